/*
 * Receives the outcomes of play room list requests, watch room list requests and match
 * cancellation. Both play list successes and the watch list success carry PlayRoomListBean, and
 * onError receives an ErrorBean.
 */
package app.callback;

import com.selsato.mobile.bean.CancelMatchBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.PlayRoomListBean;

public interface PlayRoomListCallback {
    void getPlayRoomListSuccess(PlayRoomListBean playRoomListBean);

    void getPlayRoomListFailed(String msg);

    void cancelMatchSuccess(CancelMatchBean bean);

    void cancelMatchFailed(String msg);

    /**
     * Delivers the same PlayRoomListBean type as getPlayRoomListSuccess, so only the method called
     * tells the two apart.
     */
    void getPlayRoomListUserSuccess(PlayRoomListBean playRoomListBean);

    void getWatchRoomListSuccess(PlayRoomListBean playRoomListBean);

    void getWatchRoomListFailed(String msg);

    void onError(ErrorBean errorBean);
}
