/*
 * Fixes the order in which a page is created: inflate the layout, optionally make the status bar
 * translucent, set the title, bind views, then call init and initWidget.
 */
package com.example.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * 页面基类：布局由 getLayoutId() 给出，绑定控件后依次调用 init 和 initWidget
 */
public abstract class BaseMvcActivity extends Activity {

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract void initWidget();

    protected abstract String getBarTitle();

    public abstract boolean isSetStatues();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        if (isSetStatues()) {
            setStatues();
        }
        if (getBarTitle() != null) {
            setTitle(getBarTitle());
        }
        // Views exist only after setContentView, and init and initWidget may use the bound fields,
        // so binding must sit between them.
        ButterKnife.bind(this);
        init(savedInstanceState);
        initWidget();
    }

    //透明状态栏，内容延伸到状态栏下
    public void setStatues() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    //状态栏高度(px)
    public int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform dimension by name and returns 0 when the resource id is missing.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
