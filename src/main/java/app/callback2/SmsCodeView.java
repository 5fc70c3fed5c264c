package app.callback2;

import com.selsato.mobile.bean.SmsCodeBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface SmsCodeView {
    void onSmsCodeSuccess(SmsCodeBean smsCodeBean);

    void onSmsCodeFailed(String errorMsg);
}
