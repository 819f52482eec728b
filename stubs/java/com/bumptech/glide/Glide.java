/*
 * Stand-in for Glide (an AAR): with(context).load(url).into(view) hands the load on to Picasso.
 */
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static final class RequestManager {
        private final Context mContext;

        RequestManager(Context context) {
            mContext = context;
        }

        public RequestBuilder load(String url) {
            return new RequestBuilder(mContext, url);
        }
    }

    public static final class RequestBuilder {
        private final Context mContext;
        private final String mUrl;

        RequestBuilder(Context context, String url) {
            mContext = context;
            mUrl = url;
        }

        /**
         * Returns nothing, while Glide's into gives back the ViewTarget it loads into.
         */
        public void into(ImageView view) {
            Picasso.with(mContext).load(mUrl).into(view);
        }
    }
}
