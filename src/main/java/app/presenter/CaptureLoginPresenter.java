/*
 * Sends capture-state updates and login cancellations through ApiRequests and forwards each
 * outcome to the method of the same name on a CaptureLoginCallback view. Both requests pass the
 * presenter as the callback, so the results of both operations go through the one view reference.
 * detachView clears that reference so later replies are ignored.
 */
package app.presenter;

import app.callback.CaptureStateCallback;
import app.network2.ApiRequests;
import app.callback2.CaptureLoginCallback;
import com.selsato.mobile.bean.CaptureCancelLoginBean;
import com.selsato.mobile.bean.CaptureSetStateBean;

import java.util.Map;

public class CaptureLoginPresenter implements CaptureStateCallback {

    public CaptureLoginCallback view;
    public ApiRequests repository;

    public CaptureLoginPresenter(CaptureLoginCallback view) {
        this.view = view;
        this.repository = new ApiRequests();
    }

    /**
     * The params map goes to setCaptureState unchanged, and the reply arrives in setStateSuccess
     * or setStateFail.
     */
    public void setState(Map params) {
        repository.setCaptureState(params, this);
    }

    /**
     * Routed to cancelLogin, and its reply comes back through cancelLoginSuccess or
     * cancelLoginFail.
     */
    public void requestCancelLogin(Map params) {
        repository.cancelLogin(params, this);
    }

    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void setStateSuccess(CaptureSetStateBean captureSetStateBean) {
        if (view != null) {
            view.setStateSuccess(captureSetStateBean);
        }
    }

    @Override
    public void setStateFail(String errorMsg) {
        if (view != null) {
            view.setStateFail(errorMsg);
        }
    }

    @Override
    public void cancelLoginSuccess(CaptureCancelLoginBean captureCancelLoginBean) {
        if (view != null) {
            view.cancelLoginSuccess(captureCancelLoginBean);
        }
    }

    @Override
    public void cancelLoginFail(String errorMsg) {
        if (view != null) {
            view.cancelLoginFail(errorMsg);
        }
    }

}
