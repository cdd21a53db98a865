/*
 * Stand-in for the darkeet Android library (me.darkeet.android, not served by any registry
 * here): a cache of model objects, in memory and, once enabled, on disk. The app only builds it
 * and turns the disk part on (http/ApplicationModule); nothing reads or writes entries yet.
 */
package me.darkeet.android.cache;

import android.content.Context;

import java.io.File;

public class ModelCache {

    private final int memoryCacheSize;
    private final long expireTime;
    private final int version;
    private File diskCacheDir;

    /**
     * memoryCacheSize: how many models the memory part keeps; expireTime: how long an entry
     * stays valid; version: the cache format version, naming the disk folder.
     */
    public ModelCache(int memoryCacheSize, long expireTime, int version) {
        this.memoryCacheSize = memoryCacheSize;
        this.expireTime = expireTime;
        this.version = version;
    }

    /** Turns on the disk part, in the app's cache folder. */
    public void enableDiskCache(Context context) {
        diskCacheDir = new File(context.getCacheDir(), "model_cache_v" + version);
        diskCacheDir.mkdirs();
    }
}
