/*
 * Reports play room details through two success hooks, a plain fetch and a cycle fetch, both
 * carrying PlayRoomInfoDetailsBean. A single failure hook and onError cover both.
 */
package app.callback;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.PlayRoomInfoDetailsBean;

public interface PlayRoomDetailsCallback {

    void getPlayRoomDetailsSuccess(PlayRoomInfoDetailsBean playRoomInfoDetailsBean);

    void getPlayRoomDetailsCycleSuccess(PlayRoomInfoDetailsBean playRoomInfoDetailsBean);

    void getPlayRoomDetailsFailed(String msg);

    void onError(ErrorBean errorBean);
}
