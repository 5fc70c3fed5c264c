/*
 * Success passes a BonusBean; failure passes only a message string.
 */
package app.callback2;

import com.selsato.mobile.bean.BonusBean;

public interface BonusCallback {

    void onBonusSuccess(BonusBean mPutBonusBean);

    void onBonusFailed(String msg);

}
