/*
 * Sends a password-reset request and passes the outcome to the view. requestPasswordReset hands
 * params to api.forgotPassword with this presenter as the callback, and both callbacks forward to
 * view only when it is non-null.
 */
package app.presenter;

import com.selsato.mobile.bean.ForgotPasswordBean;

import java.util.Map;

import app.callback2.ForgotPasswordCallback;
import app.network2.ApiRequests;

public class ForgotPasswordPresenter implements ForgotPasswordCallback {
    public ApiRequests api;
    public app.callback2.ForgotPasswordCallback view;

    public ForgotPasswordPresenter(app.callback2.ForgotPasswordCallback view) {
        this.view = view;
        this.api = new ApiRequests();
    }

    public void requestPasswordReset(Map<String, Object> params) {
        api.forgotPassword(params, this);
    }

    @Override
    public void onForgotPasswordSuccess(ForgotPasswordBean forgotPassword) {
        if (null != view) {
            view.onForgotPasswordSuccess(forgotPassword);
        }
    }

    @Override
    public void onForgotPasswordFailed(String error) {
        if (null != view) {
            view.onForgotPasswordFailed(error);
        }
    }

    /**
     * reset does nothing, so it leaves both view and api as they are.
     */
    public void reset() {
        // Intentionally left empty.
    }

}
