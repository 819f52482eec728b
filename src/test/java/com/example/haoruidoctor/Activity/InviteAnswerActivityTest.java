/*
 * Covers the incoming video invite flow. The page bridge receives an invite, the app loop opens
 * the answer page, and that page rings, vibrates and lifts the keyguard; accepting or declining
 * ends all three. The tests share static StaticClass state, so each test sets the flags it relies
 * on and the after hook clears the invite and the video-page flag.
 */
package com.example.haoruidoctor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Vibrator;

import com.example.common.base.Global;
import com.example.common.base.model.inviteVideoData;
import com.example.haoruidoctor.Static.StaticClass;
import com.example.haoruidoctor.service.MusicService;
import com.example.haoruidoctor.web_view.AndroidNativeMethod;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class InviteAnswerActivityTest {
    /**
     * Invite JSON as the page sends it: enquiry e7 and the doctor's display name, both of which
     * the tests read back.
     */
    private static final String INVITE = "{\"enquiryId\":\"e7\",\"doctorInfo\":{\"doctorName\":\"李医生\",\"avatar\":\"\"}}";

    @After
    public void clearInvite() {
        StaticClass.mInviteVideo = null;
        StaticClass.VideoPage = false;
    }

    private static String nextStarted(Application app) {
        // getNextStartedActivity returns null when nothing was started, so this helper then fails
        // with a NullPointerException rather than an assertion.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void inviteFromThePageRingsShowsTheDoctorAndAcceptOpensThePatientVideoPage() {
        Application app = RuntimeEnvironment.getApplication();
        StaticClass.VideoTYPE = false;
        StaticClass.VideoPage = false;
        // Raising LOGIN_TYPE and idling 20 ms lets the app loop run its one-time init, which
        // lowers the flag again, as BootPageActivityTest shows.
        StaticClass.LOGIN_TYPE = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Global.LOGIN_succeed_TYPE = false;
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        new AndroidNativeMethod(web).inviteVideo(INVITE);
        // The answer page is read only after a second of main-looper time, which gives any delayed
        // or polled work room to start it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent invite = shadowOf(app).getNextStartedActivity();
        assertEquals(InviteAnswerActivity.class.getName(), invite.getComponent().getClassName());

        ActivityController<InviteAnswerActivity> controller = Robolectric.buildActivity(InviteAnswerActivity.class, invite).setup();
        InviteAnswerActivity page = controller.get();
        assertEquals("李医生", page.Name.getText().toString());
        // Keyguard state is read through a lock from the same service: disabled while the answer
        // page is up, enabled again once the page is destroyed.
        KeyguardManager.KeyguardLock keyguard = ((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).newKeyguardLock("test");
        assertFalse(shadowOf(keyguard).isEnabled());
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        // Without media info registered for the ringtone URI, the shadow player rejects that
        // source and MediaPlayer.create returns null. This must therefore come before the service
        // is created.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo());
        // The answer page only requested MusicService. Robolectric does not run started services
        // on its own, so the test builds the service from that same intent.
        Intent ring = shadowOf(app).getNextStartedService();
        ServiceController<MusicService> music = Robolectric.buildService(MusicService.class, ring).create().startCommand(0, 1);
        // mPlayer is private, so the test reads it by reflection.
        MediaPlayer player = ReflectionHelpers.getField(music.get(), "mPlayer");
        // Playing comes from onStartCommand and looping from onCreate.
        assertTrue(player.isPlaying() && player.isLooping());

        // Btn02 accepts the call.
        page.Btn02.performClick();
        Intent video = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoSeeUserActivity.class.getName(), video.getComponent().getClassName());
        // The enquiry id from the invite is passed on as the id extra.
        assertEquals("e7", video.getStringExtra("id"));
        assertTrue(page.isFinishing());
        controller.destroy();
        // After destroy, the keyguard is back on, vibration has stopped and MusicService was asked
        // to stop.
        assertTrue(shadowOf(keyguard).isEnabled());
        assertFalse(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertEquals(MusicService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Robolectric only records the stop request, so the test destroys the service by hand. Its
        // onDestroy releases the player, which leaves the shadow in END.
        music.destroy();
        assertEquals(ShadowMediaPlayer.State.END, ((ShadowMediaPlayer) Shadow.extract(player)).getState());
    }

    @Test
    public void answerPageLeavesWithoutAnInviteOnlyRaisesOpenVideoWhileAVideoIsOpenAndStaysWithoutNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        // With no stored invite, the answer page sends the user to the web shell and closes at
        // once.
        InviteAnswerActivity page = Robolectric.buildActivity(InviteAnswerActivity.class).setup().get();
        assertEquals(WebViewActivity.class.getName(), nextStarted(app));
        assertTrue(page.isFinishing());

        // A video page is already open here, so accepting only raises OpenVideo for that page and
        // starts no new screen.
        StaticClass.VideoPage = true;
        StaticClass.OpenVideo = false;
        StaticClass.mInviteVideo = new Gson().fromJson(INVITE, inviteVideoData.class);
        page = Robolectric.buildActivity(InviteAnswerActivity.class).setup().get();
        page.Btn02.performClick();
        assertTrue(StaticClass.OpenVideo);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(page.isFinishing());

        // The invite is stored again so the third page has one to answer.
        StaticClass.mInviteVideo = new Gson().fromJson(INVITE, inviteVideoData.class);
        page = Robolectric.buildActivity(InviteAnswerActivity.class).setup().get();
        // Network is removed after the page is up, so the check happens on the accept click; the
        // page stays open and shows a toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        page.Btn02.performClick();
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(page.isFinishing());
        // decline
        page.Btn01.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void inviteWithTheAppInTheBackgroundBringsUpTheWebShellFirst() {
        Application app = RuntimeEnvironment.getApplication();
        // With LOGIN_TYPE low and an invite pending, the app loop starts the web shell instead of
        // the answer page.
        StaticClass.LOGIN_TYPE = false;
        StaticClass.mInviteVideo = new Gson().fromJson(INVITE, inviteVideoData.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(WebViewActivity.class.getName(), nextStarted(app));
    }
}
