/*
 * Play and watch room lists share PlayRoomListBean; cancel match has its own bean, and onError
 * carries an ErrorBean.
 */
package app.callback2;

import com.selsato.mobile.bean.CancelMatchBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.PlayRoomListBean;

public interface RoomListCallback {

    void getPlayRoomListSuccess(PlayRoomListBean mPlayRoomListBean);

    /**
     * The user list success shares the single play-list failure method below.
     */
    void getPlayRoomListUserSuccess(PlayRoomListBean mPlayRoomListBean);

    void getPlayRoomListFailed(String msg);

    void getWatchRoomListSuccess(PlayRoomListBean mWatchRoomListBean);

    void getWatchRoomListFailed(String msg);

    void cancelMatchSuccess(CancelMatchBean mMatchBean);

    void cancelMatchFailed(String msg);

    void onError(ErrorBean msg);
}
