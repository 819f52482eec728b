/*
 * Creates and shows a default loading dialog and returns it so the caller can dismiss it.
 */
package com.example.haoruidoctor.view;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;

public class ProgressHUD {

    //显示加载框
    public static KProgressHUD show(Context context) {
        return KProgressHUD.create(context).show();
    }
}
