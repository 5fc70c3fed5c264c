/*
 * Reports a recharge list request as a RechargeListBean on success or a message on failure.
 */
package app.callback;

import com.selsato.mobile.bean.RechargeListBean;

public interface RechargeListCallback {

    void onRechargeListSuccess(RechargeListBean bean);

    void onRechargeListFailed(String msg);

}
