/*
 * Stand-in for JPush (push service): plain, no push server here. registerToken answers through
 * its callback on the main thread with return code 0 and a token of this install.
 */
package cn.jpush.android.ups;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class JPushUPSManager {

    public static void registerToken(Context context, String appKey, String appId, String appSecret,
                                     UPSRegisterCallBack callBack) {
        String token = UUID.nameUUIDFromBytes((context.getPackageName() + appKey).getBytes()).toString();
        new Handler(Looper.getMainLooper()).post(() -> callBack.onResult(new TokenResult(token, 0, 0)));
    }
}
