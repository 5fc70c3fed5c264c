package com.selsato.advertisement.v;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

/**
 * The ad SDK's client-to-server bidding report the dialog makes before showing an ad; the app takes
 * part in no bidding, so nothing is reported.
 */
public final class AdBiddingC2SUtils {
    private AdBiddingC2SUtils() {
    }

    public static void reportBiddingWinLoss(RewardVideoAD ad) {
    }
}
