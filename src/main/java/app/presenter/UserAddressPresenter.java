/*
 * Gets and sets the user's delivery address through ApiRequests. It maps the network callback
 * interface onto the view's app.callback2.UserAddressCallback, whose method names differ
 * (getUserAddressSuccess rather than onUserAddressGetSuccess). Replies, including ErrorBean
 * errors, are dropped once detach runs.
 */
package app.presenter;

import app.callback.UserAddressCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.UserAddressGetBean;
import com.selsato.mobile.bean.UserAddressSetBean;

public class UserAddressPresenter implements UserAddressCallback{
    public app.callback2.UserAddressCallback view;
    public final ApiRequests model;

    public UserAddressPresenter(app.callback2.UserAddressCallback view) {
        this.view = view;
        model = new ApiRequests();
    }

    @Override
    public void onUserAddressGetSuccess(UserAddressGetBean bean) {
        if (view != null) view.getUserAddressSuccess(bean);
    }

    @Override
    public void onUserAddressGetFailed(String result) {
        if (view != null) view.setUserAddressFailed(result);
    }

    @Override
    public void onUserAddressSetSuccess(UserAddressSetBean bean) {
        if (view != null) view.setUserAddressSuccess(bean);
    }

    @Override
    public void onUserAddressSetFailed(String result) {
        if (view != null) view.getUserAddressFailed(result);
    }

    @Override
    public void onError(ErrorBean bean) {
        if (view != null) view.onError(bean);
    }

    public void getUserAddress(String userName) {
        model.getUserAddress(userName, this);
    }

    /**
     * Call when the view is torn down; requests still in flight then finish without reaching it.
     */
    public void detach() {
        if (view != null) {
            this.view = null;
        }
    }

    /**
     * All four values go to the model as given, with no validation of phone or address here.
     */
    public void setUserAddress(String userName, String receiver, String phone, String address) {
        model.setUserAddress(userName, receiver, phone, address, this);
    }
}
