// Stand-in for the Tencent GDT ads SDK (com.qq.e, not served; no ad, no reward): the user complained about an ad.
package com.qq.e.comm.listeners;

public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
