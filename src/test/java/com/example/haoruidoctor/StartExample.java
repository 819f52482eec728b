package com.example.haoruidoctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.example.haoruidoctor.Activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/**
 * Starts the app in its host here, Robolectric, and does the launcher's part only: the
 * application from the manifest, the launcher activity, the main looper run for a few seconds,
 * and each screen that opens printed. Kept out of the normal test run; the README runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName()
                + " (api " + System.getProperty("api", "not set") + ")");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int tick = 0; tick < 50; tick++) {
            if (intent != null) {
                open(intent);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("screen opened: " + screen.getName());
        if (activity instanceof WebViewActivity) {
            ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
            System.out.println("  url loaded: " + web.getLastLoadedUrl());
            System.out.println("  JS bridge: " + (web.getJavascriptInterface("AndroidNativeMethod") == null
                    ? "none" : "AndroidNativeMethod"));
        }
    }
}
