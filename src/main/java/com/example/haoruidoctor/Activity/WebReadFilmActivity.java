/*
 * Shows a film viewer web page inside a WebView. initWidget() shows a progress HUD, builds the
 * viewer URL from the ImagePreview intent extra and passes it to init(String). init(String)
 * configures the WebView, installs a JavaScript bridge, a WebViewClient that sends off-site links
 * to other apps, and a WebChromeClient that dismisses the HUD at full progress, then loads the
 * URL. The back key walks the WebView's history before leaving the activity.
 */
package com.example.haoruidoctor.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.common.L;
import com.example.common.base.BaseMvcActivity;
import com.example.common.base.commonStaticClass;
import com.example.haoruidoctor.R;
import com.example.haoruidoctor.view.MyWebView;
import com.example.haoruidoctor.view.ProgressHUD;
import com.example.haoruidoctor.web_view.AndroidNativeMethod2;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.concurrent.atomic.AtomicBoolean;

public class WebReadFilmActivity extends BaseMvcActivity {

    /**
     * Spacer view whose height is set to the shared status bar height in init(Bundle).
     */
    @BindView(R.id.SuperBarAdaptive) View SuperBarAdaptive;
    @BindView(R.id.webView) MyWebView webView;
    private KProgressHUD progressHUD;

    @Override
    protected int getLayoutId() {
        setStatues();
        return R.layout.activity_read_film;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The cast requires SuperBarAdaptive's parent to be a LinearLayout; with any other parent
        // this throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) SuperBarAdaptive.getLayoutParams();
        layoutParams.height = commonStaticClass.SuperBar_Height;
        SuperBarAdaptive.setLayoutParams(layoutParams);
    }

    @Override
    protected String getBarTitle() {
        return null;
    }

    @Override
    protected void initWidget() {
        // The HUD stays on screen until onProgressChanged reports 100.
        progressHUD = ProgressHUD.show(this);
        progressHUD.setLabel("正在下载影片");
        // If the extra is missing, getStringExtra returns null and string concatenation appends
        // the text null to the path.
        String url = "https://film-viewer.example/viewer/" + getIntent().getStringExtra("ImagePreview");
        init(url);
    }

    private void init(String url) {
        L.e("初始化webview");
        WebSettings webSetting = webView.getSettings();
        // 支持js
        webSetting.setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        webSetting.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSetting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //缩放操作
        webSetting.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        webSetting.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSetting.setDisplayZoomControls(false); //隐藏原生的缩放控件
        //其他细节操作
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setAllowFileAccess(true); //设置可以访问文件
        webSetting.setTextZoom(100);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSetting.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSetting.setDefaultTextEncodingName("utf-8");//设置编码格式

        //设置支持DOM存储
        webSetting.setDomStorageEnabled(true);
        //设置支持数据库
        webSetting.setDatabaseEnabled(true);

        /*
         * 设置不需要缓存：
         * setCacheMode(int mode)
         * 方法参数取值有 LOAD_CACHE_ONLY、LOAD_NO_CACHE、LOAD_DEFAULT、LOAD_CACHE_ELSE_NETWORK
         * 以上四种方式，其中LOAD_CACHE_ONLY代表只在本地读取缓存；LOAD_NO_CACHE代表只在网络，不读取缓存；
         * LOAD_DEFAULT根据cache-control决定是否从网络上取数据；LOAD_CACHE_ELSE_NETWORK只要本地有，不管是否过期，或者no-cache，都使用缓存中的数据；
         * */
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        /*
         * 设置缓存存储模式：
         * setAppCacheEnabled(boolean flag)：方法参数如果设置为true，Android端H5中就可生效。否则无效
         * */
        webSetting.setAppCacheEnabled(true);

        // Exposes an AndroidNativeMethod2 instance to the page's JavaScript under the global name
        // AndroidNativeMethod2. Any page loaded in this WebView can call its exposed methods.
        webView.addJavascriptInterface(new AndroidNativeMethod2(this), "AndroidNativeMethod2");
        // Lets page media start playing without the user tapping first.
        webSetting.setMediaPlaybackRequiresUserGesture(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });

        // setMixedContentMode exists only from API 21. Compatibility mode lets an HTTPS page load
        // some insecure subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Only pages of the viewer's own site stay here with the bridge; other links go to the browser.
        final Uri viewer = Uri.parse(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                L.e("我的浏览器被点击的链接：url >> " + request.getUrl());
                return super.shouldOverrideUrlLoading(view, request);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                L.e("我的浏览器被点击的链接：url >> " + url);
                Uri link = Uri.parse(url);
                if (!viewer.getScheme().equals(link.getScheme()) || !viewer.getHost().equals(link.getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, link));
                    // Returning true tells the WebView not to load the link itself.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // 开始加载
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 加载完毕
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses the page or resource whose certificate check failed, so it is
                // not loaded.
                handler.cancel();
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            private AtomicBoolean mIsLoadFinish = new AtomicBoolean(false);

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100, and dismiss() is called each time any load in this
                // WebView reaches 100.
                if (newProgress == 100) {
                    L.e("--------------加载完成");
                    progressHUD.dismiss();
                } else {
                    L.e("-----------加载中 ....");
                }
            }
        });

        webView.loadUrl(url);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through WebReadFilmActivity_ViewBinding, searching the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // Calls the WebView's own onResume() so it resumes processing along with the activity.
        webView.onResume();
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        L.e("调用后退按钮");
        // Only a back key with WebView history is consumed here. Other keys, and back on the first
        // page, go to the activity, which then handles them normally.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            // Cache-first mode lets the previous page come from cache instead of the network. The
            // mode stays in effect for all later loads, since nothing shown sets it back to
            // LOAD_NO_CACHE.
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isSetStatues() {
        return false;
    }
}
