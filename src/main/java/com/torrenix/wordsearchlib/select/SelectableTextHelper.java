/*
 * Adds word selection to a TextView through a touch listener, which records where the finger went
 * down and clears any old selection, and a long-click listener, which selects the word at that
 * point. The selection is stored as two offsets plus one BackgroundColorSpan on the text's
 * Spannable. Two CursorHandle popups and one OperateWindow popup are positioned from the
 * TextView's Layout. Dragging a handle calls moveTo, which updates the selection and repositions
 * both handles; lifting the finger shows the menu again. In direct-search mode the long press
 * reports the word at once, with no handles or menu.
 */
package com.torrenix.wordsearchlib.select;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrenix.wordsearchlib.R;

import java.text.BreakIterator;

/**
 * 给TextView加上划词功能：长按选中触摸处的词(背景标色)，两端出现可拖动的游标调整选区，
 * 选区上方弹出"复制/搜索"菜单；"搜索"把选中的文字交给{@link OnSearchClickListener}。
 * 直接搜索模式下长按选中后不弹菜单，直接回调。
 */
public class SelectableTextHelper {

    private final TextView mTextView;
    private final Context mContext;
    private final int mSelectedColor;
    private final int mCursorHandleColor;
    /**
     * Stored in pixels, converted once from the builder's dp value.
     */
    private final int mCursorHandleSize;
    private final boolean mDirectSearch;

    /**
     * The TextView's text as a Spannable, fetched again on each selection so the span goes on the
     * current text.
     */
    private Spannable mSpannable;
    /**
     * A single span object is reused; setting an attached span again only moves its range, so
     * there is never more than one highlight.
     */
    private BackgroundColorSpan mSpan;
    /**
     * Both are -1 when nothing is selected; otherwise start is at most end.
     */
    private int mSelectionStart = -1;
    private int mSelectionEnd = -1;
    /**
     * The last ACTION_DOWN point in view coordinates; the long-click callback carries no
     * coordinates, so these supply them.
     */
    private int mTouchX;
    private int mTouchY;

    private OperateWindow mOperateWindow;
    private CursorHandle mStartHandle;
    private CursorHandle mEndHandle;
    private OnSearchClickListener mSearchClickListener;

    private SelectableTextHelper(Builder builder) {
        mTextView = builder.mTextView;
        mContext = mTextView.getContext();
        mSelectedColor = builder.mSelectedColor;
        mCursorHandleColor = builder.mCursorHandleColor;
        mCursorHandleSize = dp2px(builder.mCursorHandleSizeInDp);
        mDirectSearch = builder.mDirectSearch;
        init();
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        mSearchClickListener = listener;
    }

    /**
     * 选中文字所在行底部在屏幕上的y坐标(px)
     */
    public int getSelectedTextOffsetY() {
        // Gives the screen y of the bottom of the line where the selection starts. Without a
        // layout or a selection, it falls back to the touch point.
        Layout layout = mTextView.getLayout();
        int[] location = new int[2];
        mTextView.getLocationOnScreen(location);
        if (layout == null || mSelectionStart < 0) {
            return location[1] + mTouchY;
        }
        int line = layout.getLineForOffset(mSelectionStart);
        return location[1] + mTextView.getTotalPaddingTop() + layout.getLineBottom(line) - mTextView.getScrollY();
    }

    /**
     * 文字行高(px)
     */
    public int getTextLineHeight() {
        return mTextView.getLineHeight();
    }

    /**
     * 取消选中：去掉标色，关闭菜单和游标
     */
    public void dismiss() {
        resetSelection();
        hideWindows();
    }

    private void init() {
        // Re-setting the text as SPANNABLE makes getText return a Spannable, which selectText
        // needs in order to highlight.
        mTextView.setText(mTextView.getText(), TextView.BufferType.SPANNABLE);
        // Returns false so the TextView still handles the touch, including long-press detection.
        mTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mTouchX = (int) event.getX();
                    mTouchY = (int) event.getY();
                    // 新的一次触摸先取消旧的选中
                    if (mSelectionStart >= 0) {
                        dismiss();
                    }
                }
                return false;
            }
        });
        mTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showSelectView(mTouchX, mTouchY);
                // Consuming the long click stops the TextView's own long-click handling.
                return true;
            }
        });
    }

    private void showSelectView(int x, int y) {
        // Clears the previous selection and popups before making a new one.
        hideWindows();
        resetSelection();
        CharSequence text = mTextView.getText();
        if (text.length() == 0) {
            return;
        }
        // A touch past the end of the text gives an offset equal to the length, so it is clamped
        // to the last character.
        int offset = mTextView.getOffsetForPosition(x, y);
        if (offset >= text.length()) {
            offset = text.length() - 1;
        }
        // 取触摸处所在的词；落在空白或标点上时只选这一个字符
        BreakIterator iterator = BreakIterator.getWordInstance();
        iterator.setText(text.toString());
        // following returns the first boundary after the offset, and previous steps back to the
        // boundary at or before it. In "hello world" at offset 7 the boundaries are 11 and 6,
        // which selects "world".
        int end = iterator.following(offset);
        int start = iterator.previous();
        if (end == BreakIterator.DONE || start == BreakIterator.DONE || start > offset || end <= offset
                || !Character.isLetterOrDigit(text.charAt(offset))) {
            start = offset;
            end = offset + 1;
        }
        selectText(start, end);
        // In direct mode the highlight stays until the next touch, and no handles or menu are
        // shown.
        if (mDirectSearch) {
            if (mSearchClickListener != null) {
                mSearchClickListener.onSearchClick(getSelectedText());
            }
            return;
        }
        showCursorHandles();
        showOperateWindow();
    }

    private void selectText(int start, int end) {
        // Handle drags can pass the ends in either order, so they are normalised here.
        if (start > end) {
            int temp = start;
            start = end;
            end = temp;
        }
        mSelectionStart = start;
        mSelectionEnd = end;
        if (mTextView.getText() instanceof Spannable) {
            mSpannable = (Spannable) mTextView.getText();
        }
        // If no Spannable has been obtained, the offsets are still stored but nothing is
        // highlighted.
        if (mSpannable == null) {
            return;
        }
        if (mSpan == null) {
            mSpan = new BackgroundColorSpan(mSelectedColor);
        }
        // INCLUSIVE_EXCLUSIVE covers the characters from start up to, but not including, end.
        mSpannable.setSpan(mSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private CharSequence getSelectedText() {
        // Returns an empty string when there is no selection, rather than calling subSequence with
        // -1.
        if (mSelectionStart < 0) {
            return "";
        }
        return mTextView.getText().subSequence(mSelectionStart, mSelectionEnd);
    }

    private void resetSelection() {
        if (mSpannable != null && mSpan != null) {
            mSpannable.removeSpan(mSpan);
        }
        mSelectionStart = -1;
        mSelectionEnd = -1;
    }

    private void hideWindows() {
        if (mOperateWindow != null) {
            mOperateWindow.dismiss();
        }
        if (mStartHandle != null) {
            mStartHandle.dismiss();
        }
        if (mEndHandle != null) {
            mEndHandle.dismiss();
        }
    }

    private void showOperateWindow() {
        if (mOperateWindow == null) {
            mOperateWindow = new OperateWindow();
        }
        mOperateWindow.show();
    }

    private void showCursorHandles() {
        if (mStartHandle == null) {
            mStartHandle = new CursorHandle(true);
        }
        if (mEndHandle == null) {
            mEndHandle = new CursorHandle(false);
        }
        mStartHandle.show();
        mEndHandle.show();
    }

    private int dp2px(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * "复制/搜索"菜单
     */
    private class OperateWindow {
        private final PopupWindow mWindow;
        private final int mWidth;
        private final int mHeight;

        OperateWindow() {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_text_select_pop, null);
            contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mWidth = contentView.getMeasuredWidth();
            mHeight = contentView.getMeasuredHeight();
            mWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // Turning off clipping lets the popup be placed at coordinates partly outside the
            // screen.
            mWindow.setClippingEnabled(false);
            contentView.findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The selected text is used as both the clip label and the clip content; the
                    // selection is then cleared.
                    clip.setPrimaryClip(ClipData.newPlainText(getSelectedText(), getSelectedText()));
                    SelectableTextHelper.this.dismiss();
                }
            });
            contentView.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the menu closes; the highlight and handles stay so the user can still
                    // adjust the selection.
                    mWindow.dismiss();
                    if (mSearchClickListener != null) {
                        mSearchClickListener.onSearchClick(getSelectedText());
                    }
                }
            });
        }

        void show() {
            Layout layout = mTextView.getLayout();
            if (layout == null) {
                return;
            }
            int[] location = new int[2];
            mTextView.getLocationInWindow(location);
            int line = layout.getLineForOffset(mSelectionStart);
            // Window coordinates of the selection start: its horizontal position in the layout
            // plus padding plus the view's offset in the window.
            int x = (int) layout.getPrimaryHorizontal(mSelectionStart) + mTextView.getTotalPaddingLeft() + location[0];
            // Puts the menu 16 px above the top of the line; if that is above the window's top,
            // the menu goes below the line and the handle instead.
            int y = layout.getLineTop(line) + mTextView.getTotalPaddingTop() - mTextView.getScrollY() + location[1] - mHeight - 16;
            if (y < 0) {
                // 上方放不下时放到选中行下方(游标之下)
                y = layout.getLineBottom(line) + mTextView.getTotalPaddingTop() - mTextView.getScrollY()
                        + location[1] + mCursorHandleSize + 16;
            }
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            // Keeps the menu on screen with a 16 px margin: with a 1080 px screen, a 300 px menu
            // and x = 900, x becomes 764. A negative x is then raised to 0.
            if (x + mWidth > screenWidth) {
                x = screenWidth - mWidth - 16;
            }
            if (x < 0) {
                x = 0;
            }
            mWindow.showAtLocation(mTextView, Gravity.NO_GRAVITY, x, y);
        }

        void dismiss() {
            mWindow.dismiss();
        }
    }

    /**
     * 选区两端可拖动的游标
     */
    private class CursorHandle extends View {
        private final PopupWindow mWindow;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mCircleRadius;
        private boolean mIsStart;

        CursorHandle(boolean isStart) {
            super(mTextView.getContext());
            mCircleRadius = mCursorHandleSize / 2;
            mIsStart = isStart;
            mPaint.setColor(mCursorHandleColor);
            mWindow = new PopupWindow(this, mCursorHandleSize, mCursorHandleSize, false);
            mWindow.setClippingEnabled(false);
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Draws a full circle and fills one top quarter: the top-right quarter for the start
            // handle and the top-left for the end, so the square corner points at the selection
            // end.
            canvas.drawCircle(mCircleRadius, mCircleRadius, mCircleRadius, mPaint);
            // 靠近文字的一角画成直角，指向选区端点
            if (mIsStart) {
                canvas.drawRect(mCircleRadius, 0, mCircleRadius * 2, mCircleRadius, mPaint);
            } else {
                canvas.drawRect(0, 0, mCircleRadius, mCircleRadius, mPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (mOperateWindow != null) {
                        // The menu is hidden while dragging and shown again on release.
                        mOperateWindow.dismiss();
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    int[] location = new int[2];
                    mTextView.getLocationOnScreen(location);
                    // 游标在文字下方，向上取半个游标和一行的位置来定位文字
                    int x = (int) event.getRawX() - location[0];
                    // Converts raw screen coordinates to view coordinates and moves up by the
                    // handle size plus half a line, so the offset is taken from the text line
                    // rather than from the finger under it.
                    int y = (int) event.getRawY() - location[1] - mCursorHandleSize - mTextView.getLineHeight() / 2;
                    int offset = mTextView.getOffsetForPosition(x, y);
                    moveTo(offset);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The menu returns only if a selection still exists.
                    if (mSelectionStart >= 0) {
                        showOperateWindow();
                    }
                    return true;
            }
            return super.onTouchEvent(event);
        }

        /**
         * Moves only the dragged end. An empty selection is refused. If the ends cross, the two
         * handles swap roles and fields, so the dragged handle keeps following the finger as the
         * other end. Example: with 5..10 selected, dragging the start to 12 swaps the handles and
         * selects 10..12, and the dragged handle is now the end handle at 12.
         */
        private void moveTo(int offset) {
            int start = mSelectionStart;
            int end = mSelectionEnd;
            if (mIsStart) {
                start = offset;
            } else {
                end = offset;
            }
            if (start == end) {
                return;
            }
            if (start > end) {
                // 两个游标交换角色
                mStartHandle.mIsStart = !mStartHandle.mIsStart;
                mEndHandle.mIsStart = !mEndHandle.mIsStart;
                CursorHandle temp = mStartHandle;
                mStartHandle = mEndHandle;
                mEndHandle = temp;
                // Redraws both handles because the swapped flag decides which quarter is filled.
                mStartHandle.invalidate();
                mEndHandle.invalidate();
            }
            selectText(start, end);
            mStartHandle.update();
            mEndHandle.update();
        }

        /**
         * Returns window coordinates below the line at the handle's offset. The start handle is
         * shifted left by its full width so it sits just left of the offset; the end handle begins
         * at the offset. Callers check that a layout exists first.
         */
        private int[] position() {
            Layout layout = mTextView.getLayout();
            int offset = mIsStart ? mSelectionStart : mSelectionEnd;
            int[] location = new int[2];
            mTextView.getLocationInWindow(location);
            int line = layout.getLineForOffset(offset);
            int x = (int) layout.getPrimaryHorizontal(offset) + mTextView.getTotalPaddingLeft() + location[0];
            int y = layout.getLineBottom(line) + mTextView.getTotalPaddingTop() - mTextView.getScrollY() + location[1];
            return new int[]{mIsStart ? x - mCursorHandleSize : x, y};
        }

        void show() {
            if (mTextView.getLayout() == null) {
                return;
            }
            int[] p = position();
            mWindow.showAtLocation(mTextView, Gravity.NO_GRAVITY, p[0], p[1]);
        }

        void update() {
            if (mTextView.getLayout() == null) {
                return;
            }
            int[] p = position();
            // -1 for width and height keeps the popup's current size and moves only its position.
            mWindow.update(p[0], p[1], -1, -1);
        }

        void dismiss() {
            mWindow.dismiss();
        }
    }

    /**
     * Defaults to a blue handle, a light blue highlight, 24 dp handles and direct search off.
     */
    public static class Builder {
        private final TextView mTextView;
        private int mCursorHandleColor = 0xFF1379D6;
        private int mSelectedColor = 0xFFAFE1F4;
        private float mCursorHandleSizeInDp = 24;
        private boolean mDirectSearch;

        public Builder(TextView textView) {
            mTextView = textView;
        }

        public Builder setCursorHandleColor(int cursorHandleColor) {
            mCursorHandleColor = cursorHandleColor;
            return this;
        }

        public Builder setCursorHandleSizeInDp(float cursorHandleSizeInDp) {
            mCursorHandleSizeInDp = cursorHandleSizeInDp;
            return this;
        }

        public Builder setSelectedColor(int selectedBgColor) {
            mSelectedColor = selectedBgColor;
            return this;
        }

        public Builder setDirectSearch(boolean directSearch) {
            mDirectSearch = directSearch;
            return this;
        }

        /**
         * Building installs the touch and long-click listeners on the TextView at once, replacing
         * any it already had.
         */
        public SelectableTextHelper build() {
            return new SelectableTextHelper(this);
        }
    }
}
