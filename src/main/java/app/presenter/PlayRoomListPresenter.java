/*
 * Loads play-room and watch-room lists and cancels matches, relaying every reply to a
 * RoomListCallback view. Each request passes this presenter to ApiRequests as the callback. The
 * callbacks forward unchanged, guarded by a null check on view that detachView relies on.
 * Room-list queries of type FOR_USER are gated on a stored login flag.
 */
package app.presenter;

import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.CancelMatchBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.PlayRoomListBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.Map;

import app.callback.PlayRoomListCallback;
import app.callback2.RoomListCallback;
import app.network2.ApiRequests;

public class PlayRoomListPresenter implements PlayRoomListCallback {

    public final ApiRequests api;
    public RoomListCallback view;

    public PlayRoomListPresenter(RoomListCallback view) {
        this.view = view;
        this.api = new ApiRequests();
    }

    /**
     * queryPlayRoomList sends its body to api.cancelMatch rather than to a list call.
     */
    public void queryPlayRoomList(String body) {
        api.cancelMatch(body, this);
    }

    public void queryRoomList(Map<String, Object> params, String type) {
        // The user's own room list is only requested when logged in.
        if ("FOR_USER".equals(type)) {
            // A missing ALREADY_LOGIN key reads as Boolean.FALSE. When the flag is false, no
            // request is made and no callback fires, so the view gets no reply at all.
            boolean isLogin = SharedPreferencesUtil.getBoolean(SelsatoApplication.getAppInstance(), "ALREADY_LOGIN", Boolean.FALSE);
            if (isLogin) {
                api.getPlayRoomList(params, this, type);
            }
        } else {
            // Any other type is requested without a login check, null included because
            // "FOR_USER".equals(null) is false. The type is passed on to getPlayRoomList.
            api.getPlayRoomList(params, this, type);
        }
    }

    /**
     * The type argument is not passed on; only params reach getWatchRoomList.
     */
    public void queryWatchRoomList(Map<String, Object> params, String type) {
        api.getWatchRoomList(params, this);
    }

    @Override
    public void getPlayRoomListFailed(String error) {
        if (null != view) {
            view.getPlayRoomListFailed(error);
        }
    }

    @Override
    public void getPlayRoomListSuccess(PlayRoomListBean data) {
        if (null != view) {
            view.getPlayRoomListSuccess(data);
        }
    }

    @Override
    public void getPlayRoomListUserSuccess(PlayRoomListBean data) {
        if (null != view) {
            view.getPlayRoomListUserSuccess(data);
        }
    }

    @Override
    public void cancelMatchFailed(String error) {
        if (null != view) {
            view.cancelMatchFailed(error);
        }
    }

    @Override
    public void cancelMatchSuccess(CancelMatchBean data) {
        if (null != view) {
            view.cancelMatchSuccess(data);
        }
    }

    @Override
    public void onError(ErrorBean errorBean) {
        if (null != view) {
            view.onError(errorBean);
        }
    }

    @Override
    public void getWatchRoomListFailed(String error) {
        if (null != view) {
            view.getWatchRoomListFailed(error);
        }
    }

    @Override
    public void getWatchRoomListSuccess(PlayRoomListBean playRoomListBean) {
        if (null != view) {
            view.getWatchRoomListSuccess(playRoomListBean);
        }
    }

    public void detachView() {
        if (null != view) {
            view = null;
        }
    }

}
