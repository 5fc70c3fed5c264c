/*
 * Success passes a ForgotPasswordBean; failure passes only a message string.
 */
package app.callback2;

import com.selsato.mobile.bean.ForgotPasswordBean;

public interface ForgotPasswordCallback {

    void onForgotPasswordSuccess(ForgotPasswordBean mForgotPasswordBean);

    void onForgotPasswordFailed(String msg);
}
