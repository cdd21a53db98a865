/*
 * Stand-in for the youth Banner library (com.youth:banner, not served by any registry here):
 * the loader a Banner uses to make and fill the ImageView of each page. The app's
 * widget/GlideImageLoaderBanner extends it and loads the path with Glide in displayImage.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Fills imageView with the image at path (one entry of the list given to Banner.setImages). */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** Makes the view of one page; displayImage then fills it. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
