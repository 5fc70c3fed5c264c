package app.callback2;

import java.util.Map;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface MyEngineCardView {
    void onMyEngineCardSuccess(Map map);

    void onMyEngineCardFailed(String errorMsg);
}
