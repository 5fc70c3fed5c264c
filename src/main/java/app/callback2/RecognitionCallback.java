/*
 * Two board stages, detection with a preview bean and identification with a result bean, each have
 * a failure that carries only a message.
 */
package app.callback2;

import com.selsato.mobile.bean.RecognitionPreviewBean;
import com.selsato.mobile.bean.RecognitionResultBean;

public interface RecognitionCallback {

    void onBoardDetectionSuccess(RecognitionPreviewBean recognitionPreviewBean);

    void onBoardDetectionFailed(String msg);

    void onBoardIdentificationSuccess(RecognitionResultBean recognitionResultBean);

    void onBoardIdentificationFailed(String msg);

}
