/*
 * ViewPager subclass with only the two standard constructors; its paging behaviour is ViewPager's
 * own.
 */
package com.bigdata.disck.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Carousel pager of the old HomePageFragment layout (only bound there).
 */
public class LoopViewPager extends ViewPager {

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
