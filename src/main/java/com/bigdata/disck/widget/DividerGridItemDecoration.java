/*
 * Reads the theme's list divider once, then works in two phases per layout. getItemOffsets
 * reserves divider space to the right of and below each cell, and onDraw paints lines around the
 * visible children. Offsets depend on adapter position and span count, while drawing walks only
 * the attached children.
 */
package com.bigdata.disck.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Grid lines for a grid RecyclerView: a line under every cell and one to its right, drawn with the
 * theme's listDivider drawable; the last column gets no right line and the last row no bottom line.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * Its intrinsic width and height give the thickness of the vertical and horizontal lines; it
     * comes from the theme, so the theme must define listDivider.
     */
    private Drawable mDivider;

    public DividerGridItemDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    /**
     * Layout managers other than the two grid types count as one column, so every item is then
     * treated as a last column.
     */
    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Extends right by one divider width so the horizontal line also covers the crossing
            // with the vertical line beside the cell.
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin + mDivider.getIntrinsicWidth();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            // Starts at the cell's right margin edge and runs the cell's height including its
            // margins.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * Works from the position, so it matches real columns only when every item spans one column;
     * with 3 spans, positions 2, 5 and 8 are last.
     */
    private boolean isLastColumn(int position, int spanCount) {
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int childCount) {
        // A full last row has spanCount items; 7 items in 3 spans give a last row of 1 (position
        // 6), while 6 items give 3 (positions 3 to 5).
        int lastRowCount = childCount % spanCount == 0 ? spanCount : childCount % spanCount;
        return position >= childCount - lastRowCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int itemPosition = parent.getChildAdapterPosition(view);
        // Uses the adapter's total item count, not the attached children, so rows are counted over
        // the whole data set.
        int childCount = parent.getAdapter().getItemCount();
        int right = isLastColumn(itemPosition, spanCount) ? 0 : mDivider.getIntrinsicWidth();
        int bottom = isLastRow(itemPosition, spanCount, childCount) ? 0 : mDivider.getIntrinsicHeight();
        // Only the right and bottom offsets are set, so the first column and first row have no
        // line before them.
        outRect.set(0, 0, right, bottom);
    }
}
