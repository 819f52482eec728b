/*
 * Exercises BaseObserver's error handling and progress dialog against the ClinicServerRule server.
 * Quiet only records success, so every toast, started activity and dialog seen here comes from
 * BaseObserver itself. The failure test covers four cases in order: an error code from the server,
 * a 401 that also drives a WebView and launches WebViewActivity, a stopped server, and an
 * Observable that fails locally. The second test checks that a dialog appears only for a label
 * other than MainUtil.loadNull, and that it closes when the call ends.
 */
package com.example.haoruidoctor.network;

import static com.example.haoruidoctor.ClinicServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.example.common.base.Global;
import com.example.common.utils.ShareUtils;
import com.example.haoruidoctor.Activity.WebViewActivity;
import com.example.haoruidoctor.ClinicServerRule;
import com.example.haoruidoctor.network.base.BaseEntry;
import com.example.haoruidoctor.network.base.BaseObserver;
import com.example.haoruidoctor.network.utils.MainUtil;
import com.example.haoruidoctor.network.utils.RetrofitUtil;
import com.example.haoruidoctor.version_control.model.Versions;
import com.example.haoruidoctor.web_view.JavascriptFun;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {
    @Rule
    public ClinicServerRule clinic = new ClinicServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * succeeded is set by onSuccees and read by waitFor conditions in the test.
     */
    private static class Quiet<T> extends BaseObserver<T> {
        boolean succeeded;

        Quiet(android.content.Context context, String label) {
            super(context, label);
        }

        @Override
        protected void onSuccees(T t) {
            succeeded = true;
        }
    }

    /**
     * ShadowToast.reset clears any earlier toast first; otherwise waitFor could return at once on
     * a previous call's toast and the assertion would compare the wrong text.
     */
    private static <T> void callAndWaitForToast(Observable<BaseEntry<T>> call, String toast) throws InterruptedException {
        ShadowToast.reset();
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Quiet<T>(RuntimeEnvironment.getApplication(), MainUtil.loadNull));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failuresAreToastedAndA401SendsTheUserHome() throws Exception {
        ShareUtils.putString(app, "Authorization", "Bearer token-1");
        // With a valid token, version type 9 still yields an error toast but starts no activity,
        // so only the 401 case below navigates.
        callAndWaitForToast(RetrofitUtil.getInstance().initRetrofit().getVersionsFirst(9), "没有该类型的版本");
        assertNull(shadowOf(app).getNextStartedActivity());

        // The WebView is handed to JavascriptFun so the 401 handling has a page on which to load
        // javascript:goHome(), as checked below.
        WebView page = new WebView(app);
        JavascriptFun.initWebView(page);
        // Removing the stored token makes the next request unauthenticated, which produces the
        // 401.
        ShareUtils.deleShare(app, "Authorization");
        callAndWaitForToast(RetrofitUtil.getInstance().initRetrofit().findAllAreaList(), "未登录或登录已过期");
        assertEquals("javascript:goHome()", shadowOf(page).getLastLoadedUrl());
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), home.getComponent().getClassName());
        // The observer was given the Application context, and starting an activity from a
        // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Once the server is stopped, the next request fails to connect, and that maps to the
        // network-error toast.
        clinic.server.stop();
        callAndWaitForToast(RetrofitUtil.getInstance().initRetrofit().getVersionsFirst(1), "网络错误");

        // An error that is neither an HTTP nor a network failure falls through to the generic
        // unknown-error toast, with no request made at all.
        callAndWaitForToast(Observable.<BaseEntry<Object>>error(new IllegalStateException("bad data")), "出现未知错误");
    }

    @Test
    public void aProgressHudShowsOnlyForALabelAndGoesWhenTheCallEnds() throws Exception {
        Global.LOGIN_succeed_TYPE = false;
        Activity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        Quiet<Versions> silent = new Quiet<>(activity, MainUtil.loadNull);
        // Constructing an observer with loadNull shows no dialog, so the latest dialog is still
        // null.
        assertNull(ShadowDialog.getLatestDialog());

        // The dialog is shown from the constructor, before anything is subscribed.
        Quiet<Versions> observer = new Quiet<>(activity, "加载中");
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        RetrofitUtil.getInstance().initRetrofit().getVersionsFirst(1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        // Success and dismissal are awaited together. silent was never subscribed, so its flag
        // must stay false.
        waitFor(() -> observer.succeeded && !hud.isShowing());
        assertFalse(silent.succeeded);
    }
}
