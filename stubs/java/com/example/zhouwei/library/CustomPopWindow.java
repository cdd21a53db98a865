/*
 * Stand-in for the CustomPopwindow library (com.example.zhouwei.library, not served by any
 * registry here): shows a view in a PopupWindow built through PopupWindowBuilder. With the
 * background darkened, the activity's window is dimmed to the given alpha while it shows.
 * A tap outside or the back key closes it, as does dissmiss().
 */
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomPopWindow {

    private final Context context;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean backgroundDark;
    private float bgDarkAlpha = 0.7f;
    private PopupWindow popupWindow;
    private Window dimmedWindow;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    private CustomPopWindow build() {
        // The stub fixes the window as focusable and closing on an outside tap; the library's
        // builder lets setFocusable and setOutsideTouchable choose these.
        popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dimmedWindow != null) {
                    WindowManager.LayoutParams lp = dimmedWindow.getAttributes();
                    lp.alpha = 1.0f;
                    dimmedWindow.setAttributes(lp);
                    dimmedWindow = null;
                }
            }
        });
        return this;
    }

    private void darkenBackground() {
        if (backgroundDark && context instanceof Activity) {
            dimmedWindow = ((Activity) context).getWindow();
            WindowManager.LayoutParams lp = dimmedWindow.getAttributes();
            lp.alpha = bgDarkAlpha;
            dimmedWindow.setAttributes(lp);
        }
    }

    /** Shows the view below anchor, moved by xOff, yOff. */
    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        darkenBackground();
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    /** Shows the view in parent's window at gravity, moved by x, y. */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        darkenBackground();
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    /** Closes the window (the name is the library's). */
    public void dissmiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow popWindow;

        public PopupWindowBuilder(Context context) {
            popWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            popWindow.contentView = view;
            return this;
        }

        /** Width and height in px, or the ViewGroup.LayoutParams MATCH_PARENT / WRAP_CONTENT values. */
        public PopupWindowBuilder size(int width, int height) {
            popWindow.width = width;
            popWindow.height = height;
            return this;
        }

        /** Whether the activity behind is dimmed while the window shows. */
        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            popWindow.backgroundDark = dark;
            return this;
        }

        /** The alpha of the dimmed activity window, 0 (black) to 1 (unchanged). */
        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            popWindow.bgDarkAlpha = alpha;
            return this;
        }

        public CustomPopWindow create() {
            return popWindow.build();
        }
    }
}
