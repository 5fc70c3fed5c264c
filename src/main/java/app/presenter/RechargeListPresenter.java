/*
 * Fetches the recharge list, which needs no parameters, and hands the result to a view typed as
 * the same RechargeListCallback interface that the presenter implements. detachView clears that
 * view, so a reply arriving afterwards is dropped.
 */
package app.presenter;

import app.callback2.RechargeListCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.RechargeListBean;

public class RechargeListPresenter implements RechargeListCallback {

    public RechargeListCallback view;
    public ApiRequests repository;

    public RechargeListPresenter(RechargeListCallback view) {
        this.view = view;
        this.repository = new ApiRequests();
    }

    /**
     * The reply returns through the two overrides below.
     */
    public void fetchRechargeList() {
        repository.getRechargeList(this);
    }

    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onRechargeListSuccess(RechargeListBean rechargeListBean) {
        if (view != null) {
            view.onRechargeListSuccess(rechargeListBean);
        }
    }

    @Override
    public void onRechargeListFailed(String errorMsg) {
        if (view != null) {
            view.onRechargeListFailed(errorMsg);
        }
    }
}
