/*
 * Stand-in for the HtmlSpanner library fork (net.nightwhistler.htmlspanner, not served by any
 * registry here): the span of an <img> in text made by HtmlSpanner, knowing its image's URL.
 */
package net.nightwhistler.htmlspanner;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MyImageSpan extends ImageSpan {

    private final String url;

    public MyImageSpan(Drawable drawable, String url) {
        super(drawable, url);
        this.url = url;
    }

    /** The src of the <img> this span shows. */
    public String getUrl() {
        return url;
    }
}
