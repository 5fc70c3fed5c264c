/*
 * Holds two independent outcome pairs, cancel-login and set-state, each with a typed bean on
 * success and a message string on failure.
 */
package app.callback;

import com.selsato.mobile.bean.CaptureCancelLoginBean;
import com.selsato.mobile.bean.CaptureSetStateBean;

public interface CaptureStateCallback {
    void cancelLoginSuccess(CaptureCancelLoginBean bean);
    void cancelLoginFail(String msg);
    void setStateSuccess(CaptureSetStateBean bean);
    void setStateFail(String msg);
}
