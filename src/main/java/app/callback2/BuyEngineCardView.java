package app.callback2;

import com.selsato.mobile.bean.BuyEngineCardBean;
import com.selsato.mobile.bean.ExtendEngineCardBean;
import com.selsato.mobile.bean.UpgradeEngineCardBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface BuyEngineCardView {
    void onBuyEngineCardSuccess(BuyEngineCardBean buyEngineCardBean);

    void onBuyEngineCardFailed(String errorMsg);

    void onUpgradeEngineCardSuccess(UpgradeEngineCardBean upgradeEngineCardBean);

    void onUpgradeEngineCardFailed(String errorMsg);

    void onExtendEngineCardSuccess(ExtendEngineCardBean extendEngineCardBean);

    void onExtendEngineCardFailed(String errorMsg);
}
