/*
 * Stand-in for the youth Banner library (com.youth:banner, not served by any registry here):
 * the style and indicator-gravity values Banner takes. The app also passes them as literals
 * (setBannerStyle(1), setIndicatorGravity(6)), so the numbers matter.
 */
package com.youth.banner;

public class BannerConfig {
    /** Banner style: a row of round dots, one per page, the current one highlighted. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: centred at the bottom. */
    public static final int CENTER = 6;
}
