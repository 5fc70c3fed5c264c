/*
 * Reports a bonus clock request as a BonusClockBean on success or a message on failure.
 */
package app.callback;

import com.selsato.mobile.bean.BonusClockBean;

public interface BonusClockCallback {

    void onBonusClockSuccess(BonusClockBean bonusClockBean);

    void onBonusClockFailed(String msg);
}
