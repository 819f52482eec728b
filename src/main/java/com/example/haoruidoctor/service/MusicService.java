/*
 * Plays the default system ringtone on a loop for as long as the service is started, for incoming
 * calls. onCreate prepares the looping player, onStartCommand starts it, and onDestroy stops and
 * releases it. The service cannot be bound.
 */
package com.example.haoruidoctor.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.IBinder;

/**
 * 来电铃声：运行时循环播放系统铃声，停止时停止
 */
public class MusicService extends Service {
    private MediaPlayer mPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // create returns null when the ringtone cannot be prepared, so every later step checks for
        // null.
        mPlayer = MediaPlayer.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        if (mPlayer != null) {
            mPlayer.setLooping(true);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start command while the ringtone is already playing does nothing.
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.start();
        }
        // After its process is killed, the system does not recreate the service to ring again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }
}
