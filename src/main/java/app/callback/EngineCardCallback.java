/*
 * Receives the outcomes of engine card purchases, extensions and upgrades, each delivered as its
 * own bean type on success or as a message on failure.
 */
package app.callback;

import com.selsato.mobile.bean.BuyEngineCardBean;
import com.selsato.mobile.bean.ExtendEngineCardBean;
import com.selsato.mobile.bean.UpgradeEngineCardBean;

public interface EngineCardCallback {

    void onExtendEngineCardSuccess(ExtendEngineCardBean bean);

    void onExtendEngineCardFailed(String msg);

    void onUpgradeEngineCardSuccess(UpgradeEngineCardBean bean);

    void onUpgradeEngineCardFailed(String msg);

    void onBuyEngineCardSuccess(BuyEngineCardBean bean);

    void onBuyEngineCardFailed(String msg);
}
