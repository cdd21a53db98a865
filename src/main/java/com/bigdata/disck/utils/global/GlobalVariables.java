/*
 * Holds a single mutable static Bitmap that any code can set and read.
 */
package com.bigdata.disck.utils.global;

import android.graphics.Bitmap;

public class GlobalVariables {
    public static Bitmap creationImageCardBitmap;
}
