/*
 * Checks the main web shell. It loads the web app address with JavaScript and the
 * AndroidNativeMethod bridge, keeps same-site navigation inside, and sends other sites to the
 * browser. It also lets JavascriptFun call page functions, and handles the back key by walking the
 * history before closing.
 */
package com.example.haoruidoctor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;

import com.example.common.base.Global;
import com.example.haoruidoctor.R;
import com.example.haoruidoctor.api.ApiAddress;
import com.example.haoruidoctor.web_view.AndroidNativeMethod;
import com.example.haoruidoctor.web_view.JavascriptFun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void webShellLoadsTheWebAppWithTheBridgeAndBackWalksThePageHistoryFirst() {
        Global.LOGIN_succeed_TYPE = false;
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class).setup();
        WebViewActivity activity = controller.get();
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);

        assertEquals(ApiAddress.web_api, shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadow.getJavascriptInterface("AndroidNativeMethod") instanceof AndroidNativeMethod);
        // 本站的链接留在页面里，其他站点的交给系统浏览器
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, ApiAddress.web_api + "#/home"));
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "https://other.example/"));
        assertEquals("https://other.example/", shadowOf(activity).getNextStartedActivity().getDataString());
        // JavascriptFun calls page functions by loading javascript: URLs into this shell's web
        // view.
        JavascriptFun.goHome();
        assertEquals("javascript:goHome()", shadow.getLastLoadedUrl());
        JavascriptFun.getVersion(activity);
        // getVersion passes the version string to the page as a quoted JavaScript argument.
        assertEquals("javascript:getVersion('v3.2.6_40')", shadow.getLastLoadedUrl());

        shadow.setCanGoBack(true);
        // With history present, back is consumed by one goBack and the shell stays open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadow.setCanGoBack(false);
        // Without history, a full back press (down, then up) finishes the shell and does not call
        // goBack again.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(activity.isFinishing());

        controller.destroy();
        JavascriptFun.goPatientHome();
        // After destroy the page call is not loaded; the last URL is still the getVersion call, so
        // JavascriptFun no longer reaches this web view.
        assertEquals("javascript:getVersion('v3.2.6_40')", shadow.getLastLoadedUrl());
    }
}
