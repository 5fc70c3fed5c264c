package app.callback;

import com.selsato.mobile.bean.WXPayEntryBean;
import com.selsato.mobile.bean.WxPayGoodsResultBean;

/**
 * Results of the WeChat Pay queries (recharge order and goods order) for WxPayPresenter.
 */
public interface WxPayCallback {
    void onWxPayEntrySuccess(WXPayEntryBean bean);

    void onWxPayEntryFailed(String msg);

    void onWxPayGoodsResultSuccess(WxPayGoodsResultBean bean);

    void onWxPayGoodsResultFailed(String msg);
}
