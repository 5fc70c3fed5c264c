/*
 * Gets and sets a user's status within a game and relays the replies to the view. Each of the
 * three request methods takes a gameId and a params map and passes both to ApiRequests, with this
 * presenter as the callback. The callbacks forward the UserStatusBean, ThreeStringBean, failure
 * text or ErrorBean to view while it is non-null, and detachView clears it.
 */
package app.presenter;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.UserStatusBean;

import java.util.Map;

import app.callback2.UserStatusCallback;
import app.network2.ApiRequests;

public class UserStatusPresenter implements UserStatusCallback {
    public ApiRequests api;
    public app.callback2.UserStatusCallback view;

    public UserStatusPresenter(app.callback2.UserStatusCallback view) {
        this.view = view;
        this.api = new ApiRequests();
    }

    /**
     * requestMyStatus uses api.getMyStatus, while requestUserStatus below uses api.getUserStatus2;
     * both of their success callbacks deliver a UserStatusBean.
     */
    public void requestMyStatus(String gameId, Map<String, Object> params) {
        api.getMyStatus(gameId, params, this);
    }

    public void requestUserStatus(String gameId, Map<String, Object> params) {
        api.getUserStatus2(gameId, params, this);
    }

    public void setUserStatus(String gameId, Map<String, Object> params) {
        api.setUserStatus(gameId, params, this);
    }

    @Override
    public void getMyStatusSuccess(UserStatusBean userStatus) {
        if (null != view) {
            view.getMyStatusSuccess(userStatus);
        }
    }

    @Override
    public void getMyStatusFailed(String error) {
        if (null != view) {
            view.getMyStatusFailed(error);
        }
    }

    @Override
    public void getUserStatusSuccess(UserStatusBean userStatus) {
        if (null != view) {
            view.getUserStatusSuccess(userStatus);
        }
    }

    @Override
    public void getUserStatusFailed(String error) {
        if (null != view) {
            view.getUserStatusFailed(error);
        }
    }

    /**
     * Setting a status yields a ThreeStringBean rather than a UserStatusBean.
     */
    @Override
    public void setUserStatusSuccess(ThreeStringBean threeStringBean) {
        if (null != view) {
            view.setUserStatusSuccess(threeStringBean);
        }
    }

    @Override
    public void setUserStatusFailed(String error) {
        if (null != view) {
            view.setUserStatusFailed(error);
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
