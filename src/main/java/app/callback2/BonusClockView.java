package app.callback2;

import com.selsato.mobile.bean.BonusClockBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface BonusClockView {
    void onBonusClockSuccess(BonusClockBean bean);

    void onBonusClockFailed(String message);
}
