/*
 * Measures and draws text in vertical columns that run from the right edge to the left. The number
 * of rows per column is the content height divided by the character height. onMeasure and onDraw
 * share the same helpers for character height, column width and rows, so the width reserved
 * matches what is drawn. Lines split on '\n' each start a new column, and a long line wraps into
 * further columns.
 */
package com.bigdata.disck.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that writes its text in vertical columns from right to left, one character under the
 * other (rhesis card templates). A new column starts at each '\n' and when a column is full. It
 * keeps the TextView's size, colour and typeface settings.
 */
public class VerTextView extends TextView {

    public VerTextView(Context context) {
        super(context);
    }

    public VerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each character takes 1.2 times the text size vertically, and each column is 1.5 times the
     * text size wide.
     */
    private float charHeight() {
        return getTextSize() * 1.2f;
    }

    private float columnWidth() {
        return getTextSize() * 1.5f;
    }

    /**
     * Never less than one row, so the ceiling division in onMeasure and the modulo in onDraw never
     * divide by zero.
     */
    private int rowsPerColumn(int height) {
        return Math.max(1, (int) ((height - getPaddingTop() - getPaddingBottom()) / charHeight()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String text = getText().toString();
        int height;
        // Without an exact height, the view asks for enough height to fit the longest line in one
        // column; the parent may still limit it.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            int longest = 0;
            for (String line : text.split("\n")) {
                longest = Math.max(longest, line.length());
            }
            height = resolveSize((int) Math.ceil(longest * charHeight()) + getPaddingTop() + getPaddingBottom(),
                    heightMeasureSpec);
        }
        int rows = rowsPerColumn(height);
        int columns = 0;
        for (String line : text.split("\n")) {
            // Ceiling division: 10 characters with 4 rows need 3 columns, and an empty line needs
            // none.
            columns += (line.length() + rows - 1) / rows;
        }
        int width = resolveSize((int) Math.ceil(columns * columnWidth()) + getPaddingLeft() + getPaddingRight(),
                widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // Applying the current text colour and drawable state makes colour-state-list text colours
        // take effect here.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        Paint.FontMetrics fm = paint.getFontMetrics();
        int rows = rowsPerColumn(getHeight());
        float right = getWidth() - getPaddingRight();
        float columnWidth = columnWidth();
        int column = 0;
        // The column advances when a line wraps and after each non-empty line, so empty lines add
        // no column, as in onMeasure.
        for (String line : getText().toString().split("\n")) {
            for (int i = 0; i < line.length(); i++) {
                int row = i % rows;
                if (row == 0 && i > 0) {
                    column++;
                }
                String ch = String.valueOf(line.charAt(i));
                // Places the glyph centred in its column, counted from the right. With a width of
                // 300, no padding and a column width of 30, column 0 spans 270 to 300.
                float x = right - (column + 1) * columnWidth + (columnWidth - paint.measureText(ch)) / 2;
                // The ascent is negative, so subtracting it moves the baseline down until the
                // glyph's top sits at the top of its row.
                float y = getPaddingTop() + row * charHeight() - fm.ascent;
                canvas.drawText(ch, x, y, paint);
            }
            if (line.length() > 0) {
                column++;
            }
        }
    }
}
