/*
 * Verifies an SMS code. The request entry point is itself a callback method,
 * onVerifyCodeRequested, which sends the parameters to the model. The success or failure reply
 * goes to the VerifyCodeCallback view.
 */
package app.presenter;

import app.callback.SmsCodeVerifyCallback;
import app.callback2.VerifyCodeCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.SmsCodeVerifyBean;

import java.util.Map;

public class VerifyCodePresenter implements SmsCodeVerifyCallback {
    public VerifyCodeCallback view;
    public ApiRequests model;

    public VerifyCodePresenter(VerifyCodeCallback view) {
        this.view = view;
        this.model = new ApiRequests();
    }

    @Override
    public void onVerifyCodeFailed(String result) {
        if (view != null) view.onVerifyCodeFailed(result);
    }

    @Override
    public void onVerifyCodeSuccess(SmsCodeVerifyBean bean) {
        if (view != null) view.onVerifyCodeSuccess(bean);
    }

    /**
     * Unlike the result callbacks, this does not check the view and sends the request anyway.
     */
    @Override
    public void onVerifyCodeRequested(Map params) {
        model.verifySmsCode(params, this);
    }
}
