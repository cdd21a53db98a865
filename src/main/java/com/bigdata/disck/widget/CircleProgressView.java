/*
 * Draws a progress ring centred in the view's smaller dimension. The setters store the value and
 * invalidate, and onDraw recomputes the oval and both arcs on each frame.
 */
package com.bigdata.disck.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.bigdata.disck.R;

/**
 * Round progress ring drawn around a play button: a light full circle with an arc over it that
 * runs clockwise from the top in proportion to progress / maxProgress.
 */
public class CircleProgressView extends View {

    /**
     * Progress and max are in the same caller-chosen units; only their ratio matters.
     */
    private int mMaxProgress = 100;
    private int mProgress = 0;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * 2dp converted to pixels once, at construction.
     */
    private float mStrokeWidth;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.mMaxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mStrokeWidth / 2;
        float size = Math.min(getWidth(), getHeight());
        // The oval is inset by half the stroke so the stroke's outer edge touches the square and
        // is not clipped; a 48x40 px view with a 4 px stroke gives an oval from 6,2 to 42,38.
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mOval.set(left, top, left + size - mStrokeWidth, top + size - mStrokeWidth);

        mPaint.setColor(getResources().getColor(R.color.color_line));
        // -90 degrees is the top, and positive sweeps run clockwise.
        canvas.drawArc(mOval, -90, 360, false, mPaint);

        // A max of zero skips the arc, which also avoids dividing by zero; a progress of 25 out of
        // 100 sweeps 90 degrees.
        if (mMaxProgress > 0) {
            mPaint.setColor(getResources().getColor(R.color.colorPrimary));
            canvas.drawArc(mOval, -90, 360f * mProgress / mMaxProgress, false, mPaint);
        }
    }
}
