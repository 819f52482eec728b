/*
 * Thin wrappers over one private SharedPreferences file named config; writes use apply, so they
 * return before reaching disk but later reads in the same process already see them.
 */
package com.example.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取
 */
public class ShareUtils {
    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        // Every method opens the file by the same name, and the platform hands back one shared
        // instance per name.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putBooleanS(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanS(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void deleShare(Context context, String key) {
        // Removing a key that isn't present changes nothing.
        sp(context).edit().remove(key).apply();
    }
}
