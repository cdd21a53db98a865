/*
 * Gives each activity a vertical root with a placeholder View as tall as the status bar on top and
 * a FrameLayout for the page below it. From Lollipop on, it also makes the window draw under a
 * transparent status bar. setContentView is overridden to inflate into the FrameLayout, so
 * subclasses call it as usual after super.onCreate. setImmersiveStatusBar colours the placeholder
 * and, from M on, switches the status bar icons between dark and light.
 */
package com.bigdata.disck.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 沉浸式状态栏的基类：内容画到透明状态栏下，顶部放一个状态栏高度的占位View(mViewStatusBarPlace)，
 * setImmersiveStatusBar 给它上色；页面内容需要顶到屏幕顶部时把它设为 GONE
 */
public class CompatStartusbarActivity extends AppCompatActivity {

    protected View mViewStatusBarPlace;

    private FrameLayout mFrameLayoutContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int statusBarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps
            // the insets steady when the system bars change.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Below Lollipop the height stays 0, so the placeholder takes no room and the normal
            // status bar remains.
            statusBarHeight = getStatusBarHeight();
        }
        // The placeholder exists from here on, so setImmersiveStatusBar may be called before the
        // subclass sets its layout (CommonBaseActivity does).
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mViewStatusBarPlace = new View(this);
        root.addView(mViewStatusBarPlace, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        mFrameLayoutContent = new FrameLayout(this);
        // Height 0 with weight 1 gives the content frame all the space left under the placeholder.
        root.addView(mFrameLayoutContent, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // super.setContentView is needed because this class's own override would inflate into the
        // frame.
        super.setContentView(root);
    }

    /**
     * 页面布局放在状态栏占位View的下面
     */
    @Override
    public void setContentView(int layoutResID) {
        // Calling this again replaces the previous page layout instead of stacking a second one.
        mFrameLayoutContent.removeAllViews();
        LayoutInflater.from(this).inflate(layoutResID, mFrameLayoutContent, true);
    }

    /**
     * 设置状态栏
     *
     * @param fontIconDark   状态栏文字和图标是否为深色(浅色背景时使用，6.0及以上有效)
     * @param statusBarColor 状态栏颜色
     */
    protected void setImmersiveStatusBar(boolean fontIconDark, int statusBarColor) {
        mViewStatusBarPlace.setBackgroundColor(statusBarColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            if (fontIconDark) {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Clears only the light-status-bar bit and keeps the layout flags set in onCreate.
                visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(visibility);
        }
    }

    private int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the system dimension is missing, which leaves the placeholder flat.
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
