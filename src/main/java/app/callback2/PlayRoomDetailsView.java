package app.callback2;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.PlayRoomInfoDetailsBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface PlayRoomDetailsView {
    void getPlayRoomDetailsFailed(String result);

    void getPlayRoomDetailsSuccess(PlayRoomInfoDetailsBean bean);

    void onError(ErrorBean bean);

    void getPlayRoomDetailsCycleSuccess(PlayRoomInfoDetailsBean bean);
}
