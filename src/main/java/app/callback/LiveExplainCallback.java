/*
 * Receives the outcomes of live explanation requests: the list, the details of one explanation,
 * its like status and setting a like. Each request has a success hook with its own bean type and a
 * failure hook taking a message.
 */
package app.callback;

import com.selsato.mobile.bean.LiveExplainBean;
import com.selsato.mobile.bean.LiveExplainDetailsBean;
import com.selsato.mobile.bean.LiveExplainLikeBean;
import com.selsato.mobile.bean.SetExplainLikeBean;

public interface LiveExplainCallback {
    void onLiveExplainSuccess(LiveExplainBean liveExplainBean);

    void onLiveExplainFailed(String msg);

    void onLiveExplainDetailsSuccess(LiveExplainDetailsBean liveExplainDetailsBean);

    void onLiveExplainDetailsFailed(String msg);

    void onLiveExplainLikeSuccess(LiveExplainLikeBean liveExplainLikeBean);

    void onLiveExplainLikeFailed(String msg);

    void onSetLikeSuccess(SetExplainLikeBean setExplainLikeBean);

    void onSetLikeFailed(String msg);

}
