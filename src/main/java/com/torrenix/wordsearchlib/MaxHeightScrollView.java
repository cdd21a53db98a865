/*
 * Caps a ScrollView's height. A positive cap replaces the parent's height spec with AT_MOST the
 * cap before normal measuring, and zero or less leaves measuring unchanged.
 */
package com.torrenix.wordsearchlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可限制最大高度的ScrollView，未设置(0)时不限制
 */
public class MaxHeightScrollView extends ScrollView {

    private int mMaxHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 最大高度，单位dp
     */
    public void setMaxHeightDensity(int dp) {
        // Rounds to the nearest pixel: 25 dp at density 1.5 gives 37.5 + 0.5, which is 38.
        setMaxHeight((int) (dp * getResources().getDisplayMetrics().density + 0.5f));
    }

    /**
     * 最大高度，单位px
     */
    public void setMaxHeight(int px) {
        mMaxHeight = px;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMaxHeight > 0) {
            // The parent's height spec is discarded, so the view can grow up to the cap even where
            // the parent offered less.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
