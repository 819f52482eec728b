/*
 * Base class for both video pages, with a fixed order of steps. init reads the enquiry id and
 * raises the global video flags. The subclass's initWidget hands its bound views to initVideo,
 * which wires the buttons, starts a one-second tick and requests the room parameters. On success,
 * joinRoom creates the RTC engine and joins the channel. Engine callbacks return to the UI through
 * runOnUiThread, and the tick moves StaticClass.messages into the list. onDestroy stops the tick,
 * destroys the engine and lowers the flags.
 */
package com.example.haoruidoctor.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.L;
import com.example.common.base.BaseMvcActivity;
import com.example.haoruidoctor.Static.StaticClass;
import com.example.haoruidoctor.adapter.MessageAdapter;
import com.example.haoruidoctor.api.ApiService;
import com.example.haoruidoctor.api.model.AgoraParam;
import com.example.haoruidoctor.network.base.BaseEntry;
import com.example.haoruidoctor.network.base.BaseObserver;
import com.example.haoruidoctor.network.utils.MainUtil;
import com.example.haoruidoctor.network.utils.RetrofitUtil;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 视频页面(医生、患者)共用：按问诊 id 取房间参数并加入房间，本地视频、远端视频，
 * 挂断、切换摄像头、静音；每秒取走网页推送的消息放进消息列表
 */
public abstract class VideoPageActivity extends BaseMvcActivity {
    protected String mId;
    /**
     * Null until joinRoom runs, which is why the button handlers check it first.
     */
    RtcEngine mRtcEngine;
    /**
     * Kept apart from the engine, so a mute toggled before joining is applied by joinRoom.
     */
    private boolean mMuted;
    private FrameLayout mLocal;
    private RelativeLayout mRemote;
    private TextView mCount;
    private final MessageAdapter mMessageAdapter = new MessageAdapter();
    private final Handler mHandler = new Handler();
    /**
     * Reposts itself every second until onDestroy removes it; it runs on the main thread, so
     * onTick may touch views.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mHandler.postDelayed(this, 1000);
            onTick();
        }
    };

    final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            L.e("加入房间: " + channel + " uid: " + uid);
        }

        @Override
        public void onUserJoined(final int uid, int elapsed) {
            // Each joining user replaces the shown remote view, so only the latest one is
            // rendered.
            runOnUiThread(() -> showRemoteVideo(uid));
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            // Any user going offline clears the remote container, whichever user it was showing.
            runOnUiThread(() -> mRemote.removeAllViews());
        }
    };

    @Override
    protected void init(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("id");
        // Both flags are lowered again in onDestroy.
        StaticClass.VideoPage = true;
        StaticClass.VideoTYPE = true;
    }

    /**
     * 子类在 initWidget 中交出绑定的控件
     */
    protected void initVideo(FrameLayout local, RelativeLayout remote, ImageView call, ImageView switchCamera,
                             final ImageView mute, RecyclerView messageList, TextView messageCount) {
        // Call this from initWidget, once the views are bound; mLocal, mRemote and mCount are used
        // later by the engine callbacks and the tick.
        mLocal = local;
        mRemote = remote;
        mCount = messageCount;
        call.setOnClickListener(v -> onCallEnd());
        switchCamera.setOnClickListener(v -> {
            if (mRtcEngine != null) {
                mRtcEngine.switchCamera();
            }
        });
        mute.setOnClickListener(v -> {
            // The flag and the button's selected state flip on every click, even before the engine
            // exists.
            mMuted = !mMuted;
            mute.setSelected(mMuted);
            if (mRtcEngine != null) {
                mRtcEngine.muteLocalAudioStream(mMuted);
            }
        });
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setAdapter(mMessageAdapter);
        // The tick starts before the room request, so messages appear even if joining never
        // succeeds.
        mHandler.post(mTick);
        call(api().getRoomParam(mId), new BaseObserver<AgoraParam>(this, MainUtil.loadNull) {
            @Override
            protected void onSuccees(AgoraParam param) throws Exception {
                joinRoom(param);
            }
        });
    }

    protected static ApiService api() {
        return RetrofitUtil.getInstance().initRetrofit();
    }

    protected static <T> void call(Observable<BaseEntry<T>> request, BaseObserver<T> observer) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void joinRoom(AgoraParam param) throws Exception {
        //页面已关闭
        if (isDestroyed()) {
            return;
        }
        mRtcEngine = RtcEngine.create(getBaseContext(), param.getAppId(), mRtcEventHandler);
        mRtcEngine.enableVideo();
        mRtcEngine.muteLocalAudioStream(mMuted);
        SurfaceView view = RtcEngine.CreateRendererView(getBaseContext());
        mLocal.addView(view);
        // Uid 0 marks the canvas as the local user's.
        mRtcEngine.setupLocalVideo(new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        mRtcEngine.joinChannel(param.getToken(), param.getChannelName(), "", param.getUid());
    }

    private void showRemoteVideo(int uid) {
        SurfaceView view = RtcEngine.CreateRendererView(getBaseContext());
        mRemote.removeAllViews();
        mRemote.addView(view);
        // Reached only from onUserJoined, so mRtcEngine is already set.
        mRtcEngine.setupRemoteVideo(new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }

    //挂断
    protected void onCallEnd() {
        leaveRoom();
    }

    //离开房间并关闭页面
    protected void leaveRoom() {
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
        // finish leads to onDestroy, which stops the tick and destroys the engine.
        finish();
    }

    //取走网页推送的消息
    protected void onTick() {
        // Copies the queued messages, then clears the shared list so each one is shown once; the
        // count refreshes even when nothing arrived.
        if (!StaticClass.messages.isEmpty()) {
            mMessageAdapter.getData().addAll(StaticClass.messages);
            StaticClass.messages.clear();
            mMessageAdapter.notifyDataSetChanged();
        }
        mCount.setText(String.valueOf(mMessageAdapter.getItemCount()));
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mTick);
        // A static call, so it runs even when joinRoom never created an engine.
        RtcEngine.destroy();
        StaticClass.VideoPage = false;
        StaticClass.VideoTYPE = false;
        super.onDestroy();
    }

    @Override
    protected String getBarTitle() {
        return null;
    }

    @Override
    public boolean isSetStatues() {
        return false;
    }
}
