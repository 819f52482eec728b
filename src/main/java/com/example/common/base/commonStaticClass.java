/*
 * Process-wide holder for the status bar height, which is 0 until set.
 */
package com.example.common.base;

public class commonStaticClass {
    //状态栏高度(px)
    public static int SuperBar_Height = 0;
}
