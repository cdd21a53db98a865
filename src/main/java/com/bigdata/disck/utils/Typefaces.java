/*
 * Loads a typeface from the app's assets once per asset path and serves later calls from a shared,
 * synchronized cache; a failed load is printed, returns null and is not cached, so the next call
 * tries again.
 */
package com.bigdata.disck.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

/**
 * 从assets加载字体，同一路径只加载一次
 */
public class Typefaces {

    private static final Hashtable<String, Typeface> cache = new Hashtable<>();

    public static Typeface get(Context c, String assetPath) {
        synchronized (cache) {
            if (!cache.containsKey(assetPath)) {
                try {
                    Typeface t = Typeface.createFromAsset(c.getAssets(), assetPath);
                    cache.put(assetPath, t);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            return cache.get(assetPath);
        }
    }
}
