/*
 * Combines a request hook taking a raw parameter Map and an argument-free loading hook with
 * outcome pairs for the live and history lists.
 */
package app.callback;

import com.selsato.mobile.bean.LiveHistoryListBean;
import com.selsato.mobile.bean.LiveListBean;

import java.util.Map;

public interface LiveListCallback {
    void onLiveRequest(Map liveParameter);
    void onLiveLoading();
    void onLiveHistoryListFailed(String msg);
    void onLiveHistoryListSuccess(LiveHistoryListBean bean);
    void onLiveListFailed(String msg);
    void onLiveListSuccess(LiveListBean bean);
}
