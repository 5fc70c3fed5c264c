/*
 * Receives the outcomes behind a live explanation detail view: its details, the explanation list,
 * setting a like and the like status. The list and like-status failures arrive through
 * onLiveExplainListFailed and onLikeStatusFailed, whose names differ from their success hooks, and
 * the beans match those in LiveExplainCallback.
 */
package app.callback;

import com.selsato.mobile.bean.LiveExplainBean;
import com.selsato.mobile.bean.LiveExplainDetailsBean;
import com.selsato.mobile.bean.LiveExplainLikeBean;
import com.selsato.mobile.bean.SetExplainLikeBean;

public interface LiveExplainDetailCallback {

    void onLiveExplainDetailSuccess(LiveExplainDetailsBean liveExplainDetailsBean);

    void onLiveExplainDetailFailed(String msg);

    void onLiveExplainListFailed(String msg);

    void onLiveExplainSuccess(LiveExplainBean liveExplainBean);

    void onSetLikeSuccess(SetExplainLikeBean setExplainLikeBean);

    void onSetLikeFailed(String msg);

    void onLikeStatusFailed(String msg);

    void onLiveExplainLikeSuccess(LiveExplainLikeBean liveExplainLikeBean);
}
