package app.callback2;

import com.selsato.mobile.bean.BonusBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface BonusView {
    void onBonusSuccess(BonusBean bean);

    void onBonusFailed(String message);
}
