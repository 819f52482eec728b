/*
 * Lets an activity's content draw under a see-through status bar by adding the translucent-status
 * window flag.
 */
package com.example.haoruidoctor.tool;

import android.app.Activity;
import android.view.WindowManager;

public class StatusBarUtil {

    //透明状态栏
    public static void setTranslucentStatus(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
