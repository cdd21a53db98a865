/*
 * Banner loader that hands each entry to Glide as it is, whatever type it holds.
 */
package com.bigdata.disck.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader: loads each banner entry (an image URL) into its page with Glide.
 */
public class GlideImageLoaderBanner extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The request follows the lifecycle of the context passed in.
        Glide.with(context).load(path).into(imageView);
    }
}
