/*
 * An SmsCodeBean on success or a message string on failure.
 */
package app.callback;

import com.selsato.mobile.bean.SmsCodeBean;

public interface SmsCodeCallback {
    void onSmsCodeSuccess(SmsCodeBean bean);
    void onSmsCodeFailed(String msg);
}
