/*
 * Fetches play-room details for a PlayRoomDetailsView in two modes, a one-off load and a cycle
 * load. Replies go to the view until detach, including errors on a separate ErrorBean path.
 */
package app.presenter;

import app.callback.PlayRoomDetailsCallback;
import app.callback2.PlayRoomDetailsView;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.PlayRoomInfoDetailsBean;

public class PlayRoomDetailsPresenter implements PlayRoomDetailsCallback {

    public PlayRoomDetailsView view;

    public final ApiRequests model;

    public PlayRoomDetailsPresenter(PlayRoomDetailsView view) {
        this.view = view;
        model = new ApiRequests();
    }

    public void getPlayRoomDetails(String roomId, String roleName) {
        model.getPlayRoomDetailsAndSetLine(roomId, roleName, this);
    }

    /**
     * Cycle results have their own success callback, kept apart from the one-off load's success
     * callback. ApiRequests decides which one fires.
     */
    public void getPlayRoomDetailsCycle(String roomId, String style) {
        model.getPlayRoomDetailsCycle(roomId, style, this);
    }

    /**
     * Once the view is cleared, all four callbacks drop their results. model is final and stays
     * usable.
     */
    public void detach() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void getPlayRoomDetailsFailed(String result) {
        if (view != null) view.getPlayRoomDetailsFailed(result);
    }

    @Override
    public void getPlayRoomDetailsSuccess(PlayRoomInfoDetailsBean bean) {
        if (view != null) view.getPlayRoomDetailsSuccess(bean);
    }

    @Override
    public void onError(ErrorBean bean) {
        if (view != null) view.onError(bean);
    }

    @Override
    public void getPlayRoomDetailsCycleSuccess(PlayRoomInfoDetailsBean bean) {
        if (view != null) view.getPlayRoomDetailsCycleSuccess(bean);
    }
}
