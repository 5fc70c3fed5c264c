/*
 * Reports code verification as a SmsCodeVerifyBean or a message. onVerifyCodeRequested receives a
 * raw Map rather than a bean.
 */
package app.callback;

import com.selsato.mobile.bean.SmsCodeVerifyBean;

import java.util.Map;

public interface SmsCodeVerifyCallback {

    void onVerifyCodeSuccess(SmsCodeVerifyBean bean);

    void onVerifyCodeFailed(String msg);

    void onVerifyCodeRequested(Map map);

}
