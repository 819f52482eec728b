/*
 * Base RxJava observer for requests whose responses arrive wrapped in BaseEntry. It shows an
 * optional progress dialog and routes successful payloads to the subclass's onSuccees. Server-side
 * failures become toasts, with code 401 sending the user back to the home web view. Transport
 * errors go to onError, which dismisses the dialog and toasts a network or generic message.
 */
package com.example.haoruidoctor.network.base;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;

import com.example.common.AppUtils;
import com.example.common.L;
import com.example.common.ToastUtils;
import com.example.haoruidoctor.Activity.WebViewActivity;
import com.example.haoruidoctor.view.ProgressHUD;
import com.example.haoruidoctor.web_view.JavascriptFun;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public abstract class BaseObserver<T> implements Observer<BaseEntry<T>> {
    private KProgressHUD progressHUD;
    protected Context mContext;
    private String labelTxt;

    public BaseObserver(Context context,String labelTxt) {
        mContext = context;
        this.labelTxt = labelTxt;
        // labelTxt must not be null. An empty label shows no dialog, and in that case
        // onRequestStart and onRequestEnd do nothing.
        if(labelTxt.length() !=0) {
            progressHUD = ProgressHUD.show(mContext);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        onRequestStart();
    }

    @Override
    public void onNext(BaseEntry<T> tBaseEntity) {
        try {
            // Only a successful entry reaches onSuccees; otherwise the server message is toasted
            // and the payload is ignored.
            if (tBaseEntity.isSuccess()) {
                onSuccees(tBaseEntity.getData());
            } else {
                ToastUtils.show(tBaseEntity.getMsg());
                L.e("tBaseEntity.getCode():" +tBaseEntity.getCode());
                // On 401 the web side is told to go home, and WebViewActivity is opened from the
                // app context, which is why NEW_TASK is set.
                if(tBaseEntity.getCode()==401){

                    JavascriptFun.goHome();

                    AppUtils.getAppContext().startActivity(
                            new Intent(AppUtils.getAppContext(), WebViewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    );
                }
            }
        } catch (Exception e) {
            // An exception from onSuccees is handled like a transport error, so the dialog is
            // still dismissed.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        onRequestEnd();
        try {
            // These four types get the "network error" toast; anything else is logged and shown as
            // an unknown error.
            if (e instanceof ConnectException
                    || e instanceof TimeoutException
                    || e instanceof NetworkErrorException
                    || e instanceof UnknownHostException) {
                ToastUtils.show("网络错误");
            } else {
                e.printStackTrace();
                L.e(e.getMessage() + "");
                ToastUtils.show("出现未知错误");
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        onRequestEnd();
    }
    /**
     * Called only for successful entries, with getData() passed through unchanged, even if it is
     * null.
     */
    protected abstract void onSuccees(T t) throws Exception;


    protected void onRequestStart() {
        if (progressHUD != null) {
            progressHUD.setLabel(labelTxt);
        }
    }

    protected void onRequestEnd() {
        if (progressHUD != null) {
            progressHUD.dismiss();
            // Clearing the field makes a second call harmless, for instance when onError follows
            // onNext.
            progressHUD = null;
        }
    }



}
