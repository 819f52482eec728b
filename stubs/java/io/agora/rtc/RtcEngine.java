/*
 * Stand-in for Agora RTC (a video service with its devices and servers, not served): plain, so
 * that the project's code runs.
 */
package io.agora.rtc;

public abstract class RtcEngine {
    private static RtcEngine sInstance;

    public static synchronized void destroy() {
        sInstance = null;
    }
}
