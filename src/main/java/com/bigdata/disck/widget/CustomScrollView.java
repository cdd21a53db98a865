/*
 * Forwards ScrollView scroll changes to a single listener, after the view has applied them.
 */
package com.bigdata.disck.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll change to its OnScrollChangeListener.
 */
public class CustomScrollView extends ScrollView {

    /**
     * Holds one listener only; setting another replaces it, and null stops reporting.
     */
    private OnScrollChangeListener mOnScrollChangeListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnScrollChangeListener {
        void onScrollChange(CustomScrollView view, int x, int y, int oldx, int oldy);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        this.mOnScrollChangeListener = onScrollChangeListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Calling super first means the view's scroll position already matches l and t when the
        // listener runs.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener != null) {
            // The arguments are the new and old scroll offsets in pixels, in x, y, oldx, oldy
            // order.
            mOnScrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }
}
