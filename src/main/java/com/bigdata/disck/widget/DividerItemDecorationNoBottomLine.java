/*
 * Reuses the parent's drawing and offsets and changes only which child gets a line.
 */
package com.bigdata.disck.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Like DividerItemDecoration, but the last row (or column) of the list gets no line after it, so
 * the list ends without a bottom line.
 */
public class DividerItemDecorationNoBottomLine extends DividerItemDecoration {

    public DividerItemDecorationNoBottomLine(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    protected boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        // Without an adapter every child keeps its line; with 5 items, position 4 gets none.
        return parent.getAdapter() == null || position != parent.getAdapter().getItemCount() - 1;
    }
}
