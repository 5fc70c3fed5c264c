/*
 * Success passes a BonusClockBean; failure passes only a message string.
 */
package app.callback2;

import com.selsato.mobile.bean.BonusClockBean;

public interface BonusClockCallback {

    void onBonusClockSuccess(BonusClockBean mClockTimeBean);

    void onBonusClockFailed(String msg);

}
