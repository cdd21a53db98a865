/*
 * Adapts the image picker's loader interface to Glide, remembering an application context so the
 * memory cache can be cleared later.
 */
package com.bigdata.disck.widget;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * Image loader for the image picker: shows local image files with Glide, decoded at the size the
 * picker asks for.
 */
public class GlideImageLoader implements ImageLoader {

    /**
     * Set on each display; until the first display, clearMemoryCache does nothing.
     */
    private Context mContext;

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        mContext = activity.getApplicationContext();
        // Glide.with(activity) ties the request to that activity's lifecycle; override decodes the
        // image at the picker's width and height.
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .override(width, height)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        if (mContext != null) {
            Glide.get(mContext).clearMemory();
        }
    }
}
