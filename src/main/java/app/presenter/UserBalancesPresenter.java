/*
 * Fetches the user's balances for an extension and forwards them to an ExtendEngineCardView.
 * Nothing is sent when the stored login flag is off.
 */
package app.presenter;

import app.callback.UserBalancesCallback;
import app.callback2.ExtendEngineCardView;
import app.network2.ApiRequests;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;

public class UserBalancesPresenter implements UserBalancesCallback {

    public ExtendEngineCardView view;

    public ApiRequests model;

    public UserBalancesPresenter(ExtendEngineCardView view) {
        this.view = view;
        model = new ApiRequests();
    }

    /**
     * A missing ALREADY_LOGIN preference counts as false, so a logged-out user gets neither a
     * request nor a callback, and the view must not wait for one. extensionId is passed unchanged
     * as a string.
     */
    public void getUserBalances(String extensionId) {
        boolean status = SharedPreferencesUtil.getBoolean(SelsatoApplication.getAppInstance(), "ALREADY_LOGIN", false);
        if (status) {
            model.fetchUserBalances(extensionId, this);
        }
    }

    /**
     * Later replies are discarded by the null checks in both callbacks.
     */
    public void detach() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onUserBalancesSuccess(UserBalancesBean bean) {
        if (view != null) {
            view.onUserBalancesSuccess(bean);
        }
    }

    @Override
    public void onUserBalancesFailed(String result) {
        if (view != null) {
            view.onUserBalancesFailed(result);
        }
    }


}
