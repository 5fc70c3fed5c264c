/*
 * Goods-result and entry outcomes, each delivered as its own bean on success or a message string
 * on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.WXPayEntryBean;
import com.selsato.mobile.bean.WxPayGoodsResultBean;

public interface WXPayEntryCallback {

    void onWxPayGoodsResultSuccess(WxPayGoodsResultBean mGoodsBean);

    void onWxPayGoodsResultFailed(String msg);

    void onWxPayEntrySuccess(WXPayEntryBean mBean);

    void onWxPayEntryFailed(String msg);
}
