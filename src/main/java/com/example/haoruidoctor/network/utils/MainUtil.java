/*
 * Holds a constant passed to BaseObserver as its loading setting.
 */
package com.example.haoruidoctor.network.utils;

public class MainUtil {
    //不显示加载框
    public static final String loadNull = "";
}
