/*
 * Reports an SmsCodeVerifyBean on success, or a message on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.SmsCodeVerifyBean;

public interface VerifyCodeCallback {

    void onVerifyCodeSuccess(SmsCodeVerifyBean result);

    void onVerifyCodeFailed(String msg);
}
