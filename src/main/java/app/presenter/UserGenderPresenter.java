/*
 * Reads and writes the user's gender through ApiRequests. Each of the five outcomes, including
 * ErrorBean errors, goes to a UserGenderView while it is attached.
 */
package app.presenter;

import app.callback.UserGenderCallback;
import app.callback2.UserGenderView;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.UserGenderGetBean;
import com.selsato.mobile.bean.UserGenderSetBean;

public class UserGenderPresenter implements UserGenderCallback {
    public UserGenderView view;
    public ApiRequests model;

    public UserGenderPresenter(UserGenderView view) {
        this.view = view;
        model = new ApiRequests();
    }

    @Override
    public void getUserGenderFailed(String result) {
        if (view != null) view.getUserGenderFailed(result);
    }

    @Override
    public void getUserGenderSuccess(UserGenderGetBean bean) {
        if (view != null) view.getUserGenderSuccess(bean);
    }

    @Override
    public void onError(ErrorBean bean) {
        if (view != null) view.onError(bean);
    }

    @Override
    public void setUserGenderFailed(String result) {
        if (view != null) view.setUserGenderFailed(result);
    }

    @Override
    public void setUserGenderSuccess(UserGenderSetBean bean) {
        if (view != null) view.setUserGenderSuccess(bean);
    }

    /**
     * The request is sent whether or not a view is attached; only the replies check for one.
     */
    public void getUserGender(String userName) {
        model.getUserGender(userName, this);
    }

    public void detach() {
        if (view != null) {
            this.view = null;
        }
    }

    /**
     * The gender int is sent as given, with no range check here.
     */
    public void setUserGender(String userName, int gender) {
        model.setUserGender(userName, gender, this);
    }
}
