/*
 * Integer codes for home feed item types, held as constants on a holder class that cannot be
 * constructed outside itself and exposes one INSTANCE; values run 1 to 9, then FEED_TYPE_VIDEO_DY
 * jumps to 20.
 */
package com.selsato.group_home.home.v.vadapter.convert;

public final class HomeIndexItemType {
    public static final HomeIndexItemType INSTANCE = new HomeIndexItemType();
    public static final int FEED_TYPE_LIVE = 1;
    public static final int FEED_TYPE_REPORT = 2;
    public static final int FEED_TYPE_NEWS = 3;
    public static final int FEED_TYPE_ARTICLE = 4;
    public static final int FEED_TYPE_NOTICE = 5;
    public static final int FEED_TYPE_TIPS = 6;
    public static final int FEED_TYPE_BOOK = 7;
    public static final int FEED_TYPE_ADS = 8;
    public static final int FEED_TYPE_VIDEO = 9;
    public static final int FEED_TYPE_VIDEO_DY = 20;

    private HomeIndexItemType() {
    }
}
