/*
 * Runs the Wx pay goods and entry requests through its own ApiRequests, acting as the app.callback
 * WxPayCallback. It forwards each bean or failure message to a WXPayEntryCallback view. After
 * detachView, replies are dropped, but the request methods still send because they never check the
 * view.
 */
package app.presenter;

import app.callback.WxPayCallback;
import app.callback2.WXPayEntryCallback;
import app.network2.ApiRequests;

import com.selsato.mobile.bean.WXPayEntryBean;
import com.selsato.mobile.bean.WxPayGoodsResultBean;

import java.util.Map;

public class WxPayPresenter implements WxPayCallback
{
    public WXPayEntryCallback view;
    public ApiRequests model;

    public WxPayPresenter(WXPayEntryCallback view) {
        this.view = view;
        this.model = new ApiRequests();
    }

    public void detachView() {
        if (view != null) {
            this.view = null;
        }
    }

    /**
     * This starts the model's getWxPayEntry request, and getWxPayEntry below starts
     * getWxPayGoodsResult, so pick the public method by the model call it makes.
     */
    public void getWxPayGoods(Map map) {
        model.getWxPayEntry(map, this);
    }

    public void getWxPayEntry(Map map) {
        model.getWxPayGoodsResult(map, this);
    }

    /**
     * A goods result is relayed to the view only while the view is attached.
     */
    @Override
    public void onWxPayGoodsResultSuccess(WxPayGoodsResultBean object) {
        if (view != null) {
            view.onWxPayGoodsResultSuccess(object);
        }
    }

    @Override
    public void onWxPayEntrySuccess(WXPayEntryBean object) {
        if (view != null) {
            view.onWxPayEntrySuccess(object);
        }
    }

    @Override
    public void onWxPayGoodsResultFailed(String message) {
        if (view != null) {
            view.onWxPayGoodsResultFailed(message);
        }
    }

    @Override
    public void onWxPayEntryFailed(String message) {
        if (view != null) {
            view.onWxPayEntryFailed(message);
        }
    }
}
