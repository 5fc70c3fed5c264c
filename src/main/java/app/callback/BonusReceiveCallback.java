/*
 * Reports a bonus receive request as a BonusReceiveBean on success or a message on failure.
 */
package app.callback;

import com.selsato.mobile.bean.BonusReceiveBean;

public interface BonusReceiveCallback {

    void onBonusReceiveSuccess(BonusReceiveBean bonusReceiveBean);

    void onBonusReceiveFailed(String msg);

}
