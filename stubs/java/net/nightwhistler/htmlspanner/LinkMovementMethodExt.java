/*
 * Stand-in for the HtmlSpanner library fork (net.nightwhistler.htmlspanner, not served by any
 * registry here): a LinkMovementMethod that reports taps on spans of the given classes to a
 * handler instead of acting on them:
 *   what=2, obj=the MyImageSpan            a tapped image;
 *   what=3, obj=the URL string              a tapped link to a web address (http/https);
 *   what=4, obj=the URLSpan, arg1=x, arg2=y a tapped other link (an annotation id), with the
 *                                           touch point inside the text, in px.
 */
package net.nightwhistler.htmlspanner;

import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkMovementMethodExt extends LinkMovementMethod {

    private static final int MSG_IMAGE_CLICK = 2;
    private static final int MSG_WEB_LINK_CLICK = 3;
    private static final int MSG_LINK_CLICK = 4;

    private final Handler handler;
    private final Class[] spanClasses;

    private LinkMovementMethodExt(Handler handler, Class[] spanClasses) {
        this.handler = handler;
        this.spanClasses = spanClasses;
    }

    /** A movement method reporting taps on spans of spanClasses to handler. */
    public static LinkMovementMethodExt getInstance(Handler handler, Class[] spanClasses) {
        return new LinkMovementMethodExt(handler, spanClasses);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return super.onTouchEvent(widget, buffer, event);
        }
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        Object span = null;
        for (Class spanClass : spanClasses) {
            Object[] spans = buffer.getSpans(offset, offset, spanClass);
            if (spans.length > 0) {
                span = spans[0];
                break;
            }
        }
        if (span == null) {
            return super.onTouchEvent(widget, buffer, event);
        }
        if (action == MotionEvent.ACTION_UP && handler != null) {
            Message msg = null;
            if (span instanceof MyImageSpan) {
                msg = handler.obtainMessage(MSG_IMAGE_CLICK, span);
            } else if (span instanceof URLSpan) {
                String url = ((URLSpan) span).getURL();
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    msg = handler.obtainMessage(MSG_WEB_LINK_CLICK, url);
                } else {
                    msg = handler.obtainMessage(MSG_LINK_CLICK, x, y, span);
                }
            }
            if (msg != null) {
                msg.sendToTarget();
            }
        }
        return true;
    }
}
