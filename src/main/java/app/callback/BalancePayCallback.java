/*
 * Success delivers a BuyGoodsBean; failure delivers only a message string.
 */
package app.callback;

import com.selsato.mobile.bean.BuyGoodsBean;

public interface BalancePayCallback {
    //余额支付
    void onBalancePaySuccess(BuyGoodsBean bean);
    void onBalancePayFailed(String msg);
}
