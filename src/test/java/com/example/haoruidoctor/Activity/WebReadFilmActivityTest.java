/*
 * Exercises the film viewer page. It loads the viewer URL built from the ImagePreview extra and
 * covers loading with a labelled progress dialog until the page reports full progress. It keeps
 * same-site links in the web view and hands others to the system browser. The back key steps
 * through web history, and the page closes when its script calls goBack on the
 * AndroidNativeMethod2 bridge.
 */
package com.example.haoruidoctor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.example.haoruidoctor.R;
import com.example.haoruidoctor.web_view.AndroidNativeMethod2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WebReadFilmActivityTest {

    @Test
    public void filmViewerLoadsTheFilmUnderTheHudAndThePageBridgeClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebReadFilmActivity.class)
                .putExtra("ImagePreview", "film-7");
        WebReadFilmActivity activity = Robolectric.buildActivity(WebReadFilmActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        // The extra film-7 is appended to the viewer base path to form the loaded URL.
        assertEquals("https://film-viewer.example/viewer/film-7", shadow.getLastLoadedUrl());

        // 进度框带标签显示，直到页面报告 100%
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        ArrayList<View> label = new ArrayList<>();
        hud.getWindow().getDecorView().findViewsWithText(label, "正在下载影片", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(View.VISIBLE, label.get(0).getVisibility());
        // At 60 percent the dialog stays up; only 100 dismisses it.
        shadow.getWebChromeClient().onProgressChanged(webView, 60);
        assertTrue(hud.isShowing());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertFalse(hud.isShowing());

        // 本站的链接留在页面里，其他站点的交给系统浏览器
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "https://film-viewer.example/viewer/film-8"));
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "https://other.example/page"));
        // The other-site link becomes an ACTION_VIEW intent that carries the URL unchanged.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://other.example/page", browser.getDataString());

        // 返回键先退网页历史
        shadow.setCanGoBack(true);
        // With history present, the key is consumed: one goBack, and the page stays open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        // The viewer prefers cached content over the network.
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, webView.getSettings().getCacheMode());
        assertFalse(activity.isFinishing());

        ((AndroidNativeMethod2) shadow.getJavascriptInterface("AndroidNativeMethod2")).goBack();
        assertTrue(activity.isFinishing());
    }
}
