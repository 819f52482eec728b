/*
 * Stand-in for Agora RTM (a messaging service, not served): plain. createInstance keeps the app id
 * and the listener; there is no messaging server here.
 */
package io.agora.rtm;

import android.content.Context;

public class RtmClient {
    private final String mAppId;
    private final RtmClientListener mListener;

    private RtmClient(String appId, RtmClientListener listener) {
        mAppId = appId;
        mListener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("appId is empty");
        }
        return new RtmClient(appId, listener);
    }
}
