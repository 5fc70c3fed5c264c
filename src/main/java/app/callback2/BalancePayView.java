package app.callback2;

import com.selsato.mobile.bean.BuyGoodsBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface BalancePayView {
    void onBalancePaySuccess(BuyGoodsBean balancePayBean);

    void onBalancePayFailed(String errorMsg);
}
