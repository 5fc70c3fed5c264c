/*
 * Fetches capture user information with a parameter map and passes the result to a view, turning
 * the repository's onCaptureLoaded and onCaptureFailed into the view's getCaptureSuccess and
 * getCaptureFail.
 */
package app.presenter;

import app.callback.CaptureCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.CaptureBean;

import java.util.Map;

public class CapturePresenter implements CaptureCallback {

    /**
     * Written fully qualified because the class already implements app.callback.CaptureCallback,
     * which has the same simple name.
     */
    public app.callback2.CaptureCallback view;
    public ApiRequests repository;

    public CapturePresenter(app.callback2.CaptureCallback view) {
        this.view = view;
        this.repository = new ApiRequests();
    }

    public void requestCapture(Map params) {
        repository.getCaptureUserInfo(params, this);
    }

    @Override
    public void onCaptureLoaded(CaptureBean captureBean) {
        if (view != null) {
            view.getCaptureSuccess(captureBean);
        }
    }

    @Override
    public void onCaptureFailed(String errorMsg) {
        if (view != null) {
            view.getCaptureFail(errorMsg);
        }
    }

}
