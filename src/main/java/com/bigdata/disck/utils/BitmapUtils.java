/*
 * Downloads and decodes an image synchronously over HttpURLConnection. It returns null on an
 * IOException or when BitmapFactory cannot decode the stream.
 */
package com.bigdata.disck.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片工具类
 */
public class BitmapUtils {

    /**
     * 根据网络地址同步下载图片，失败时返回null
     */
    public static Bitmap getBitmapFromUrl(String url) {
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // The 15-second connect and read timeouts limit how long the caller blocks. Android
            // forbids this network call on the main thread.
            conn.setConnectTimeout(15 * 1000);
            conn.setReadTimeout(15 * 1000);
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both resources are null-checked because the failure may happen before either one is
            // assigned; the stream is closed before the connection is dropped.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }
}
