/*
 * Declares the same four result kinds as LiveExplainActionCallback under distinct names, some with
 * a 2 suffix. A class implementing both interfaces therefore keeps a separate handler for each.
 * Successes take the beans and failures take a message.
 */
package app.callback2;

import com.selsato.mobile.bean.LiveExplainBean;
import com.selsato.mobile.bean.LiveExplainDetailsBean;
import com.selsato.mobile.bean.LiveExplainLikeBean;
import com.selsato.mobile.bean.SetExplainLikeBean;

public interface LiveExplainCallback {

    void onLiveExplainSuccess2(LiveExplainBean result);

    void onLiveExplainDetailSuccess(LiveExplainDetailsBean result);

    void onLikeSuccess2(LiveExplainLikeBean result);

    void onSetLikeSuccess2(SetExplainLikeBean result);

    void onLiveExplainFailed(String msg);

    void onLiveExplainDetailFailed(String msg);

    void onLikeFailed2(String msg);

    void onSetLikeFailed2(String msg);
}
