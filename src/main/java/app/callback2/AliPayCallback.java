/*
 * Covers two results, goods and payment, each as a bean on success or a message on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.AliPayBean;
import com.selsato.mobile.bean.AliPayGoodsBean;

public interface AliPayCallback {

    void onAliPayGoodsSuccess(AliPayGoodsBean mGoodsBean);

    void onAliPayGoodsFailed(String msg);

    void onAliPaySuccess(AliPayBean mAliPayBean);

    void onAliPayFailed(String msg);
}
