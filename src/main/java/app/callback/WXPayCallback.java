/*
 * Receives the results of two WeChat Pay requests, a plain payment and a goods payment, each with
 * a bean on success and a message on failure.
 */
package app.callback;

import com.selsato.mobile.bean.WXPayBean;
import com.selsato.mobile.bean.WXPayGoodsBean;

public interface WXPayCallback {
    void onWXPaySuccess(WXPayBean wxPayBean);

    void onWXPayFailed(String msg);

    void onWXPayGoodsSuccess(WXPayGoodsBean wxPayGoodsBean);

    void onWXPayGoodsFailed(String msg);
}
