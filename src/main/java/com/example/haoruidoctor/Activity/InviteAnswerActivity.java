/*
 * Full-screen incoming-invitation screen that wakes the device, shows over the lock screen, plays
 * a looping ringtone service with vibration, and lets the user decline or accept. initWidget reads
 * the invitation left in StaticClass.mInviteVideo, shows the doctor's name and avatar, keeps its
 * enquiry id, then clears the static so each invitation is read once. Accepting either flags an
 * already open video page through StaticClass.OpenVideo or starts VideoSeeUserActivity with the
 * id; declining just finishes. wakeUpAndUnlock must run before onDestroy, which re-enables the
 * keyguard lock it creates, and initWidget must run before onResume, which uses the vibrator it
 * fetches.
 */
package com.example.haoruidoctor.Activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.common.L;
import com.example.common.ToastUtils;
import com.example.common.base.BaseMvcActivity;
import com.example.common.utils.PicassoUtils;
import com.example.haoruidoctor.R;
import com.example.haoruidoctor.Static.StaticClass;
import com.example.haoruidoctor.service.MusicService;
import com.example.haoruidoctor.tool.AppTool;
import com.example.haoruidoctor.tool.StatusBarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteAnswerActivity extends BaseMvcActivity {


    @BindView(R.id.Portraits_Image)
    CircleImageView PortraitsImage;
    @BindView(R.id.Name)
    TextView Name;
    @BindView(R.id.Btn01)
    ImageView Btn01;
    @BindView(R.id.Btn02)
    ImageView Btn02;
    @BindView(R.id.LinearLayout)
    LinearLayout LinearLayout;

    /**
     * Stays null until an invitation is read in initWidget; it is sent as the "id" extra when the
     * call is accepted.
     */
    private String ThisEnquiryId = null;


    //震动
    private AudioAttributes VIBRATION_ATTRIBUTES;
    private Vibrator mVibrator;
    /**
     * Created only in wakeUpAndUnlock; onDestroy calls reenableKeyguard on it.
     */
    private KeyguardManager.KeyguardLock mKeyguardLock;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setTranslucentStatus(this);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // Releases above O_MR1 use the activity-level setShowWhenLocked call; older releases get
        // the equivalent window flag.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            /**
             * 设置锁屏界面顶层显示
             */
            this.setShowWhenLocked(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        /**
         *弱化状态栏和虚拟按键
         */
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        this.getWindow().setAttributes(params);
        return R.layout.activity_invite_answer;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        wakeUpAndUnlock(getApplicationContext());


    }

    @Override
    protected void initWidget() {
        Btn01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Btn02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no network the screen stays open and only a toast is shown, so the user can
                // try again.
                if (AppTool.isNetworkConnected(InviteAnswerActivity.this)) {
                    StaticClass.mInviteVideo = null;
                    L.e("----------- InviteAnswerActivity 进入就诊室");

                    // When a video page is already flagged, only OpenVideo is set and no new
                    // activity starts; otherwise OpenVideo is reset to false before the call
                    // screen is launched.
                    if (StaticClass.VideoPage) {
                        StaticClass.OpenVideo = true;

                    } else {
                        StaticClass.OpenVideo = false;
                        startActivity(new Intent(InviteAnswerActivity.this,
                                VideoSeeUserActivity.class).putExtra("id", ThisEnquiryId));

                    }
                    finish();
                } else {
                    ToastUtils.show("请检查网络");
                }
            }
        });

        if (StaticClass.mInviteVideo != null) {
            Name.setText("" + StaticClass.mInviteVideo.getDoctorInfo().getDoctorName());
            ThisEnquiryId = "" + StaticClass.mInviteVideo.getEnquiryId();
            String avatar = StaticClass.mInviteVideo.getDoctorInfo().getAvatar();
            if (avatar.length() != 0) {
                PicassoUtils.loadImaheView(this, System.getProperty("images", "https://obs.example/") + avatar, PortraitsImage);
            }
        } else {
            /**如果没有数据 关闭当前页面*/
            startActivity(new Intent(this, WebViewActivity.class));
            finish();
        }

        // Cleared on every path, so coming back here without a new invitation takes the empty
        // branch above.
        StaticClass.mInviteVideo = null;

        // Tags the vibration as an alarm-type sonification through its usage and content type.
        VIBRATION_ATTRIBUTES = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build();
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);


    }


    @Override
    protected void onResume() {
        // Each resume starts the ringtone service and a repeating vibration. With repeat index 0
        // the pattern waits 200 ms, buzzes 100, pauses 200, buzzes 100, pauses 200, buzzes 1000,
        // then starts over: an 1800 ms cycle that runs until cancel().
        super.onResume();

        //播放音频
        startService(new Intent(this,MusicService.class));
        //震动
        mVibrator.vibrate(new long[]{200, 100, 200, 100,200,1000}, 0, VIBRATION_ATTRIBUTES);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the repeating vibration, then restores the keyguard and stops the ringtone service
        // that onResume started.
        mVibrator.cancel();
        mKeyguardLock.reenableKeyguard();
        stopService(new Intent(this, MusicService.class));
        finish();
        L.e("----------- InviteAnswerActivity 退出邀请");
    }

    //点亮屏幕
    public void wakeUpAndUnlock(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        mKeyguardLock = km.newKeyguardLock("unLock");
        //解锁，onDestroy 时恢复锁屏
        mKeyguardLock.disableKeyguard();
        //获取电源管理器对象
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is taken; releasing it at once
        // leaves the job of keeping the screen on to FLAG_KEEP_SCREEN_ON, set in getLayoutId.
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP
                | PowerManager.SCREEN_DIM_WAKE_LOCK, "com.trello.rxlifecycle2.components:bright");
        wl.acquire();
        wl.release();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through InviteAnswerActivity_ViewBinding; they are null
        // before this call.
        ButterKnife.bind(this);

    }

    @Override
    protected String getBarTitle() {
        return "来电提醒";
    }

    @Override
    public boolean isSetStatues() {
        return false;
    }
}
