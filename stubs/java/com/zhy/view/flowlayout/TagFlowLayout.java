/*
 * Stand-in for hongyang's FlowLayout library (com.zhy.view.flowlayout, not served by any
 * registry here): a FlowLayout whose children are the tags a TagAdapter makes; a tapped tag is
 * reported to the OnTagClickListener.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class TagFlowLayout extends FlowLayout {

    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the tags with one view per adapter item. */
    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            // The adapter's view is added as the tag itself, so a click reports that view and
            // nothing is selected; the library wraps each tag in a checkable TagView, reports that
            // wrapper and keeps a selection.
            addView(tagView, lp != null ? generateLayoutParams(lp) : generateDefaultLayoutParams());
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public interface OnTagClickListener {
        /** Returns whether the tap was handled. */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
