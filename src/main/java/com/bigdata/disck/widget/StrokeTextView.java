/*
 * Draws each frame twice on the same canvas: an unattached helper TextView renders stroked
 * letters, then TextView's normal drawing fills them in. onDraw copies the text, size, typeface
 * and gravity to the helper and lays it out at this view's size before drawing, so the two
 * renderings line up.
 */
package com.bigdata.disck.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * TextView with an outline round each letter, so counts stay readable over card pictures. A second
 * TextView with the same text, size and gravity draws the outline (stroked letters) first; this
 * view then draws the filled letters over it.
 */
public class StrokeTextView extends TextView {

    /**
     * Built from the same attributes and style, so it starts with this view's XML text, size and
     * padding.
     */
    private final TextView borderText;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        borderText = new TextView(context, attrs, defStyle);
        // never added to a parent: its own LayoutParams, which setText reads once it has been laid out
        borderText.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -1));
        TextPaint paint = borderText.getPaint();
        // A 1.5dp outline; a stroke is centred on the glyph edge, so half of it falls outside each
        // letter.
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics()));
        paint.setStyle(Paint.Style.STROKE);
        borderText.setTextColor(Color.parseColor("#99000000"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text is copied only when it differs, avoiding a setText on every frame.
        if (!TextUtils.equals(borderText.getText(), getText())) {
            borderText.setText(getText());
        }
        borderText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        borderText.setTypeface(getTypeface());
        borderText.setGravity(getGravity());
        // Measured and laid out exactly to this view's size so its gravity places the text where
        // this view places it.
        borderText.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        borderText.layout(0, 0, getWidth(), getHeight());
        borderText.draw(canvas);
        // Drawn after the outline so the fill lies on top; reversing the order would paint the
        // outline over the letters.
        super.onDraw(canvas);
    }
}
