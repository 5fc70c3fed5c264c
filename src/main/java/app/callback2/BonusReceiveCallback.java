/*
 * Success passes a BonusReceiveBean; failure passes only a message string.
 */
package app.callback2;

import com.selsato.mobile.bean.BonusReceiveBean;

public interface BonusReceiveCallback {

    void onBonusReceiveSuccess(BonusReceiveBean mReceiveBonusBean);

    void onBonusReceiveFailed(String msg);

}
