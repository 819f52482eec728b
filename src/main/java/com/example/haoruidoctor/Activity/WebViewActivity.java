/*
 * Hosts the web app in a WebView. init finds the view. initWidget enables JavaScript and DOM
 * storage, exposes the native bridge, keeps same-site navigation inside the WebView, loads the
 * start page, and checks for updates when logged in. Back presses walk the web history before
 * closing the page.
 */
package com.example.haoruidoctor.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.common.L;
import com.example.common.base.BaseMvcActivity;
import com.example.common.base.Global;
import com.example.haoruidoctor.R;
import com.example.haoruidoctor.api.ApiAddress;
import com.example.haoruidoctor.version_control.CustomUpdateParser;
import com.example.haoruidoctor.view.MyWebView;
import com.example.haoruidoctor.web_view.AndroidNativeMethod;
import com.example.haoruidoctor.web_view.JavascriptFun;
import com.xuexiang.xupdate.XUpdate;

/**
 * 主页面：加载网页应用，注入 AndroidNativeMethod 供网页调用
 */
public class WebViewActivity extends BaseMvcActivity {
    private MyWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Found by id, since this class declares no @BindView field.
        webView = findViewById(R.id.webView);
    }

    @Override
    protected void initWidget() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        // Keeps text at 100% whatever the system font size.
        webSetting.setTextZoom(100);
        // Page scripts reach the bridge as AndroidNativeMethod on window.
        webView.addJavascriptInterface(new AndroidNativeMethod(this), "AndroidNativeMethod");
        //本站的链接留在本页打开，其他站点的链接交给系统浏览器，不带桥接
        final Uri site = Uri.parse(ApiAddress.web_api);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri link = Uri.parse(url);
                // Only scheme and host are compared, so any path or port on the site stays here;
                // an http link from an https site, for example, opens in the browser.
                if (!site.getScheme().equals(link.getScheme()) || !site.getHost().equals(link.getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, link));
                    return true;
                }
                // super returns false, so the WebView loads the URL itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        JavascriptFun.initWebView(webView);
        webView.loadUrl(ApiAddress.web_api);
        //已登录时检查版本更新
        if (Global.LOGIN_succeed_TYPE) {
            // Update metadata comes from the API root plus the version path.
            XUpdate.newBuild(this).updateUrl(ApiAddress.api + ApiAddress.getVersionsFirst).updateParser(new CustomUpdateParser()).update();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            L.e("网页后退");
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Paired with the JavascriptFun.initWebView call in initWidget.
        JavascriptFun.clearWebView();
        super.onDestroy();
    }

    @Override
    protected String getBarTitle() {
        return null;
    }

    @Override
    public boolean isSetStatues() {
        return false;
    }
}
