/*
 * Reads and updates a user's signature and relays the results to the view. fetchUserSign and
 * updateUserSign pass their ids and text to ApiRequests with this presenter as the callback. The
 * get and set results, their failure messages and ErrorBean errors each reach view only when it is
 * non-null, and detachView clears view so that replies after teardown are dropped.
 */
package app.presenter;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.UserSignGetBean;
import com.selsato.mobile.bean.UserSignSetBean;

import app.callback2.UserSignCallback;
import app.network2.ApiRequests;

public class UserSignPresenter implements UserSignCallback {
    public app.callback2.UserSignCallback view;
    public ApiRequests api;

    public UserSignPresenter(app.callback2.UserSignCallback view) {
        this.view = view;
        this.api = new ApiRequests();
    }

    public void fetchUserSign(String userId) {
        api.getUserSign(userId, this);
    }

    /**
     * userId comes first and userSign second when both are passed to api.updateSignature.
     */
    public void updateUserSign(String userId, String userSign) {
        api.updateSignature(userId, userSign, this);
    }

    @Override
    public void getUserSignSuccess(UserSignGetBean userSign) {
        if (null != view) {
            view.getUserSignSuccess(userSign);
        }
    }

    @Override
    public void getUserSignFailed(String error) {
        if (null != view) {
            view.getUserSignFailed(error);
        }
    }

    @Override
    public void setUserSignSuccess(UserSignSetBean userSignSetBean) {
        if (null != view) {
            view.setUserSignSuccess(userSignSetBean);
        }
    }

    @Override
    public void setUserSignFailed(String error) {
        if (null != view) {
            view.setUserSignFailed(error);
        }
    }

    @Override
    public void onError(ErrorBean errorBean) {
        if (null != view) {
            view.onError(errorBean);
        }
    }

    public void detachView() {
        if (null != view) {
            view = null;
        }
    }

}
