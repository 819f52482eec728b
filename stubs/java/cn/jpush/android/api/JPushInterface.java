/*
 * Stand-in for JPush (push service, not served as a jar): plain, no push server here. It keeps
 * the debug flag and the alias it is given.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean sDebug;
    private static String sAlias;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static String getAlias(Context context) {
        return sAlias;
    }
}
