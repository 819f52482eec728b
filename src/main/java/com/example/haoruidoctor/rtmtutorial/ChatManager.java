/*
 * Creates and holds the app's RTM client: init builds it with the fixed app id and a listener that
 * only logs connection changes and incoming peer messages, and getRtmClient hands it out. Call
 * init before getRtmClient, which returns null until then. A failed creation is rethrown as an
 * unchecked error, so callers never get a half-built client.
 */
package com.example.haoruidoctor.rtmtutorial;

import android.content.Context;

import com.example.common.L;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;

/**
 * 实时消息(RTM)客户端的管理
 */
public class ChatManager {
    private static final String APP_ID = "AGORA_APP_ID_PLACEHOLDER";
    private final Context mContext;
    /**
     * Null until init succeeds; each further init call assigns a newly created client here.
     */
    private RtmClient mRtmClient;

    public ChatManager(Context context) {
        mContext = context;
    }

    public void init() {
        try {
            mRtmClient = RtmClient.createInstance(mContext, APP_ID, new RtmClientListener() {
                @Override
                public void onConnectionStateChanged(int state, int reason) {
                    // Connection state and reason codes are only logged; nothing else reacts to
                    // them.
                    L.e("RTM 连接状态:" + state + " 原因:" + reason);
                }

                @Override
                public void onMessageReceived(String text, String peerId) {
                    L.e("RTM 消息(" + peerId + "):" + text);
                }
            });
        } catch (Exception e) {
            throw new RuntimeException("RTM SDK 初始化失败", e);
        }
    }

    public RtmClient getRtmClient() {
        return mRtmClient;
    }
}
