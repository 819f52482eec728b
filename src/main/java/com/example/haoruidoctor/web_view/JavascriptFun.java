/*
 * Calls functions defined in the page loaded in one shared WebView, which is held in a static
 * field. initWebView must be called before any call takes effect. Until then, or after
 * clearWebView, every call silently does nothing.
 */
package com.example.haoruidoctor.web_view;

import android.content.Context;
import android.webkit.WebView;

import com.example.common.utils.AppUtils;

/**
 * 调用js方法
 */

public class JavascriptFun {

    private static WebView webView;

    public static void initWebView(WebView w) {
        webView = w;
    }

    public static void clearWebView() {
        webView = null;
    }

    /**
     * 前往医生端的home页面
     */
    public static void goDoctorHome() {
        if (webView != null) {
            webView.loadUrl("javascript:goDoctorHome()");
        }
    }

    public static void goHome() {
        if (webView != null) {
            webView.loadUrl("javascript:goHome()");
        }
    }

    /**
     * 前往患者端的home页面
     */
    public static void goPatientHome() {
        if (webView != null) {
            webView.loadUrl("javascript:goPatientHome()");
        }
    }

    /**
     * 更新推送消息、状态
     *
     * @param integer
     */
    public static void updatePushPosition(Integer integer) {
        if (webView != null) {
            // Arguments are quoted so the page receives strings: an Integer 5 loads
            // javascript:updatePushPosition('5'), and null becomes the string 'null'.
            webView.loadUrl("javascript:updatePushPosition('" + integer + "')");
        }
    }

    public static void getVersion(Context c) {
        if (webView != null) {
            // Passes the app's version name, which is read through the given Context.
            webView.loadUrl("javascript:getVersion('" + AppUtils.getVersionName(c) + "')");
        }
    }

    public static void comeBackMedicalDetails(int id) {
        if (webView != null) {
            webView.loadUrl("javascript:comeBackMedicalDetails('" + id + "')");
        }
    }
}
