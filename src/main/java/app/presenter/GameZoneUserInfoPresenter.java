/*
 * Fetches a user profile and relays the reply to a UserInfoCallback view. requestUserInfo passes
 * userId to api.getUserProfile with this presenter as the callback. Success data, failure text and
 * ErrorBean errors each reach the view only when it is non-null.
 */
package app.presenter;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.GameZoneUserInfoBean;

import app.callback.GameZoneUserInfoCallback;
import app.callback2.UserInfoCallback;
import app.network2.ApiRequests;

public class GameZoneUserInfoPresenter implements GameZoneUserInfoCallback {
    /**
     * This field is final, so the ApiRequests instance is fixed at construction, while view stays
     * public and can be reassigned.
     */
    public final ApiRequests api;
    public UserInfoCallback view;

    public GameZoneUserInfoPresenter(UserInfoCallback view) {
        this.view = view;
        this.api = new ApiRequests();
    }

    public void requestUserInfo(String userId) {
        api.getUserProfile(userId, this);
    }

    @Override
    public void getUserInfoSuccess(GameZoneUserInfoBean data) {
        if (null != view) {
            view.getUserInfoSuccess(data);
        }
    }

    @Override
    public void getUserInfoFailed(String error) {
        if (null != view) {
            view.getUserInfoFailed(error);
        }
    }

    @Override
    public void onError(ErrorBean errorBean) {
        if (null != view) {
            view.onError(errorBean);
        }
    }
}
