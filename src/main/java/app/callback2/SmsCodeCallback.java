/*
 * Reports an SmsCodeBean on success, or a message on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.SmsCodeBean;

public interface SmsCodeCallback {

    void onSmsCodeSuccess(SmsCodeBean result);

    void onSmsCodeFailed(String msg);
}
