// Stand-in for Banner 1.x's com.youth.banner.BannerConfig (indicator style and gravity constants).
package com.youth.banner;

public class BannerConfig {
    /** indicator style: a dot per image */
    public static final int CIRCLE_INDICATOR = 1;
    /** indicator gravity */
    public static final int CENTER = 6;
}
