// Stand-in for the AndroidPicker library (cn.qqtheme.framework, not served by any registry here):
// one wheel of a picker, built on the platform NumberPicker, with the divider lines around the
// selected row drawn from a DividerConfig.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.TypedValue;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DividerConfig dividerConfig;
    private boolean cycleDisable;

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWillNotDraw(false);
    }

    /** Shows the items and selects the one at selectedIndex. */
    public void setItems(String[] items, int selectedIndex) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.length - 1);
        setDisplayedValues(items);
        setValue(selectedIndex);
        setWrapSelectorWheel(!cycleDisable);
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
        setWrapSelectorWheel(!cycleDisable);
    }

    /** Text size in sp and colour of the items (applied where the platform allows, API 29+). */
    public void setItemTextStyle(int textSizeSp, int textColor) {
        // Below API 29 both arguments are ignored and the platform's default look stays, unlike
        // AndroidPicker, whose own wheel uses the size and colour on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics()));
            setTextColor(textColor);
        }
    }

    public void setDividerConfig(DividerConfig config) {
        this.dividerConfig = config;
        if (Build.VERSION.SDK_INT >= 29) {
            // The lines are drawn by this view from the config instead.
            setSelectionDividerHeight(0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dividerConfig == null || !dividerConfig.visible) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        float lineWidth = width * dividerConfig.ratio;
        float left = (width - lineWidth) / 2;
        dividerPaint.setColor(dividerConfig.color);
        dividerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerConfig.thick, getResources().getDisplayMetrics()));
        // The wheel shows three rows; the selected one is the middle third.
        canvas.drawLine(left, height / 3, left + lineWidth, height / 3, dividerPaint);
        canvas.drawLine(left, height * 2 / 3, left + lineWidth, height * 2 / 3, dividerPaint);
    }

    /** The lines above and below the selected row: visibility, share of the width, thickness (dp), colour. */
    public static class DividerConfig {
        boolean visible = true;
        float ratio = 1f;
        float thick = 1f;
        int color = 0xFFDDDDDD;

        public DividerConfig setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public DividerConfig setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public DividerConfig setThick(float thick) {
            this.thick = thick;
            return this;
        }

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }
    }
}
