/*
 * Goods and payment results, each delivered as its own bean on success or a message string on
 * failure.
 */
package app.callback2;

import com.selsato.mobile.bean.WXPayBean;
import com.selsato.mobile.bean.WXPayGoodsBean;

public interface WXPayCallback {

    void onWXPayGoodsSuccess(WXPayGoodsBean mGoodsBean);

    void onWXPayGoodsFailed(String msg);

    void onWXPaySuccess(WXPayBean mAliPayBean);

    void onWXPayFailed(String msg);
}
