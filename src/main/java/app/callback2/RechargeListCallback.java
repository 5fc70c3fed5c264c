/*
 * Success passes a RechargeListBean; failure passes only a message string.
 */
package app.callback2;

import com.selsato.mobile.bean.RechargeListBean;

public interface RechargeListCallback {

    void onRechargeListSuccess(RechargeListBean mRechargeListBean);

    void onRechargeListFailed(String msg);

}
