/*
 * Reports cancel-login and set-state outcomes separately, each as its own bean on success or a
 * message on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.CaptureCancelLoginBean;
import com.selsato.mobile.bean.CaptureSetStateBean;

public interface CaptureLoginCallback {

    void cancelLoginSuccess(CaptureCancelLoginBean mCaptureBean);

    void cancelLoginFail(String msg);

    void setStateSuccess(CaptureSetStateBean mCaptureBean);

    void setStateFail(String msg);

}
