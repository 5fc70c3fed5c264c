/*
 * Sends board image data or identification parameters to an ApiRequests instance and relays each
 * outcome to a RecognitionCallback view. The presenter passes itself as the callback, so every
 * result arrives in one of the four overrides below, and each override forwards it to the view
 * method of the same name. No detach method is defined here, so the public view field has to be
 * set to null directly to stop delivery.
 */
package app.presenter;

import app.callback.BoardRecognitionCallback;
import app.network2.ApiRequests;
import app.callback2.RecognitionCallback;
import com.selsato.mobile.bean.RecognitionPreviewBean;
import com.selsato.mobile.bean.RecognitionResultBean;

import java.util.Map;

public class BoardDetectionPresenter implements BoardRecognitionCallback {

    public RecognitionCallback view;
    public ApiRequests repository;

    public BoardDetectionPresenter(RecognitionCallback view) {
        this.view = view;
        this.repository = new ApiRequests();
    }

    /**
     * data and size go to boardDetection unchanged, and the preview result comes back through
     * onBoardDetectionSuccess or onBoardDetectionFailed.
     */
    public void recognizeBoard(byte[] data, int size) {
        repository.boardDetection(data, size, this);
    }

    /**
     * The parameter map is passed on as is, and the outcome arrives through the two identification
     * callbacks.
     */
    public void detectBoard(Map params) {
        repository.identifyBoard(params, this);
    }

    @Override
    public void onBoardDetectionSuccess(RecognitionPreviewBean recognitionPreviewBean) {
        if (view != null) {
            view.onBoardDetectionSuccess(recognitionPreviewBean);
        }
    }

    @Override
    public void onBoardDetectionFailed(String errorMsg) {
        if (view != null) {
            view.onBoardDetectionFailed(errorMsg);
        }
    }

    @Override
    public void onBoardIdentificationSuccess(RecognitionResultBean recognitionResultBean) {
        if (view != null) {
            view.onBoardIdentificationSuccess(recognitionResultBean);
        }
    }

    @Override
    public void onBoardIdentificationFailed(String errorMsg) {
        if (view != null) {
            view.onBoardIdentificationFailed(errorMsg);
        }
    }

}
