/*
 * Relays two payment requests to the network layer and hands each result back to a view. Both
 * request methods pass the presenter itself as the callback, so every response lands in one of its
 * four callback methods. Those methods forward to view only while it is non-null, and detachView
 * clears view so that responses arriving later are dropped.
 */
package app.presenter;

import com.selsato.mobile.bean.AliPayBean;
import com.selsato.mobile.bean.AliPayGoodsBean;

import java.util.Map;

import app.callback2.AliPayCallback;
import app.network2.ApiRequests;

public class AliPayPresenter implements AliPayCallback {
    public ApiRequests api;
    public app.callback2.AliPayCallback view;

    /**
     * Each presenter creates its own ApiRequests instance here; none is passed in through the
     * constructor.
     */
    public AliPayPresenter(app.callback2.AliPayCallback view) {
        this.view = view;
        this.api = new ApiRequests();
    }

    public void requestAliPay(Map<String, Object> params) {
        api.requestAliPay(params, this);
    }

    public void requestAliPayGoods(Map<String, Object> params) {
        api.requestAliPayGoods(params, this);
    }

    @Override
    public void onAliPaySuccess(AliPayBean alipayBean) {
        if (null != view) {
            view.onAliPaySuccess(alipayBean);
        }
    }

    @Override
    public void onAliPayFailed(String error) {
        if (null != view) {
            view.onAliPayFailed(error);
        }
    }

    @Override
    public void onAliPayGoodsSuccess(AliPayGoodsBean alipayGoodsBean) {
        if (null != view) {
            view.onAliPayGoodsSuccess(alipayGoodsBean);
        }
    }

    @Override
    public void onAliPayGoodsFailed(String error) {
        if (null != view) {
            view.onAliPayGoodsFailed(error);
        }
    }

    public void detachView() {
        if (null != view) {
            view = null;
        }
    }
}
