/*
 * Reports goods-result and payment-result outcomes: each success passes its own result bean, and
 * each failure only a message string.
 */
package app.callback2;

import com.selsato.mobile.bean.AliPayGoodsResultBean;
import com.selsato.mobile.bean.AliPayResultBean;

public interface AliPayResultCallback {

    void onAliPayGoodsResultSuccess(AliPayGoodsResultBean mResultBean);

    void onAliPayGoodsResultFailed(String msg);

    void onAliPayResultSuccess(AliPayResultBean mAliPayResultBean);

    void onAliPayResultFailed(String msg);
}
