/*
 * Checks with the server whether a PayPal payment went through: the request map goes to
 * ApiRequests.getPayPalResult with this presenter as the callback, and the bean or error message
 * is forwarded to the view.
 */
package app.presenter;

import com.selsato.mobile.bean.PayPalResultBean;

import app.callback2.PayPalResultCallback;
import app.network2.ApiRequests;

import java.util.Map;

/**
 * 校验paypal是否付款成功presenter
 */
public class PayPalResultPresenter implements PayPalResultCallback {
    //P层持有M层实例
    public ApiRequests model;
    //P层持有V层接口(接口多态)
    public PayPalResultCallback view;

    //构造器
    public PayPalResultPresenter(PayPalResultCallback view) {
        this.view = view;
        model = new ApiRequests();
    }

    /**
     * 校验paypal是否付款成功 Presenter接口
     */
    public void requestPayPalResult(Map map) {
        model.getPayPalResult(map, this);
    }

    //切离
    public void release() {
        // Nothing is cancelled in the model; a check still running when the screen leaves has its
        // result dropped here.
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onPayPalResultSuccess(PayPalResultBean payPalResultBean) {
        if (view != null) {
            view.onPayPalResultSuccess(payPalResultBean);
        }
    }

    @Override
    public void onPayPalResultFailed(String errorMsg) {
        if (view != null) {
            view.onPayPalResultFailed(errorMsg);
        }
    }
}
