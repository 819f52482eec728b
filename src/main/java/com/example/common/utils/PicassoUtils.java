/*
 * Loads the image at a URL into an ImageView through Picasso's shared instance for the given
 * Context.
 */
package com.example.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class PicassoUtils {

    public static void loadImaheView(Context context, String url, ImageView imageView) {
        Picasso.with(context).load(url).into(imageView);
    }
}
