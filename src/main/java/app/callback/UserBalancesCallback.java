/*
 * A UserBalancesBean on success or a message string on failure.
 */
package app.callback;

import com.selsato.mobile.bean.UserBalancesBean;

public interface UserBalancesCallback {
    void onUserBalancesSuccess(UserBalancesBean bean);

    void onUserBalancesFailed(String msg);

}
