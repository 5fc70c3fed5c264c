/*
 * Submits a nickname change and relays the reply to the view. modifyNickname passes the token and
 * params to api.getUserNickname with this presenter as the callback, and both callbacks forward
 * only while view is non-null.
 */
package app.presenter;

import com.selsato.mobile.bean.UserNicknameBean;

import java.util.Map;

import app.callback2.UserNicknameCallback;
import app.network2.ApiRequests;

public class NicknamePresenter implements UserNicknameCallback {
    public app.callback2.UserNicknameCallback view;
    public ApiRequests api;

    public NicknamePresenter(app.callback2.UserNicknameCallback view) {
        this.view = view;
        this.api = new ApiRequests();
    }

    public void modifyNickname(String token, Map<String, String> params) {
        api.getUserNickname(token, params, this);
    }

    @Override
    public void onUserNicknameFailed(String error) {
        if (null != view) {
            view.onUserNicknameFailed(error);
        }
    }

    @Override
    public void onUserNicknameSuccess(UserNicknameBean nicknameBean) {
        if (null != view) {
            view.onUserNicknameSuccess(nicknameBean);
        }
    }

    /**
     * After this call, any reply still in flight is dropped by the null checks instead of reaching
     * a released view.
     */
    public void detachView() {
        if (null != view) {
            view = null;
        }
    }
}
