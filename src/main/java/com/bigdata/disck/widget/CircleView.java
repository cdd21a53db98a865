/*
 * Clips the ImageView's normal drawing to the largest circle centred in the view.
 */
package com.bigdata.disck.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its image cut to a circle (avatars, poet and form covers). Works with any
 * drawable, so Glide can load into it like into a plain ImageView.
 */
public class CircleView extends ImageView {

    private final Path mClipPath = new Path();

    public CircleView(Context context) {
        super(context);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        mClipPath.reset();
        // Rebuilt on every draw so size changes are followed; a 100x60 view gets a circle of
        // radius 30 at (50, 30).
        mClipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        // Saving and restoring keeps the clip from reaching anything drawn on this canvas
        // afterwards.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
