/*
 * Checks a cold start from the launcher. The splash activity shows the app name, records the
 * screen and status-bar metrics, and restores the saved login flag into Global. After a delay
 * between 900 and 1100 ms it opens the web shell and finishes. The saved preference is set to true
 * and the global flag to false beforehand, so that the restore can be observed.
 */
package com.example.haoruidoctor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.common.base.Global;
import com.example.common.base.commonStaticClass;
import com.example.common.utils.ShareUtils;
import com.example.haoruidoctor.R;
import com.example.haoruidoctor.Static.StaticClass;
import com.example.haoruidoctor.base.MyApplication;
import com.example.haoruidoctor.tool.AppTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BootPageActivityTest {

    @Test
    public void launcherShowsSplashRestoresLoginAndOpensWebShellAfterOneSecond() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // The application precomputes the 45dp row unit in pixels. At this environment's density
        // it comes to 45, which is the value ListAdaptersTest expects.
        assertEquals(Math.round(45 * app.getResources().getDisplayMetrics().density), StaticClass.get_45dp);
        ShareUtils.putBooleanS(app, "LOGIN_TYPE", true);
        Global.LOGIN_succeed_TYPE = false;

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the manifest makes BootPageActivity the launcher entry, then starts it
        // with that exact intent.
        assertEquals(BootPageActivity.class.getName(), launch.getComponent().getClassName());
        BootPageActivity boot = Robolectric.buildActivity(BootPageActivity.class, launch).setup().get();

        ViewGroup content = boot.findViewById(android.R.id.content);
        // The splash layout's first child is a group, and that group's first child is the title
        // text.
        TextView splash = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(boot.getString(R.string.app_name), splash.getText().toString());
        assertTrue(commonStaticClass.SuperBar_Height > 0);
        assertEquals(boot.getStatusBarHeight(boot), commonStaticClass.SuperBar_Height);
        assertNotNull(AppTool.mDisplay);
        assertTrue(Global.LOGIN_succeed_TYPE);

        // At 900 ms nothing has started yet, so the hand-off delay is longer than this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(boot.isFinishing());
        // the raised StaticClass.LOGIN_TYPE made the app loop run init() once
        assertNotNull(MyApplication.the().getChatManager());
        assertFalse(StaticClass.LOGIN_TYPE);

        // 200 ms more, 1100 ms in total, passes the delay, and the web shell has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(boot.isFinishing());
    }
}
