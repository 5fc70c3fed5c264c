/*
 * Reports a forgot-password request as a ForgotPasswordBean on success or a message on failure.
 */
package app.callback;

import com.selsato.mobile.bean.ForgotPasswordBean;

public interface ForgotPasswordCallback {
    void onForgotPasswordSuccess(ForgotPasswordBean bean);

    void onForgotPasswordFailed(String msg);
}
