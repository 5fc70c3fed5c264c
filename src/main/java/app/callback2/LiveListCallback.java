/*
 * Receives the live list and the live history list, each as its own bean on success or a message
 * on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.LiveHistoryListBean;
import com.selsato.mobile.bean.LiveListBean;

public interface LiveListCallback {

    void onLiveListSuccess(LiveListBean result);

    void onLiveHistoryListSuccess(LiveHistoryListBean result);

    void onLiveListFailed(String msg);

    void onLiveHistoryListFailed(String msg);
}
