/*
 * Creates a WX pay order and queries goods status through ApiRequests, forwarding each repository
 * reply to the method of the same name on a WXPayCallback view while one is attached.
 */
package app.presenter;

import app.callback2.WXPayCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.WXPayBean;
import com.selsato.mobile.bean.WXPayGoodsBean;

import java.util.Map;

public class WXPayPresenter implements WXPayCallback {

    public WXPayCallback view;
    public ApiRequests repository;

    public WXPayPresenter(WXPayCallback view) {
        this.view = view;
        this.repository = new ApiRequests();
    }

    /**
     * Handled by requestWxPay, and answered by onWXPaySuccess or onWXPayFailed.
     */
    public void createWXPayOrder(Map params) {
        repository.requestWxPay(params, this);
    }

    /**
     * Sent through getWxPayGoods, so its result arrives as a WXPayGoodsBean in
     * onWXPayGoodsSuccess, not in onWXPaySuccess.
     */
    public void queryWXPayStatus(Map params) {
        repository.getWxPayGoods(params, this);
    }

    /**
     * Results that arrive after this are dropped by the null checks.
     */
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onWXPaySuccess(WXPayBean wxPayBean) {
        if (view != null) {
            view.onWXPaySuccess(wxPayBean);
        }
    }

    @Override
    public void onWXPayFailed(String errorMsg) {
        if (view != null) {
            view.onWXPayFailed(errorMsg);
        }
    }

    @Override
    public void onWXPayGoodsFailed(String errorMsg) {
        if (view != null) {
            view.onWXPayGoodsFailed(errorMsg);
        }
    }

    @Override
    public void onWXPayGoodsSuccess(WXPayGoodsBean wxPayGoodsBean) {
        if (view != null) {
            view.onWXPayGoodsSuccess(wxPayGoodsBean);
        }
    }

}
