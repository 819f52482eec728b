/*
 * Drives both video consultation pages against a local clinic server. A bridge call from the web
 * shell starts a page and the page joins its RTC room; the tests then simulate remote users,
 * hang-ups and pushed data. Each test starts from cleared message and attendance state. After
 * destroy, VideoPage and VideoTYPE must both be false again.
 */
package com.example.haoruidoctor.Activity;

import static com.example.haoruidoctor.ClinicServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceView;
import android.widget.TextView;

import com.example.common.utils.ShareUtils;
import com.example.haoruidoctor.ClinicServerRule;
import com.example.haoruidoctor.Static.StaticClass;
import com.example.haoruidoctor.web_view.AndroidNativeMethod;

import io.agora.rtc.RtcEngine;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class VideoPagesTest {
    /**
     * Starts a local clinic server for each test and points the api property at it, then restores
     * the property afterwards.
     */
    @Rule
    public ClinicServerRule clinic = new ClinicServerRule();

    /** The page calls the bridge; the video page it starts opens and has joined its room. */
    @SuppressWarnings("unchecked")
    private <T extends VideoPageActivity> ActivityController<T> open(Consumer<AndroidNativeMethod> bridgeCall) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Every page built here finds this Authorization value in shared preferences.
        ShareUtils.putString(app, "Authorization", "Bearer x");
        // messages and AttendanceStatus are static and shared across tests, so they are reset
        // before each page is opened.
        StaticClass.messages.clear();
        StaticClass.AttendanceStatus = null;
        bridgeCall.accept(new AndroidNativeMethod(Robolectric.buildActivity(WebViewActivity.class).setup().get()));
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<T> controller = Robolectric.buildActivity(
                (Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        T page = controller.get();
        // The engine is set only once answers arrive from other threads. waitFor pumps the main
        // looper for up to 10 seconds until then.
        waitFor(() -> page.mRtcEngine != null);
        assertTrue(StaticClass.VideoPage && StaticClass.VideoTYPE);
        return controller;
    }

    private static void idleOneSecond() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void doctorPageJoinsTheRoomInvitesThePatientAndEndingTheVideoClosesIt() throws Exception {
        ActivityController<VideoSeeDoctorActivity> controller = open(bridge -> bridge.showDoctorVideoPage("e1"));
        VideoSeeDoctorActivity page = controller.get();
        assertTrue(page.mLocalContainer.getChildAt(0) instanceof SurfaceView);
        // Simulates remote user 7 joining, after which the page adds a view for that user.
        page.mRtcEventHandler.onUserJoined(7, 0);
        assertTrue(page.mRemoteContainer.getChildAt(0) instanceof SurfaceView);
        // The mute button toggles its selected state on each click.
        page.BtnAudioMute.performClick();
        assertTrue(page.BtnAudioMute.isSelected());
        page.BtnAudioMute.performClick();
        assertFalse(page.BtnAudioMute.isSelected());

        page.BtnInvitation.performClick();
        // The invitation reaches the server asynchronously, so the test waits until it is recorded
        // under e1.
        waitFor(() -> clinic.server.invitations.containsKey("e1"));
        page.BtnCall.performClick();
        // Ending the video goes through the server before the page finishes, so the test waits for
        // it. The server counts exactly one end for e1.
        waitFor(page::isFinishing);
        assertEquals(1, (int) clinic.server.endedVideos.get("e1"));

        RtcEngine engine = page.mRtcEngine;
        controller.destroy();
        assertFalse(StaticClass.VideoPage || StaticClass.VideoTYPE);
        // A different instance from a new create is taken as proof that destroy released the
        // page's engine. That extra engine is then destroyed so later tests start without one.
        assertNotSame(engine, RtcEngine.create(page, "app", null));
        RtcEngine.destroy();
    }

    @Test
    public void patientPageFromTheBridgeJoinsTheRoomAndClosesWhenTheDoctorHangsUp() throws Exception {
        ActivityController<VideoSeeUserActivity> controller = open(bridge -> bridge.showPatientVideoPage("e2"));
        VideoSeeUserActivity page = controller.get();
        assertTrue(page.mLocalContainer.getChildAt(0) instanceof SurfaceView);
        page.mRtcEventHandler.onUserJoined(9, 0);
        assertTrue(page.mRemoteContainer.getChildAt(0) instanceof SurfaceView);

        // A second of idle time with no status change leaves the page open.
        idleOneSecond();
        assertFalse(page.isFinishing());
        // Status value 4 is pushed through a bridge built without an activity. Within a second the
        // page finishes and the stored status is cleared.
        new AndroidNativeMethod(null).enquiryStatusChange("{\"value\":4,\"desc\":\"医生已挂断\"}");
        idleOneSecond();
        assertTrue(page.isFinishing());
        assertNull(StaticClass.AttendanceStatus);
        controller.destroy();
        assertFalse(StaticClass.VideoPage || StaticClass.VideoTYPE);
    }

    @Test
    public void dataPushedByThePageShowsInTheOpenVideoPagesMessageList() throws Exception {
        ActivityController<VideoSeeUserActivity> controller = open(bridge -> bridge.showPatientVideoPage("e3"));
        VideoSeeUserActivity page = controller.get();
        // These bridge calls need no activity; each one queues a message for the open video page.
        AndroidNativeMethod bridge = new AndroidNativeMethod(null);
        // Four pushes follow: a text notice, a blood pressure, a temperature, and a record request
        // whose params is an object.
        bridge.sendMessage("{\"topicalEnum\":1,\"websocketTagEnum\":1,\"params\":\"医生已进入就诊室\"}");
        bridge.bloodPressure("120/80");
        bridge.bodyTemperature("36.5");
        bridge.applyViewEMR("{\"topicalEnum\":3,\"websocketTagEnum\":9,\"params\":{\"enquiryId\":\"e3\"}}");
        idleOneSecond();
        // After a second the page has moved all four into its list. The count reads 4, rows keep
        // push order, an object payload shows as its JSON text, and the shared queue is left
        // empty.
        assertEquals("4", page.MessageCount.getText().toString());
        assertEquals("医生已进入就诊室", ((TextView) page.messageRecyclerView.getChildAt(0)).getText().toString());
        assertEquals("120/80", ((TextView) page.messageRecyclerView.getChildAt(1)).getText().toString());
        assertEquals("{\"enquiryId\":\"e3\"}", ((TextView) page.messageRecyclerView.getChildAt(3)).getText().toString());
        assertTrue(StaticClass.messages.isEmpty());

        // Unlike the doctor page, the patient page finishes on the click itself, without waiting
        // for the server.
        page.BtnCall.performClick();
        assertTrue(page.isFinishing());
        controller.destroy();
    }
}
