/*
 * Buys, upgrades or extends an engine card by passing a parameter map to ApiRequests and relaying
 * the repository's answer to a BuyEngineCardView. Each operation has its own result bean type and
 * its own pair of success and failure overrides, and each override forwards only when the view
 * field is non-null. No detach method is defined, so the public view field must be set to null
 * directly to stop delivery.
 */
package app.presenter;

import app.callback.EngineCardCallback;
import app.network2.ApiRequests;
import app.callback2.BuyEngineCardView;
import com.selsato.mobile.bean.BuyEngineCardBean;
import com.selsato.mobile.bean.ExtendEngineCardBean;
import com.selsato.mobile.bean.UpgradeEngineCardBean;

import java.util.Map;

public class EngineCardPresenter2 implements EngineCardCallback {

    public BuyEngineCardView view;
    public ApiRequests repository;

    public EngineCardPresenter2(BuyEngineCardView view) {
        this.view = view;
        this.repository = new ApiRequests();
    }

    /**
     * All three request methods share one view, so the results of concurrent calls are told apart
     * only by which callback pair fires.
     */
    public void buyEngineCard(Map params) {
        repository.buyEngineCard(params, this);
    }

    public void upgradeEngineCard(Map params) {
        repository.upgradeEngineCard(params, this);
    }

    public void extendEngineCard(Map params) {
        repository.extendEngineCard(params, this);
    }

    @Override
    public void onBuyEngineCardSuccess(BuyEngineCardBean buyEngineCardBean) {
        if (view != null) {
            view.onBuyEngineCardSuccess(buyEngineCardBean);
        }
    }

    @Override
    public void onBuyEngineCardFailed(String errorMsg) {
        if (view != null) {
            view.onBuyEngineCardFailed(errorMsg);
        }
    }

    @Override
    public void onUpgradeEngineCardSuccess(UpgradeEngineCardBean upgradeEngineCardBean) {
        if (view != null) {
            view.onUpgradeEngineCardSuccess(upgradeEngineCardBean);
        }
    }

    @Override
    public void onUpgradeEngineCardFailed(String errorMsg) {
        if (view != null) {
            view.onUpgradeEngineCardFailed(errorMsg);
        }
    }

    @Override
    public void onExtendEngineCardSuccess(ExtendEngineCardBean extendEngineCardBean) {
        if (view != null) {
            view.onExtendEngineCardSuccess(extendEngineCardBean);
        }
    }

    @Override
    public void onExtendEngineCardFailed(String errorMsg) {
        if (view != null) {
            view.onExtendEngineCardFailed(errorMsg);
        }
    }

}
