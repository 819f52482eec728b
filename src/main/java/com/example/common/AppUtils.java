/*
 * Keeps the application Context in a static field for code that has no Context of its own; init
 * must run before getAppContext returns anything.
 */
package com.example.common;

import android.content.Context;

/**
 * 保存 Application 的上下文，供没有 Context 的地方使用
 */
public class AppUtils {
    private static Context mContext;

    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return mContext;
    }
}
