/*
 * Receives the results of two Alipay requests, a plain payment and a goods payment, each with a
 * bean on success and a message on failure.
 */
package app.callback;

import com.selsato.mobile.bean.AliPayBean;
import com.selsato.mobile.bean.AliPayGoodsBean;

public interface AliPayCallback {
    void onAliPaySuccess(AliPayBean bean);

    void onAliPayFailed(String msg);

    void onAliPayGoodsSuccess(AliPayGoodsBean bean);

    void onAliPayGoodsFailed(String msg);
}
