/*
 * Stand-in for the PlumbTextView library (cc.sayaki.widget, not served by any registry here):
 * shows text vertically, one character under the other, in columns read from right to left as
 * in traditional Chinese. A column ends after a line break or a sentence mark (，。！？；) or
 * when it would be taller than the view.
 */
package cc.sayaki.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PlumbTextView extends View {

    private static final String COLUMN_ENDS = "，。！？；,.!?;";

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public PlumbTextView(Context context) {
        this(context, null);
    }

    public PlumbTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colour and size are fixed here and attrs reach only View, unlike the PlumbTextView
        // library, which reads its own text attributes from XML.
        paint.setColor(Color.BLACK);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text.toString();
        requestLayout();
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    private int charHeight() {
        return Math.max(1, (int) Math.ceil(paint.getFontSpacing()));
    }

    private int columnWidth() {
        return Math.max(1, (int) Math.ceil(paint.measureText("国") * 1.5f));
    }

    /** Splits the text into columns of at most maxChars characters. */
    private List<String> columns(int maxChars) {
        List<String> columns = new ArrayList<>();
        StringBuilder column = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n') {
                columns.add(column.toString());
                column.setLength(0);
                continue;
            }
            if (column.length() >= maxChars) {
                columns.add(column.toString());
                column.setLength(0);
            }
            column.append(c);
            if (COLUMN_ENDS.indexOf(c) >= 0) {
                columns.add(column.toString());
                column.setLength(0);
            }
        }
        if (column.length() > 0) {
            columns.add(column.toString());
        }
        return columns;
    }

    private int maxChars(int contentHeight) {
        return Math.max(1, contentHeight / charHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int maxChars = heightMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : maxChars(MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom());
        List<String> columns = columns(maxChars);
        int longest = 0;
        for (String column : columns) {
            longest = Math.max(longest, column.length());
        }
        int width = columns.size() * columnWidth() + getPaddingLeft() + getPaddingRight();
        int height = longest * charHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int charHeight = charHeight();
        int columnWidth = columnWidth();
        float ascent = paint.getFontMetrics().ascent;
        List<String> columns = columns(maxChars(getHeight() - getPaddingTop() - getPaddingBottom()));
        int right = getWidth() - getPaddingRight();
        for (int col = 0; col < columns.size(); col++) {
            String column = columns.get(col);
            int left = right - (col + 1) * columnWidth;
            for (int i = 0; i < column.length(); i++) {
                String ch = String.valueOf(column.charAt(i));
                float x = left + (columnWidth - paint.measureText(ch)) / 2;
                float y = getPaddingTop() + i * charHeight - ascent;
                canvas.drawText(ch, x, y, paint);
            }
        }
    }
}
