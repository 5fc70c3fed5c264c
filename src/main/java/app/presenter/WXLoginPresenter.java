/*
 * Requests two WX tokens from ApiRequests, each from its own parameter map, and forwards every
 * success or failure to the method of the same name on a WXTokenCallback view, the interface that
 * the presenter also implements.
 */
package app.presenter;

import app.callback2.WXTokenCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.WXAccessTokenBean;
import com.selsato.mobile.bean.WXAppTokenBean;

import java.util.Map;

public class WXLoginPresenter implements WXTokenCallback {

    public WXTokenCallback view;
    public ApiRequests repository;

    public WXLoginPresenter(WXTokenCallback view) {
        this.view = view;
        this.repository = new ApiRequests();
    }

    /**
     * Nothing here orders the two token requests, so a caller that needs one before the other must
     * wait for the first callback before starting the next request.
     */
    public void requestWXAccessToken(Map params) {
        repository.getWxAccessToken(params, this);
    }

    public void requestWXAppToken(Map params) {
        repository.getWxAppToken(params, this);
    }

    public void releaseView() {

    }

    @Override
    public void onWXAccessTokenSuccess(WXAccessTokenBean wxAccessTokenBean) {
        if (view != null) {
            view.onWXAccessTokenSuccess(wxAccessTokenBean);
        }
    }

    @Override
    public void onWXAccessTokenFailed(String errorMsg) {
        if (view != null) {
            view.onWXAccessTokenFailed(errorMsg);
        }
    }

    @Override
    public void onWXAppTokenSuccess(WXAppTokenBean wxAppTokenBean) {
        if (view != null) {
            view.onWXAppTokenSuccess(wxAppTokenBean);
        }
    }

    @Override
    public void onWXAppTokenFailed(String errorMsg) {
        if (view != null) {
            view.onWXAppTokenFailed(errorMsg);
        }
    }

}
