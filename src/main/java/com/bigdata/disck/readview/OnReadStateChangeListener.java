/*
 * Callbacks for chapter and page changes, chapter load failures, center taps and flips in the page
 * view.
 */
package com.bigdata.disck.readview;

/**
 * @Description : PageView操作回调
 */
public interface OnReadStateChangeListener {
    void onChapterChanged(int currentCacheChapter);

    void onPageChanged(int currentChapterPosition, int currentPagePosition);

    void onLoadChapterFailure(int index);

    void onCenterClick();

    void onFlip();
}
