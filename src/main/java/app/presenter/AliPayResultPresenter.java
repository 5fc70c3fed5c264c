/*
 * Queries the outcome of a payment and of a goods payment, and relays the answer to the view.
 * requestAliPayResult and requestAliPayGoodsResult each hand their params map to ApiRequests with
 * this presenter as the callback. The four callbacks then forward success data or error text to
 * view if one is still attached. Calling detachView before the screen goes away makes late
 * responses fall silent instead of reaching a dead view.
 */
package app.presenter;

import com.selsato.mobile.bean.AliPayGoodsResultBean;
import com.selsato.mobile.bean.AliPayResultBean;

import java.util.Map;

import app.callback2.AliPayResultCallback;
import app.network2.ApiRequests;

public class AliPayResultPresenter implements AliPayResultCallback {
    public ApiRequests api;
    public app.callback2.AliPayResultCallback view;

    public AliPayResultPresenter(app.callback2.AliPayResultCallback view) {
        this.view = view;
        this.api = new ApiRequests();
    }

    public void requestAliPayResult(Map<String, Object> params) {
        api.requestAliPayResult(params, this);
    }

    public void requestAliPayGoodsResult(Map<String, Object> params) {
        api.requestAliPayGoodsResult(params, this);
    }

    @Override
    public void onAliPayResultSuccess(AliPayResultBean data) {
        if (null != view) {
            view.onAliPayResultSuccess(data);
        }
    }

    @Override
    public void onAliPayResultFailed(String error) {
        if (null != view) {
            view.onAliPayResultFailed(error);
        }
    }

    @Override
    public void onAliPayGoodsResultSuccess(AliPayGoodsResultBean data) {
        if (null != view) {
            view.onAliPayGoodsResultSuccess(data);
        }
    }

    @Override
    public void onAliPayGoodsResultFailed(String error) {
        if (null != view) {
            view.onAliPayGoodsResultFailed(error);
        }
    }

    public void detachView() {
        if (null != view) {
            view = null;
        }
    }
}
