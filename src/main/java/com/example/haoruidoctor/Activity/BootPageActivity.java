/*
 * Shows a splash layout for one second, then opens WebViewActivity and closes itself. While it
 * waits, initWidget stores the status-bar height and the default display in shared statics and
 * copies a saved login flag into them. A Handler message with code 1001, posted with a 1000 ms
 * delay, drives the navigation, and onBackPressed withdraws it so that leaving early does not
 * launch the next screen.
 */
package com.example.haoruidoctor.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.common.L;
import com.example.common.base.BaseMvcActivity;
import com.example.common.base.Global;
import com.example.common.base.commonStaticClass;
import com.example.common.utils.ShareUtils;
import com.example.haoruidoctor.R;
import com.example.haoruidoctor.Static.StaticClass;
import com.example.haoruidoctor.tool.AppTool;
import com.example.haoruidoctor.tool.StatusBarUtil;

public class BootPageActivity extends BaseMvcActivity {


    /**
     * Built without a Looper argument, so it runs on the thread that creates the activity; message
     * 1001 is the only one acted on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                startActivity(new Intent(BootPageActivity.this, WebViewActivity.class)
                        .putExtra("webView", 99006));
                finish();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setTranslucentStatus(this);
        return R.layout.activity_boot_page;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initWidget() {
        mHandler.sendEmptyMessageDelayed(1001, 1000);


        //获取任务栏高度
        commonStaticClass.SuperBar_Height = getStatusBarHeight(this);
        L.e("获取任务栏高度:" + commonStaticClass.SuperBar_Height);

        AppTool.mDisplay = getWindowManager().getDefaultDisplay();

        // With a default of false, a missing preference leaves both static flags as they were;
        // only a stored true sets them, and nothing here sets them back to false.
        Boolean LOGIN_TYPE = ShareUtils.getBooleanS(BootPageActivity.this, "LOGIN_TYPE", false);
        if (LOGIN_TYPE) {
            StaticClass.LOGIN_TYPE = true;
            Global.LOGIN_succeed_TYPE = true;
        }
    }

    @Override
    protected String getBarTitle() {
        return null;
    }

    @Override
    public boolean isSetStatues() {
        return false;
    }

    @Override
    public void onBackPressed() {
        mHandler.removeMessages(1001);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        L.e("------------------------调用显示");
    }
}
