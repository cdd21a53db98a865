/*
 * RecyclerView subclass whose three constructors only pass their arguments on, so it behaves
 * exactly like a plain RecyclerView.
 */
package com.bigdata.disck.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView used by the theme lists; the empty state there is shown by the enclosing
 * XRefreshView, so it adds nothing to the plain RecyclerView.
 */
public class EmptyRecyclerView extends RecyclerView {

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
