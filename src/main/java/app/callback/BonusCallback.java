/*
 * Reports a bonus request as a BonusBean on success or a message on failure.
 */
package app.callback;

import com.selsato.mobile.bean.BonusBean;

public interface BonusCallback {

    void onBonusSuccess(BonusBean bonusBean);

    void onBonusFailed(String msg);

}
