/*
 * Receives the result queries for Alipay payments and Alipay goods payments; each success carries
 * its own result bean type and each failure a message.
 */
package app.callback;

import com.selsato.mobile.bean.AliPayGoodsResultBean;
import com.selsato.mobile.bean.AliPayResultBean;

public interface AliPayResultCallback {
    void onAliPayResultSuccess(AliPayResultBean bean);

    void onAliPayResultFailed(String msg);
    void onAliPayGoodsResultSuccess(AliPayGoodsResultBean bean);

    void onAliPayGoodsResultFailed(String msg);
}
