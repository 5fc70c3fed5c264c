/*
 * Receives WeChat Pay result outcomes for a payment entry and for a goods payment, each with its
 * own bean on success and a message on failure.
 */
package app.callback;

import com.selsato.mobile.bean.WXPayEntryBean;
import com.selsato.mobile.bean.WxPayGoodsResultBean;

public interface WxPayResultCallback {
    void onWxPayEntrySuccess(WXPayEntryBean bean);

    void onWxPayEntryFailed(String msg);
    void onWxPayGoodsResultSuccess(WxPayGoodsResultBean bean);

    void onWxPayGoodsResultFailed(String msg);
}
