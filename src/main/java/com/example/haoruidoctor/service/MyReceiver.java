/*
 * Handles incoming broadcasts by reading each intent's action string and checking whether it is
 * the system boot-completed action.
 */
package com.example.haoruidoctor.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //获取广播的动作
        String action = intent.getAction().toString();
        //判断是不是开机广播
        if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
        }
    }
}
