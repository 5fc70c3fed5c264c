/*
 * Submits a registration parameter map through ApiRequests and relays the RegisterBean or the
 * error message to a view of the same RegisterCallback type that the presenter implements.
 */
package app.presenter;

import app.callback2.RegisterCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.RegisterBean;

import java.util.Map;

public class RegisterPresenter implements RegisterCallback {

    public RegisterCallback view;
    public ApiRequests repository;

    public RegisterPresenter(RegisterCallback view) {
        this.view = view;
        this.repository = new ApiRequests();
    }

    public void register(Map params) {
        repository.register(params, this);
    }

    /**
     * Call this when the view goes away, so that a reply arriving later reaches neither the
     * success nor the failure method on the view.
     */
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onRegisterSuccess(RegisterBean registerBean) {
        if (view != null) {
            view.onRegisterSuccess(registerBean);
        }
    }

    @Override
    public void onRegisterFailed(String errorMsg) {
        if (view != null) {
            view.onRegisterFailed(errorMsg);
        }
    }
}
