package app.callback2;

import com.selsato.mobile.bean.UserBalancesBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface ExtendEngineCardView {
    void onUserBalancesSuccess(UserBalancesBean bean);

    void onUserBalancesFailed(String result);
}
