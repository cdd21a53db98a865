/*
 * Stand-in for the XRefreshView library (com.andview.refreshview, not served by any registry
 * here): what a custom pull-to-refresh header (XRefreshView.setCustomHeaderView) is told as the
 * user pulls, releases and the refresh ends. The app's widget/CustomGifHeader implements it.
 */
package com.andview.refreshview.callback;

public interface IHeaderCallBack {

    /** Pulled less than the header's height: releasing now would not refresh. */
    void onStateNormal();

    /** Pulled past the header's height: releasing now refreshes. */
    void onStateReady();

    /** Released past the height: the refresh is running. */
    void onStateRefreshing();

    /** XRefreshView.stopRefresh was called; success tells how the refresh ended. */
    void onStateFinish(boolean success);

    /**
     * The header moved. headerMovePercent is offsetY over the header height, offsetY how far it is
     * pulled down, deltaY the change of this move.
     */
    void onHeaderMove(double headerMovePercent, int offsetY, int deltaY);

    /** The time (System.currentTimeMillis()) of the refresh that just ended. */
    void setRefreshTime(long lastRefreshTime);

    void hide();

    void show();

    /** How far the header must be pulled before releasing refreshes. */
    int getHeaderHeight();
}
