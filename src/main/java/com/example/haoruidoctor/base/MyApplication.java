/*
 * Application entry point that sets process-wide statics, counts started activities to tell
 * foreground from background, and runs a one-second polling loop on the main thread. Each tick the
 * loop publishes background and lock-screen state to StaticClass. If StaticClass.mInviteVideo is
 * pending, the tick either clears it or opens an activity to answer it. Once
 * StaticClass.LOGIN_TYPE is set, the tick clears the flag and runs init(), which starts chat, push
 * registration and the update checker. initOKHttp() separately supplies one lazily built
 * OkHttpClient shared by all callers.
 */
package com.example.haoruidoctor.base;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSRegisterCallBack;

import com.example.common.AppUtils;
import com.example.common.L;
import com.example.common.ToastUtils;
import com.example.haoruidoctor.Activity.InviteAnswerActivity;
import com.example.haoruidoctor.Activity.WebViewActivity;
import com.example.haoruidoctor.Static.StaticClass;
import com.example.haoruidoctor.network.CookieReadInterceptor;
import com.example.haoruidoctor.network.CookiesSaveInterceptor;
import com.example.haoruidoctor.network.utils.InterceptorUtil;
import com.example.haoruidoctor.rtmtutorial.ChatManager;
import com.example.haoruidoctor.version_control.OKHttpUpdateHttpService;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.logs.ILogger;
import com.xuexiang.xupdate.utils.UpdateUtils;

import io.agora.rtc.RtcEngine;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MyApplication extends Application {
    /**
     * Set in onCreate together with myApp, so both are null until the Application has been
     * created.
     */
    private static MyApplication sInstance;
    public static MyApplication myApp;
    private PowerManager mPowerManager;
    private PowerManager.WakeLock mWakeLock;
    /**
     * Built on first use by initOKHttp() and then reused for the life of the process.
     */
    private static OkHttpClient mOkHttpClient;
    /**
     * Seconds; applied to the connect, read and write timeouts alike.
     */
    public static final int  TIMEOUT=60;
    private ChatManager mChatManager;
    /**
     * Number of activities started and not yet stopped.
     */
    private int count = 0; //activity开启数量


    public static MyApplication  the() { return sInstance; }


    public ChatManager getChatManager() {
        return mChatManager;
    }

    @Override
    public void onCreate() {
        // On API 23 only, the connectivity service is fetched before super.onCreate(); the result
        // is discarded.
        if (Build.VERSION.SDK_INT == 23) {
            getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        super.onCreate();
        AppUtils.init(this);
        myApp = this;
        L.isLog = false;           //控制是否打印消息
        sInstance=this;
        // Called for its side effect: the override below resets the resource configuration to
        // defaults.
        getResources();
        //列表行高单位：45dp 对应的像素
        StaticClass.get_45dp = (int) (45 * getResources().getDisplayMetrics().density + 0.5f);
        // Registered once at start, so activities opened before the login are counted too.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            // Android starts the incoming activity before stopping the outgoing one. On a switch
            // from A to B, count goes 1 → 2 → 1 and never touches 0, so switching screens is not
            // seen as going to the background.
            @Override
            public void onActivityStarted(Activity activity) {
                count++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The guard keeps count at zero or above even if a stop arrives without a matching
                // start.
                if (count > 0) {
                    count--;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

        // Removing before posting ensures that only one copy of the loop is ever queued.
        mLoopHandler.removeCallbacks(mLoopRunnable);
        mLoopHandler.postDelayed(mLoopRunnable, 10);



    }

    /**
     * Created during construction on the main thread, so it posts to the main looper. The loop
     * therefore runs on the UI thread and may start activities directly.
     */
    private Handler mLoopHandler = new Handler();
    private Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            // Rescheduling first keeps the loop ticking about once per second, whatever the
            // branches below do.
            mLoopHandler.postDelayed(this, 1000);
            // count-based: true whenever no activity is currently started.
            StaticClass.isBackground = isBackground();
            KeyguardManager mKeyguardManager = (KeyguardManager) myApp.getSystemService(Context.KEYGUARD_SERVICE);
            //锁屏状态
            StaticClass.LockScreen = mKeyguardManager.inKeyguardRestrictedInputMode();
            // A pending invite is either dropped (when StaticClass.VideoTYPE is true) or answered
            // in InviteAnswerActivity. When the app is unlocked but in the background, it instead
            // brings up WebViewActivity. mInviteVideo is not cleared here when an activity is
            // started.
            if (StaticClass.mInviteVideo != null) {

                if (StaticClass.LockScreen) {
                    if (StaticClass.VideoTYPE) {
                        StaticClass.mInviteVideo = null;

                    } else {
                        Intent mainIntent = new Intent(getBaseContext(), InviteAnswerActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called from
                        // the Application context, not from an activity.
                        startActivity(mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                } else {
                    if (StaticClass.isBackground) {
                        L.e("-----" + " 后台");
                        Intent mainIntent2 = new Intent(getBaseContext(), WebViewActivity.class);
                        startActivity(mainIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } else {
                        L.e("-----" + " 前台");
                        if (StaticClass.VideoTYPE) {
                            StaticClass.mInviteVideo = null;

                        } else {
                            Intent mainIntent = new Intent(getBaseContext(), InviteAnswerActivity.class);
                            startActivity(mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    }
                }
            }

            L.e("js调用安卓了 ：没有：初始化极光推送");
            // The flag is reset before init() runs, so init() runs once each time the flag is set,
            // not on every tick.
            if (StaticClass.LOGIN_TYPE) {
                StaticClass.LOGIN_TYPE = false;
                L.e("js调用安卓了 ：初始化极光推送");
                init();
            }
        }
    };


    /**
     * 集中初始化运行
     */
    private void init()
    {

        // The null check keeps a single ChatManager even if init() runs again. The push
        // registration and the update setup below repeat on each run.
        if (mChatManager == null) {
            mChatManager = new ChatManager(this);
            mChatManager.init();
        }


        JPushInterface.setDebugMode(true); // 设置开启日志 ,发布时请关闭日志

        // Registration is asynchronous; the callback only logs the return code, action type and
        // token.
        JPushUPSManager.registerToken(myApp, "JPUSH_APP_KEY_PLACEHOLDER", null, null, new UPSRegisterCallBack() {
            @Override
            public void onResult(TokenResult tokenResult) {

                L.e("-------------------------极光推送注册结果:" + tokenResult.getReturnCode());
                L.e("-------------------------极光推送注册类型:" + tokenResult.getActionType());
                L.e("-------------------------极光推送注册token:" + tokenResult.getToken());

            }
        });

        //版本更新
        XUpdate.get()
                .debug(true)
                .isWifiOnly(false)                                               //不限于wifi下检查版本更新
                .isGet(true)                                                     //默认设置使用get请求检查版本
                .isAutoMode(false)                                               //默认设置非自动模式，可根据具体使用配置
                .param("versionCode", UpdateUtils.getVersionCode(this))          //设置默认公共请求参数
                .param("appKey", getPackageName()).setILogger(new ILogger() {
            @Override
            public void log(int priority, String tag, String msg, Throwable tr) {
                L.e(msg.toString());
            }
        })
                .setOnUpdateFailureListener(new OnUpdateFailureListener() { // 设置版本更新出错的监听
                    @Override
                    public void onFailure(UpdateError error) {
                        // Update errors with code 2004 are ignored silently; every other error is
                        // shown as a toast.
                        if (error.getCode() != 2004) {          // 对不同错误进行处理
                            ToastUtils.show(error.toString());
                        }
                    }
                })
                .supportSilentInstall(false)
                .setIUpdateHttpService(new OKHttpUpdateHttpService())         //这个必须设置！实现网络请求功能。
                .init(this);

    }

    @Override
    public void onTerminate() {

        super.onTerminate();
        // 程序终止的时候执行
        RtcEngine.destroy();
    }

    /**
     * 初始化方法
     * 连接超时、读取超时、写入超时均为TIMEOUT秒
     */
    public static OkHttpClient initOKHttp()
    {
        // Lazy creation without synchronization; callers are expected to use it from one thread.
        if (mOkHttpClient == null)
        {
            // Application interceptors run in the order added. A request passes logging, then
            // header, then cookie reading, then cookie saving on its way out, and the response
            // returns through them in reverse.
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(MyApplication.TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout( MyApplication.TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(MyApplication.TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(InterceptorUtil.LogInterceptor())
                    .addInterceptor(InterceptorUtil.HeaderInterceptor())
                    .addInterceptor(new CookieReadInterceptor())
                    .addInterceptor(new CookiesSaveInterceptor())
                    .build();
        }
        return mOkHttpClient;
    }



    //----------------------判断程序是否是前台还是后台

    public boolean isBackground() {
        // Also true at startup before any activity has started, since count begins at 0.
        return count <= 0;
    }




    @Override
    public  Resources getResources()
    {
        Resources mResources=super.getResources();
        Configuration configuration=new Configuration();
        // setToDefaults discards the system's settings (font scale included) before the update, so
        // every caller receives resources built from the default configuration instead of the
        // user's settings.
        configuration.setToDefaults();//设置默认
        mResources.updateConfiguration(configuration,mResources.getDisplayMetrics());
        return mResources;
    }


}
