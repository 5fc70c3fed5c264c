/*
 * Reports two board recognition operations, detection returning a RecognitionPreviewBean and
 * identification returning a RecognitionResultBean, each with its own failure hook taking a
 * message.
 */
package app.callback;

import com.selsato.mobile.bean.RecognitionPreviewBean;
import com.selsato.mobile.bean.RecognitionResultBean;

public interface BoardRecognitionCallback {

    void onBoardDetectionSuccess(RecognitionPreviewBean previewBean);

    void onBoardDetectionFailed(String msg);

    void onBoardIdentificationSuccess(RecognitionResultBean resultBean);

    void onBoardIdentificationFailed(String msg);
}
