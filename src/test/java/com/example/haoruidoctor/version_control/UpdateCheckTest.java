/*
 * Drives the update flow built on XUpdate. The first test starts BootPageActivity while logged in,
 * follows it into WebViewActivity, accepts the version prompt, and checks the installer intent and
 * the downloaded bytes. The second test covers the wait before checking, a silent no-new-version
 * case and a failed download that is toasted. The remaining tests call CustomUpdateParser and
 * OKHttpUpdateHttpService directly. The "files" system property sets the prefix of download URLs,
 * so clearFilesSetting removes it after each test to keep it from reaching the next one.
 */
package com.example.haoruidoctor.version_control;

import static com.example.haoruidoctor.ClinicServerRule.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import clinic.ClinicServer;

import com.example.common.L;
import com.example.common.base.Global;
import com.example.common.utils.ShareUtils;
import com.example.haoruidoctor.Activity.BootPageActivity;
import com.example.haoruidoctor.Activity.WebViewActivity;
import com.example.haoruidoctor.ClinicServerRule;
import com.example.haoruidoctor.Static.StaticClass;
import com.example.haoruidoctor.version_control.model.Versions;
import com.google.gson.Gson;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * The server serves this file under pub/files/, and the tests read the same file from the data
     * folder to compare bytes.
     */
    private static final String APK = "haoruidoctor-v3.2.7_41.apk";

    @Rule
    public ClinicServerRule clinic = new ClinicServerRule();

    @After
    public void clearFilesSetting() {
        System.clearProperty("files");
    }

    @Test
    public void loggedInStartPromptsTheNewVersionDownloadsItAndStartsTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Pointing "files" at the server makes the parsed download URL land on its pub/files/
        // path.
        System.setProperty("files", clinic.server.url() + "pub/files/");
        ShareUtils.putBooleanS(app, "LOGIN_TYPE", true);
        Robolectric.buildActivity(BootPageActivity.class).setup();
        // Idling the main looper for 1100 ms lets BootPageActivity's delayed start run. The intent
        // it started then builds WebViewActivity, which performs the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Robolectric.buildActivity(WebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup();

        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // The prompt title carries the server's versionName and the message carries its update
        // notes.
        assertTrue(shadowOf(prompt).getTitle().toString().contains("v3.2.7_41"));
        assertEquals("1. 视频问诊画面更流畅\n2. 修复已知问题", shadowOf(prompt).getMessage().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The install intent is started only after the download ends, so once it appears the
        // progress dialog must already read 100.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(100, ((ProgressDialog) ShadowAlertDialog.getLatestAlertDialog()).getProgress());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file named by the intent's last path segment in the cache dir must match the served
        // APK byte for byte, and the URI authority is the package name plus .updateFileProvider.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files", APK)),
                Files.readAllBytes(new File(app.getCacheDir(), install.getData().getLastPathSegment()).toPath()));
        assertEquals(app.getPackageName() + ".updateFileProvider", install.getData().getAuthority());
    }

    @Test
    public void checkWaitsForInitKeepsNoNewVersionSilentAndToastsOtherFailures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Global.LOGIN_succeed_TYPE = true;
        // With XUpdate's http service cleared, building WebViewActivity must show no prompt.
        XUpdate.get().setIUpdateHttpService(null);
        Robolectric.buildActivity(WebViewActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        StaticClass.LOGIN_TYPE = true;
        // Idling the main looper for a second runs delayed work queued so far before the next
        // activity is built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // installed versionCode equal to the server's 41: no new version
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 41;
        // Logging must be on because the Code:2004 line under the haoruidoctor tag is the only
        // sign that the no-new-version case was reached; neither a dialog nor a toast may appear.
        L.isLog = true;
        Robolectric.buildActivity(WebViewActivity.class).setup();
        waitFor(() -> ShadowLog.getLogsForTag("haoruidoctor").stream().anyMatch(log -> log.msg.startsWith("Code:2004")));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(ShadowToast.getLatestToast());

        // With installed code 40, below the server's 41, the prompt appears. The "gone-" prefix
        // points the download at a file the server lacks, so accepting ends in a toast starting
        // with Code:4000.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 40;
        System.setProperty("files", clinic.server.url() + "pub/files/gone-");
        Robolectric.buildActivity(WebViewActivity.class).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Code:4000"));
    }

    @Test
    public void aVersionAnswerWithoutDataStillReachesTheCallback() throws Exception {
        // The data folder's versions-1.json holds the literal null, so the version answer carries
        // no data.
        Path data = Files.createTempDirectory("clinic");
        Files.write(data.resolve("versions-1.json"), "null".getBytes());
        ClinicServer empty = new ClinicServer(0, data).start();
        System.setProperty("api", empty.url());
        AtomicReference<String> answer = new AtomicReference<>();
        // asyncGet is given the server URL directly. onError does nothing, so a failure shows only
        // as waitFor never being satisfied.
        new OKHttpUpdateHttpService().asyncGet(empty.url(), new HashMap<>(), new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                answer.set(result);
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
        waitFor(() -> answer.get() != null);
        empty.stop();
        // Even with a null version body, the string handed to onSuccess parses into Versions with
        // hasUpdate true.
        assertTrue(new Gson().fromJson(answer.get(), Versions.class).getHasUpdate());
    }

    @Test
    public void parserTakesTheForcedFlagFromIsUpdateAndPrefixesTheFilesSetting() throws Exception {
        CustomUpdateParser parser = new CustomUpdateParser();
        String json = "{\"hasUpdate\":false,\"isUpdate\":1,\"version\":41,\"versionName\":\"v3.2.7_41\",\"url\":\"a.apk\"}";
        UpdateEntity forced = parser.parseJson(json);
        assertFalse(forced.isHasUpdate());
        assertTrue(forced.isForce());
        assertEquals("https://files.example/a.apk", forced.getDownloadUrl());

        System.setProperty("files", "http://127.0.0.1:1/pub/files/");
        AtomicReference<UpdateEntity> parsed = new AtomicReference<>();
        // The callback overload delivers the entity through parsed::set. With isUpdate 0 it
        // reports an update that is not forced, and the download URL now starts with the "files"
        // value.
        parser.parseJson(json.replace("\"isUpdate\":1", "\"isUpdate\":0"), parsed::set);
        assertTrue(parsed.get().isHasUpdate());
        assertFalse(parsed.get().isForce());
        assertEquals("http://127.0.0.1:1/pub/files/a.apk", parsed.get().getDownloadUrl());
    }

    @Test
    public void downloadWritesTheFileReportsProgressAndPassesErrorsOn() throws Exception {
        String dir = RuntimeEnvironment.getApplication().getCacheDir().getPath();
        Download ok = new Download();
        // Downloads into the app cache dir as new.apk, and the Download callback records each
        // event.
        new OKHttpUpdateHttpService().download(clinic.server.url() + "pub/files/" + APK, dir, "new.apk", ok);
        waitFor(() -> ok.file != null);
        assertTrue(ok.started);
        // The last progress reported is exactly 1, meaning complete.
        assertEquals(1f, ok.progress, 0f);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files", APK)), Files.readAllBytes(ok.file.toPath()));

        Download missing = new Download();
        new OKHttpUpdateHttpService().download(clinic.server.url() + "pub/files/gone.apk", dir, "gone.apk", missing);
        waitFor(() -> missing.error != null);
        // A missing file ends in an error whose message holds the 404 status, and onSuccess is
        // never called.
        assertTrue(missing.error.getMessage().contains("404"));
        assertNull(missing.file);
    }

    /**
     * Each field is written by one callback and read by the test's waitFor polls and assertions.
     */
    private static class Download implements IUpdateHttpService.DownloadCallback {
        boolean started;
        float progress;
        File file;
        Throwable error;

        @Override
        public void onStart() {
            started = true;
        }

        @Override
        public void onProgress(float progress, long total) {
            this.progress = progress;
        }

        @Override
        public void onSuccess(File file) {
            this.file = file;
        }

        @Override
        public void onError(Throwable throwable) {
            error = throwable;
        }
    }
}
