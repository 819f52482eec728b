/*
 * Robolectric tests that call the page's JavaScript bridge as web content would, then check the
 * native state that results. bridge() builds and fully sets up a WebViewActivity and fetches the
 * object that the activity registered on its WebView, and tick() advances the main looper so that
 * posted work runs. The login test checks the token, login flag, user object and push alias right
 * after the call, but checks the chat manager only after the looper runs, and then sends the
 * activity to the background. The logout test seeds a token and flag, then expects the token gone
 * and the flag false.
 */
package com.example.haoruidoctor.web_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import com.example.common.utils.ObjectSaveUtils;
import com.example.common.base.Global;
import com.example.common.utils.ShareUtils;
import com.example.haoruidoctor.Activity.WebViewActivity;
import com.example.haoruidoctor.R;
import com.example.haoruidoctor.Static.StaticClass;
import com.example.haoruidoctor.api.model.Login;
import com.example.haoruidoctor.base.MyApplication;
import com.example.haoruidoctor.rtmtutorial.ChatManager;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginLogoutTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept in a field so that a test can later move the built activity through pause and stop.
     */
    private ActivityController<WebViewActivity> page;

    private AndroidNativeMethod bridge() {
        // Reset before the activity is built, so it starts with this static flag false whatever an
        // earlier test in the same JVM left behind.
        Global.LOGIN_succeed_TYPE = false;
        page = Robolectric.buildActivity(WebViewActivity.class).setup();
        WebView webView = page.get().findViewById(R.id.webView);
        // Reads back, through the WebView shadow, the JavaScript interface bound under this name;
        // the cast fails if another type was bound there.
        return (AndroidNativeMethod) shadowOf(webView).getJavascriptInterface("AndroidNativeMethod");
    }

    private static void tick() {
        // Advances the main looper clock by 1000 ms, running every task posted or delayed to fall
        // within that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void loginFromThePageStoresTheTokenAndUserThenTheAppLoopRunsInitOnce() {
        StaticClass.LOGIN_TYPE = false;
        // The access token ends in a space, and the check below expects it trimmed before the
        // Bearer prefix is added.
        bridge().updateNativeToken("{\"user_id\":\"1024\",\"access_token\":\"abc123 \"}");

        assertEquals("Bearer abc123", ShareUtils.getString(app, "Authorization", null));
        assertTrue(ShareUtils.getBooleanS(app, "LOGIN_TYPE", false));
        assertEquals("1024", ((Login) ObjectSaveUtils.getObject(app, "userInfo")).getUser_id());
        assertEquals("1024", JPushInterface.getAlias(app));
        // Nothing has run on the main looper yet, so the chat manager must still be absent; it
        // only appears after tick().
        assertNull(MyApplication.the().getChatManager());

        tick();
        ChatManager chatManager = MyApplication.the().getChatManager();
        assertNotNull(chatManager.getRtmClient());
        assertFalse(StaticClass.LOGIN_TYPE);

        // the page that logged in was open before init() and counts as foreground
        assertFalse(StaticClass.isBackground);
        // Pausing and stopping the only activity and then idling must flip the app to background
        // without replacing the chat manager.
        page.pause().stop();
        tick();
        assertTrue(StaticClass.isBackground);
        assertSame(chatManager, MyApplication.the().getChatManager());
    }

    @Test
    public void logoutFromThePageDropsTheTokenAndTheStoredLogin() {
        // The LOGIN_TYPE check below reads with a default of true, so it passes only when false is
        // actually stored, not when the key is just absent.
        ShareUtils.putString(app, "Authorization", "Bearer abc123");
        ShareUtils.putBooleanS(app, "LOGIN_TYPE", true);
        bridge().removeNativeToken();
        assertNull(ShareUtils.getString(app, "Authorization", null));
        assertFalse(ShareUtils.getBooleanS(app, "LOGIN_TYPE", true));
    }
}
