/*
 * Stand-in for the XRefreshView library (com.andview.refreshview, not served by any registry
 * here): a vertical container that adds pull-to-refresh and pull-up-to-load-more to the view it
 * holds. Dragging down while the content is at its top pulls the custom header into view and,
 * released past the header's height, calls onRefresh; dragging up while the content is at its
 * bottom pulls a footer into view and calls onLoadMore. It can also show an empty view instead
 * of the content.
 */
package com.andview.refreshview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.callback.IHeaderCallBack;

public class XRefreshView extends LinearLayout {

    private static final float DRAG_RATE = 0.5f;

    private View headerView;
    private IHeaderCallBack headerCallBack;
    private final TextView footerView;
    private View emptyView;
    private boolean emptyViewEnabled;
    private XRefreshViewListener listener;

    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean autoLoadMore = true;
    private boolean releaseToLoadMore = true;
    private boolean recyclerViewPullUp = true;
    private boolean pullUpWhenLoadCompleted = true;
    private boolean moveForHorizontal;
    private boolean pinnedContent;
    private int pinnedTime;

    private boolean refreshing;
    private boolean loading;
    private boolean loadComplete;
    private boolean headerReady;

    private int headerHeight;
    private float headerOffset;
    private float footerOffset;
    private ValueAnimator headerAnimator;
    private ValueAnimator footerAnimator;

    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastY;
    private boolean pullingDown;
    private boolean pullingUp;
    private boolean horizontalGesture;

    /** Loads silently when the content is scrolled to its bottom, if auto load-more is on. */
    private final ViewTreeObserver.OnScrollChangedListener bottomWatcher =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    View content = getContentView();
                    if (autoLoadMore && canLoadMore() && content != null
                            && !content.canScrollVertically(1)) {
                        startLoadMore(true);
                    }
                }
            };

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The footer is a plain TextView with fixed texts; XRefreshView's default footer is its
        // own footer view, and setCustomFooterView can replace it there.
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        footerView.setPadding(0, pad, 0, pad);
        footerView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (footerView.getParent() == null) {
            addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        getViewTreeObserver().addOnScrollChangedListener(bottomWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(bottomWatcher);
        super.onDetachedFromWindow();
    }

    // ---- settings ----

    /** The header shown while pulling down; it should implement IHeaderCallBack. */
    public void setCustomHeaderView(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        headerCallBack = header instanceof IHeaderCallBack ? (IHeaderCallBack) header : null;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setChildrenDrawingOrderEnabled(true);
    }

    /** How long (ms) the header stays in view showing the finished state after stopRefresh. */
    public void setPinnedTime(int pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    /** true: the content stays in place and the header slides down over it. */
    public void setPinnedContent(boolean pinnedContent) {
        this.pinnedContent = pinnedContent;
        applyOffsets();
    }

    /** true: a gesture that starts sideways is left to the content for its whole length. */
    public void setMoveForHorizontal(boolean moveForHorizontal) {
        this.moveForHorizontal = moveForHorizontal;
    }

    public void setPullRefreshEnable(boolean enable) {
        this.pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        this.pullLoadEnable = enable;
    }

    /** true: reaching the bottom of the content loads more without a pull (onLoadMore(true)). */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** true: load more starts when the pulled-up footer is released; false: as soon as it is fully shown. */
    public void enableReleaseToLoadMore(boolean enable) {
        this.releaseToLoadMore = enable;
    }

    /** false: a RecyclerView content stays in place while the footer is pulled up. */
    public void enableRecyclerViewPullUp(boolean enable) {
        this.recyclerViewPullUp = enable;
    }

    /** true: after setLoadComplete(true) the footer can still be pulled up, to show there is no more. */
    public void enablePullUpWhenLoadCompleted(boolean enable) {
        this.pullUpWhenLoadCompleted = enable;
    }

    /** Inflates the view shown instead of the content while enableEmptyView(true). */
    public void setEmptyView(int layoutId) {
        boolean shown = emptyViewEnabled;
        if (emptyView != null) {
            removeView(emptyView);
        }
        emptyView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        emptyViewEnabled = false;
        if (shown) {
            enableEmptyView(true);
        }
    }

    public View getEmptyView() {
        return emptyView;
    }

    /** Shows the empty view in place of the content (true) or the content again (false). */
    public void enableEmptyView(boolean enable) {
        if (emptyView == null || enable == emptyViewEnabled) {
            return;
        }
        emptyViewEnabled = enable;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView && child != emptyView) {
                child.setVisibility(enable ? GONE : VISIBLE);
            }
        }
        if (enable) {
            addView(emptyView, indexOfChild(footerView) < 0 ? getChildCount() : indexOfChild(footerView),
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            removeView(emptyView);
        }
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    // ---- state changes from the app ----

    /** Ends a refresh: the header shows the finished state for the pinned time, then hides. */
    public void stopRefresh() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        if (headerCallBack != null) {
            // The stub always reports a successful finish, while XRefreshView also offers
            // stopRefresh(boolean) to tell the header that the refresh failed.
            headerCallBack.onStateFinish(true);
            headerCallBack.setRefreshTime(System.currentTimeMillis());
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!refreshing) {
                    animateHeaderTo(0);
                }
            }
        }, pinnedTime);
    }

    /** Ends a load-more: the footer slides away. */
    public void stopLoadMore() {
        if (!loading) {
            return;
        }
        loading = false;
        animateFooterTo(0);
    }

    /** true: there is no more to load; pulling up no longer calls onLoadMore until set back to false. */
    public void setLoadComplete(boolean complete) {
        loadComplete = complete;
        if (complete) {
            loading = false;
            footerView.setText("没有更多数据了");
            animateFooterTo(0);
        }
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return decidePull(ev);
            default:
                return pullingDown || pullingUp;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return pullRefreshEnable || pullLoadEnable;
            case MotionEvent.ACTION_MOVE:
                if (!pullingDown && !pullingUp && !decidePull(ev)) {
                    return true;
                }
                float delta = (ev.getY() - lastY) * DRAG_RATE;
                lastY = ev.getY();
                if (pullingDown) {
                    moveHeader(delta);
                } else {
                    moveFooter(-delta);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pullingDown) {
                    releaseHeader();
                } else if (pullingUp) {
                    releaseFooter();
                }
                pullingDown = false;
                pullingUp = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startGesture(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        lastY = downY;
        pullingDown = false;
        pullingUp = false;
        horizontalGesture = false;
    }

    private boolean decidePull(MotionEvent ev) {
        if (pullingDown || pullingUp) {
            return true;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (horizontalGesture) {
            return false;
        }
        if (moveForHorizontal && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            horizontalGesture = true;
            return false;
        }
        View content = getContentView();
        if (dy > touchSlop && pullRefreshEnable && headerView != null && !refreshing && !loading
                && (content == null || !content.canScrollVertically(-1))) {
            pullingDown = true;
        } else if (dy < -touchSlop && pullLoadEnable && !refreshing && !loading
                && (!loadComplete || pullUpWhenLoadCompleted)
                && (content == null || !content.canScrollVertically(1))) {
            pullingUp = true;
            footerView.setVisibility(VISIBLE);
        }
        if (pullingDown || pullingUp) {
            lastY = ev.getY();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return false;
    }

    // ---- header ----

    private int refreshHeight() {
        if (headerCallBack != null && headerCallBack.getHeaderHeight() > 0) {
            return headerCallBack.getHeaderHeight();
        }
        return headerHeight > 0 ? headerHeight : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void moveHeader(float delta) {
        cancel(headerAnimator);
        headerOffset = Math.max(0, headerOffset + delta);
        int height = refreshHeight();
        if (headerCallBack != null) {
            headerCallBack.onHeaderMove(headerOffset / height, (int) headerOffset, (int) delta);
            boolean ready = headerOffset >= height;
            if (ready != headerReady) {
                headerReady = ready;
                if (ready) {
                    headerCallBack.onStateReady();
                } else {
                    headerCallBack.onStateNormal();
                }
            }
        }
        applyOffsets();
    }

    private void releaseHeader() {
        int height = refreshHeight();
        if (headerOffset >= height) {
            refreshing = true;
            if (headerCallBack != null) {
                headerCallBack.onStateRefreshing();
            }
            animateHeaderTo(height);
            if (listener != null) {
                listener.onRefresh(true);
            }
        } else {
            animateHeaderTo(0);
        }
    }

    private void animateHeaderTo(final int target) {
        cancel(headerAnimator);
        headerAnimator = ValueAnimator.ofFloat(headerOffset, target);
        headerAnimator.setDuration(200);
        headerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                headerOffset = (Float) animation.getAnimatedValue();
                applyOffsets();
                if (target == 0 && headerOffset == 0 && !refreshing) {
                    headerReady = false;
                    if (headerCallBack != null) {
                        headerCallBack.onStateNormal();
                    }
                }
            }
        });
        headerAnimator.start();
    }

    // ---- footer ----

    private boolean canLoadMore() {
        return pullLoadEnable && !loading && !refreshing && !loadComplete && listener != null;
    }

    private int loadHeight() {
        int height = footerView.getHeight();
        return height > 0 ? height : (int) (50 * getResources().getDisplayMetrics().density);
    }

    private void moveFooter(float delta) {
        cancel(footerAnimator);
        footerOffset = Math.max(0, footerOffset + delta);
        boolean full = footerOffset >= loadHeight();
        if (loadComplete) {
            footerView.setText("没有更多数据了");
        } else if (!loading) {
            footerView.setText(full && releaseToLoadMore ? "松开载入更多" : "上拉加载更多");
            if (full && !releaseToLoadMore && canLoadMore()) {
                startLoadMore(false);
            }
        }
        applyOffsets();
    }

    private void releaseFooter() {
        if (footerOffset >= loadHeight() && canLoadMore()) {
            startLoadMore(false);
        }
        animateFooterTo(loading ? loadHeight() : 0);
    }

    private void startLoadMore(boolean silence) {
        loading = true;
        footerView.setText("正在加载...");
        listener.onLoadMore(silence);
    }

    private void animateFooterTo(final int target) {
        cancel(footerAnimator);
        footerAnimator = ValueAnimator.ofFloat(footerOffset, target);
        footerAnimator.setDuration(200);
        footerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                footerOffset = (Float) animation.getAnimatedValue();
                applyOffsets();
                if (footerOffset == 0 && target == 0) {
                    footerView.setVisibility(GONE);
                }
            }
        });
        footerAnimator.start();
    }

    // ---- layout ----

    /** The first child that is neither header, footer nor empty view; the empty view while shown. */
    private View getContentView() {
        if (emptyViewEnabled) {
            return emptyView;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView && child != emptyView) {
                return child;
            }
        }
        return null;
    }

    private void applyOffsets() {
        if (headerView != null) {
            LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
            int topMargin = -headerHeight + (pinnedContent ? 0 : (int) headerOffset);
            headerView.setTranslationY(pinnedContent ? headerOffset : 0);
            if (lp.topMargin != topMargin) {
                lp.topMargin = topMargin;
                headerView.setLayoutParams(lp);
            }
        }
        View content = getContentView();
        boolean contentMoves = recyclerViewPullUp || !(content instanceof RecyclerView);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == footerView || (child != headerView && contentMoves)) {
                child.setTranslationY(-footerOffset);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (headerView != null) {
            measureChild(headerView, widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            headerHeight = headerView.getMeasuredHeight();
            LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
            lp.topMargin = -headerHeight + (pinnedContent ? 0 : (int) headerOffset);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (footerView.getVisibility() != GONE) {
            footerView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    /** The footer waits just below the bottom edge; pulling up translates it into view. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (footerView.getVisibility() != GONE) {
            footerView.layout(0, b - t, r - l, b - t + footerView.getMeasuredHeight());
        }
    }

    /** With a pinned content the header is drawn last, over the content. */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        int headerIndex = headerView == null ? -1 : indexOfChild(headerView);
        if (!pinnedContent || headerIndex < 0) {
            return i;
        }
        if (i == childCount - 1) {
            return headerIndex;
        }
        return i < headerIndex ? i : i + 1;
    }

    private static void cancel(ValueAnimator animator) {
        if (animator != null) {
            animator.cancel();
        }
    }

    /** Told when a pull-down refresh or a load-more starts. */
    public interface XRefreshViewListener {
        /** isPullDown: started by pulling the header down. */
        void onRefresh(boolean isPullDown);

        /** isSilence: started by reaching the bottom (auto load-more) rather than by a pull. */
        void onLoadMore(boolean isSilence);
    }

    /** A listener with empty methods, to override only what is needed. */
    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }
    }
}
