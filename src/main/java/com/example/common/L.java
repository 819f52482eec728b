/*
 * Logs at error level under one fixed tag, and setting isLog to false silences every call to e.
 */
package com.example.common;

import android.util.Log;

/**
 * 日志工具，isLog 为 false 时不打印
 */
public class L {
    public static boolean isLog = true;
    private static final String TAG = "haoruidoctor";

    public static void e(String msg) {
        if (isLog) {
            Log.e(TAG, msg);
        }
    }
}
