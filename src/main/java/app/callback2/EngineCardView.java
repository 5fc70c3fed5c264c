package app.callback2;

import com.selsato.mobile.bean.EngineCardBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface EngineCardView {
    void onEngineCardFailed(String result);

    void onEngineCardSuccess(EngineCardBean bean);
}
