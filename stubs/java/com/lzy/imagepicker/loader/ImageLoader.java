// Stand-in for the lzy ImagePicker library (not served by any registry here): how the picker's
// grid loads its thumbnails (the app gives a Glide-based one).
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    /** Shows the image file at path in imageView, decoded for about width x height pixels. */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    /** Frees the thumbnails held in memory; called when the grid closes. */
    void clearMemoryCache();
}
