/*
 * Lets page JavaScript in WebReadFilmActivity close that activity through goBack, which returns
 * the user to the previous screen.
 */
package com.example.haoruidoctor.web_view;

import android.webkit.JavascriptInterface;

import com.example.haoruidoctor.Activity.WebReadFilmActivity;

public class AndroidNativeMethod2 {
    WebReadFilmActivity webViewActivity;

    public AndroidNativeMethod2(WebReadFilmActivity webViewActivity) {
        this.webViewActivity = webViewActivity;
    }

    /**
     * 退出js页面，返回上级页面
     */

    @JavascriptInterface
    public void goBack() {
        webViewActivity.finish();
    }
}
