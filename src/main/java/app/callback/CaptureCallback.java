/*
 * Success passes a CaptureBean; failure passes only an error message string.
 */
package app.callback;

import com.selsato.mobile.bean.CaptureBean;

public interface CaptureCallback {
    void onCaptureLoaded(CaptureBean bean);
    void onCaptureFailed(String errorMessage);
}
