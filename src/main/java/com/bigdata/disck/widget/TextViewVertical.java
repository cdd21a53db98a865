/*
 * Lays out and draws text column by column on a Canvas. onMeasure works out how many characters
 * fit in a column from the height and sets the width from the number of columns. onDraw repeats
 * that split to place each character, and onLayout sends the scroll message once per setText.
 * mText, mTextSize and mLineWidth are shared by all three, so measuring and drawing agree.
 */
package com.bigdata.disck.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

/**
 * Text written in vertical columns read from right to left, one character under the other, as in
 * classical print. A new column starts at each '\n' and whenever a column is full. Sizes are in
 * pixels: each column is lineWidth wide and each character takes textSize in height. The view is
 * as wide as its columns (getTextWidth); after a new text is laid out it sends message 1 to the
 * handler, so a surrounding HorizontalScrollView can scroll to the first (rightmost) column.
 */
public class TextViewVertical extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";
    /**
     * Pixels per character row; the default is 40.
     */
    private float mTextSize = 40;
    /**
     * Pixels per column; the default is 60.
     */
    private int mLineWidth = 60;
    /**
     * Width of all the columns without padding; it is valid only after a measure pass.
     */
    private int mTextWidth = 0;
    private Handler mHandler;
    /**
     * Set by setText and consumed by the next layout that has a handler, so a handler attached
     * later still gets the message then.
     */
    private boolean mScrollPending = false;

    public TextViewVertical(Context context) {
        this(context, null);
    }

    public TextViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(mTextSize);
    }

    public void setHandler(Handler handler) {
        this.mHandler = handler;
    }

    public void setLineWidth(int lineWidth) {
        this.mLineWidth = lineWidth;
        requestLayout();
    }

    public void setTextSize(float textSize) {
        this.mTextSize = textSize;
        mPaint.setTextSize(textSize);
        requestLayout();
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setText(String text) {
        this.mText = text == null ? "" : text;
        mScrollPending = true;
        requestLayout();
        invalidate();
    }

    public int getTextWidth() {
        return mTextWidth;
    }

    /**
     * Number of characters that fit in one column of the given height; at least one.
     */
    private int rowsPerColumn(int height) {
        // With a height of 500, padding of 10 top and bottom and a textSize of 40, (500-20)/40
        // gives 12 rows.
        return Math.max(1, (int) ((height - getPaddingTop() - getPaddingBottom()) / mTextSize));
    }

    private int countColumns(int rows) {
        int columns = 0;
        for (String line : mText.split("\n")) {
            if (line.length() == 0) {
                continue;
            }
            // Ceiling division: a 25-character line in 12 rows takes 3 columns, and empty lines
            // add none.
            columns += (line.length() + rows - 1) / rows;
        }
        return columns;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        // With no height limit, the column is as tall as the longest line, so each line fits in
        // one column.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            int longest = 0;
            for (String line : mText.split("\n")) {
                longest = Math.max(longest, line.length());
            }
            height = (int) (longest * mTextSize) + getPaddingTop() + getPaddingBottom();
        } else {
            // Otherwise the given size is used even for AT_MOST, so the view fills the offered
            // height.
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        mTextWidth = countColumns(rowsPerColumn(height)) * mLineWidth;
        // resolveSize keeps the width of the columns unless the parent's spec caps or fixes it.
        int width = resolveSize(mTextWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Sent only after layout, once the new width is in place, and only once per setText.
        if (mScrollPending && mHandler != null) {
            mScrollPending = false;
            mHandler.sendEmptyMessage(1);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int rows = rowsPerColumn(getHeight());
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float right = getWidth() - getPaddingRight();
        int column = 0;
        for (String line : mText.split("\n")) {
            for (int i = 0; i < line.length(); i++) {
                int row = i % rows;
                // Every rows characters, a line wraps into the next column to the left.
                if (row == 0 && i > 0) {
                    column++;
                }
                String ch = String.valueOf(line.charAt(i));
                // Column 0 is the rightmost; with a width of 300, no padding, a lineWidth of 60
                // and a 40 px glyph, x = 300 - 60 + 10 = 250.
                float x = right - (column + 1) * mLineWidth + (mLineWidth - mPaint.measureText(ch)) / 2;
                // Ascent is negative, so subtracting it puts the font's ascent line at the row's
                // top edge.
                float y = getPaddingTop() + row * mTextSize - fm.ascent;
                canvas.drawText(ch, x, y, mPaint);
            }
            // Empty lines skip the increment, matching countColumns, so blank lines leave no gap.
            if (line.length() > 0) {
                column++;
            }
        }
    }
}
