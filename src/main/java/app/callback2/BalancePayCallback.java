/*
 * Reports the outcome of a balance payment, as a BuyGoodsBean on success or a message on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.BuyGoodsBean;

public interface BalancePayCallback {

    void onBalancePaySuccess(BuyGoodsBean result);

    void onBalancePayFailed(String msg);
}
