/*
 * Stand-in for the HtmlSpanner library fork (net.nightwhistler.htmlspanner, not served by any
 * registry here): turns HTML into styled text (android.text.Html does the parsing). Each <img>
 * becomes a MyImageSpan holding the downloaded picture, shrunk to fit the given width, and its
 * URL is reported to the handler as message what=1, obj=url. fromHtml blocks while images
 * download, so callers run it off the main thread.
 */
package net.nightwhistler.htmlspanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HtmlSpanner {

    /** Message what sent to the handler for each image found: obj is the image URL. */
    private static final int MSG_IMAGE_FOUND = 1;

    private final Context context;
    private final int width;
    private final Handler handler;

    /** width: the widest an image may be shown, in px (the callers pass the screen width). */
    public HtmlSpanner(Context context, int width, Handler handler) {
        this.context = context;
        this.width = width;
        this.handler = handler;
    }

    @SuppressWarnings("deprecation")
    public Spannable fromHtml(String html) {
        Spanned spanned = Html.fromHtml(html, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                if (handler != null) {
                    handler.obtainMessage(MSG_IMAGE_FOUND, source).sendToTarget();
                }
                return loadImage(source);
            }
        }, null);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        for (ImageSpan span : builder.getSpans(0, builder.length(), ImageSpan.class)) {
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            int flags = builder.getSpanFlags(span);
            builder.removeSpan(span);
            builder.setSpan(new MyImageSpan(span.getDrawable(), span.getSource()), start, end, flags);
        }
        return builder;
    }

    /** The picture at source, or an empty 1x1 drawable when it cannot be had. */
    private Drawable loadImage(String source) {
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            bitmap = null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (bitmap == null) {
            Drawable empty = new ColorDrawable(Color.TRANSPARENT);
            empty.setBounds(0, 0, 1, 1);
            return empty;
        }
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (width > 0 && w > width) {
            h = (int) ((long) h * width / w);
            w = width;
        }
        drawable.setBounds(0, 0, w, h);
        return drawable;
    }
}
