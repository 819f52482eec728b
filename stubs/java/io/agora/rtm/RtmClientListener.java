/*
 * Stand-in for Agora RTM (a messaging service, not served): what the client reports.
 */
package io.agora.rtm;

public interface RtmClientListener {
    void onConnectionStateChanged(int state, int reason);

    void onMessageReceived(String text, String peerId);
}
