/*
 * Stores strings and Serializable objects as one file per key, in an "ACache" folder inside the
 * app's cache directory. get hands out one shared instance per folder path, and every read, write
 * and remove on that instance is synchronized, so calls through it do not interleave. Strings are
 * written as raw UTF-8 bytes and objects through Java serialization, both into the same per-key
 * file. Storing one kind under a key therefore replaces the other.
 */
package com.bigdata.disck.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 本地缓存：每个key一个文件，放在应用缓存目录的"ACache"文件夹下。
 * 字符串按UTF-8文本保存，其他对象按Java序列化保存。
 */
public class ACache {

    /**
     * Keyed by absolute folder path; get guards it by synchronizing on the map itself.
     */
    private static final Map<String, ACache> mInstanceMap = new HashMap<>();
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        // Created here and again in newFile, so a folder deleted while the app runs is recreated
        // before the next write.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    public static ACache get(Context ctx) {
        File f = new File(ctx.getCacheDir(), "ACache");
        synchronized (mInstanceMap) {
            ACache cache = mInstanceMap.get(f.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(f);
                mInstanceMap.put(f.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    private File newFile(String key) {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // The file name is the key's hashCode in decimal (key "a" maps to file "97"); the key
        // itself is not stored.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    /**
     * 保存String数据；value为null时等同于remove，之后读到的也是null
     */
    public synchronized void put(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        FileOutputStream out = null;
        try {
            // FileOutputStream truncates the file, so the new value fully replaces any earlier
            // one.
            out = new FileOutputStream(newFile(key));
            out.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * 读取String数据，没有时返回null
     */
    public synchronized String getAsString(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // Sized to the file's length. The loop keeps reading because one read may return fewer
            // bytes, and it stops early at end of file.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Decodes only the bytes actually read.
            return new String(data, 0, read, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * 保存Serializable数据；value为null时等同于remove
     */
    public synchronized void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(newFile(key)));
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * 读取Serializable数据，没有或读取失败时返回null
     */
    public synchronized Object getAsObject(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            // A key last written as a string fails to deserialize here, and the catch below
            // returns null.
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * 移除某个key
     */
    public synchronized boolean remove(String key) {
        // Returns false when the key had no file or the file could not be deleted.
        return newFile(key).delete();
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
