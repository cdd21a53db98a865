/*
 * Stand-in for the youth Banner library (com.youth:banner, not served by any registry here):
 * told which page of a Banner was tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position indexes the list given to Banner.setImages / Banner.update. */
    void OnBannerClick(int position);
}
