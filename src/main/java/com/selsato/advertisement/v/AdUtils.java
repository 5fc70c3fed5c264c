package com.selsato.advertisement.v;

import com.qq.e.comm.constants.LoadAdParams;

/**
 * The ad SDK's helper the dialog names: the load parameters of a placement, whether a bid price is set
 * before showing, and whether a loaded ad may be shown.
 */
public final class AdUtils {
    private AdUtils() {
    }

    /** The load parameters of the scene (e.g. "reward_video"): the SDK's defaults. */
    public static LoadAdParams getLoadAdParams(String scene) {
        return new LoadAdParams();
    }

    /** No bidding price is set here: the placement uses the SDK's own. */
    public static boolean isNeedSetBidECPM() {
        return false;
    }

    /** A loaded ad is shown when it is loaded and still valid (and, for the SDK's cached ads, cached). */
    public static boolean isAdValid(boolean loadSuccess, boolean isValid, boolean showAd) {
        return loadSuccess && isValid && showAd;
    }
}
