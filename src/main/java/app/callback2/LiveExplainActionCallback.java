/*
 * Receives live explain, detail, like and set-like results, as beans on success and error messages
 * on failure. It uses the same bean types as LiveExplainCallback, but no method names overlap, so
 * one class can implement both with separate handlers.
 */
package app.callback2;

import com.selsato.mobile.bean.LiveExplainBean;
import com.selsato.mobile.bean.LiveExplainDetailsBean;
import com.selsato.mobile.bean.LiveExplainLikeBean;
import com.selsato.mobile.bean.SetExplainLikeBean;

public interface LiveExplainActionCallback {

    void onLiveExplainSuccess(LiveExplainBean bean);

    void onLiveExplainDetailLoaded(LiveExplainDetailsBean bean);

    void onLikeSuccess(LiveExplainLikeBean bean);

    void onSetLikeSuccess(SetExplainLikeBean bean);

    void onExplainFailed(String errorMsg);

    void onDetailFailed(String errorMsg);

    void onLikeFailed(String errorMsg);

    void onSetLikeFailed(String errorMsg);
}
