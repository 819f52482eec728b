/*
 * Process-wide login flag, read by WebViewActivity before checking for updates.
 */
package com.example.common.base;

public class Global {
    //是否已登录
    public static boolean LOGIN_succeed_TYPE = false;
}
