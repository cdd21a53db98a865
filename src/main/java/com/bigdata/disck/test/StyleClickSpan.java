/*
 * ClickableSpan that passes each click, with the clicked view, to the listener given at
 * construction.
 */
package com.bigdata.disck.test;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 可点击的文字片段：点击时交给 OnLinkClickListener
 */
public class StyleClickSpan extends ClickableSpan {

    private OnLinkClickListener listener;

    /**
     * The listener is stored as given and called on every click.
     */
    public StyleClickSpan(OnLinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        listener.onLinkClick(widget);
    }

    public interface OnLinkClickListener {
        void onLinkClick(View widget);
    }
}
