/*
 * Shared app-wide helpers: the screen display saved once at startup, and a check for a live
 * network connection.
 */
package com.example.haoruidoctor.tool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Display;

public class AppTool {
    //屏幕(启动页保存)
    public static Display mDisplay;

    //是否有网络连接
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both lead to false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
