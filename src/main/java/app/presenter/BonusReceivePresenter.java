/*
 * Redeems a bonus code through ApiRequests and hands the result to a view of the same
 * BonusReceiveCallback type that the presenter itself implements, so both sides share one success
 * and failure contract.
 */
package app.presenter;

import app.callback2.BonusReceiveCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.BonusReceiveBean;

public class BonusReceivePresenter implements BonusReceiveCallback {

    public BonusReceiveCallback view;
    public ApiRequests repository;

    public BonusReceivePresenter(BonusReceiveCallback view) {
        this.view = view;
        this.repository = new ApiRequests();
    }

    public void receiveBonus(String cdkey) {
        repository.receiveBonus(cdkey, this);
    }

    /**
     * Once this has run, the null checks below drop every later result, so a network reply that
     * arrives late never reaches the view.
     */
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onBonusReceiveSuccess(BonusReceiveBean bonusReceiveBean) {
        if (view != null) {
            view.onBonusReceiveSuccess(bonusReceiveBean);
        }
    }

    @Override
    public void onBonusReceiveFailed(String errorMsg) {
        if (view != null) {
            view.onBonusReceiveFailed(errorMsg);
        }
    }

}
