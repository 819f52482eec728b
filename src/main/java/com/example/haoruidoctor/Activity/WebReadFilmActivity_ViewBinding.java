/*
 * Binds WebReadFilmActivity's two view fields by resource id and clears them again in unbind().
 * The webView lookup fails unless the view is a MyWebView, while SuperBarAdaptive accepts any
 * View.
 */
package com.example.haoruidoctor.Activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.haoruidoctor.R;
import com.example.haoruidoctor.view.MyWebView;

public class WebReadFilmActivity_ViewBinding implements Unbinder {
    private WebReadFilmActivity target;

    public WebReadFilmActivity_ViewBinding(WebReadFilmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebReadFilmActivity_ViewBinding(WebReadFilmActivity target, View source) {
        this.target = target;

        target.SuperBarAdaptive = Utils.findRequiredView(source, R.id.SuperBarAdaptive, "field 'SuperBarAdaptive'");
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MyWebView.class);
    }

    @Override
    public void unbind() {
        WebReadFilmActivity target = this.target;
        // A second unbind() throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.SuperBarAdaptive = null;
        target.webView = null;
    }
}
