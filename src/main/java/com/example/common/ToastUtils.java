/*
 * Shows a short toast through the stored application Context, so AppUtils.init must have run
 * first.
 */
package com.example.common;

import android.widget.Toast;

public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(AppUtils.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
