// Stand-in for the Tencent GDT ads SDK (com.qq.e, not served): a reward video that loads at once, shows a blank page and
// reports it watched (reward with a transaction id, complete, close) through the listener, as the SDK does.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {
    /** GDT's error code for "no ad to show". */
    public static final int NO_AD = 5004;

    private final Context context;
    private final RewardVideoADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.context = context;
        this.listener = listener;
    }

    /** Loads the (blank) video: onADLoad, then onVideoCached. */
    public void loadAD() {
        main.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    /** Shows a blank page for the video, then reports it watched: reward (transId), complete, close. */
    public void showAD() {
        if (!loaded) {
            main.post(() -> listener.onError(new AdError(NO_AD, "No ad is available")));
            return;
        }
        loaded = false;
        android.app.Dialog page = null;
        if (context instanceof android.app.Activity && !((android.app.Activity) context).isFinishing()) {
            page = new android.app.Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            page.setContentView(new android.view.View(context));
            page.show();
        }
        final android.app.Dialog shown = page;
        main.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", java.util.UUID.randomUUID().toString());
            listener.onReward(reward);
            listener.onVideoComplete();
            if (shown != null) {
                shown.dismiss();
            }
            listener.onADClose();
        });
    }

    public boolean isValid() {
        return loaded;
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return "";
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public int getRewardAdType() {
        return 0;
    }

    public int getVideoDuration() {
        return 0;
    }

    public void setBidECPM(int price) {
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void setLoadAdParams(LoadAdParams params) {
    }
}
