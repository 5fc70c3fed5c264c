/*
 * Success passes a CaptureBean; failure passes only a message string.
 */
package app.callback2;

import com.selsato.mobile.bean.CaptureBean;

public interface CaptureCallback {

    void getCaptureSuccess(CaptureBean mCaptureBean);

    void getCaptureFail(String msg);

}
