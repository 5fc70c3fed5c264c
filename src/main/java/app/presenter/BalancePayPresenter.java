/*
 * Carries a balance payment from the screen to the network layer and back: the request map goes to
 * ApiRequests, and its reply comes back through this presenter's callback methods to the view.
 */
package app.presenter;

import com.selsato.mobile.bean.BuyGoodsBean;

import app.callback2.BalancePayCallback;
import app.network2.ApiRequests;

import java.util.Map;

/**
 * 余额支付presenter
 */
public class BalancePayPresenter implements BalancePayCallback {
    //P层持有M层实例
    public ApiRequests model;
    //P层持有V层接口(接口多态)
    public BalancePayCallback view;

    //构造器
    public BalancePayPresenter(BalancePayCallback view) {
        this.view = view;
        model = new ApiRequests();
    }

    /**
     * 余额支付接口
     */
    public void requestBalancePay(Map map) {
        // This presenter, not the view, is passed as the callback, so every reply goes through the
        // null check on view first.
        model.balancePay(map, this);
    }

    @Override
    public void onBalancePaySuccess(BuyGoodsBean balancePayBean) {
        if (view != null) {
            view.onBalancePaySuccess(balancePayBean);
        }
    }

    @Override
    public void onBalancePayFailed(String errorMsg) {
        if (view != null) {
            view.onBalancePayFailed(errorMsg);
        }
    }
}
