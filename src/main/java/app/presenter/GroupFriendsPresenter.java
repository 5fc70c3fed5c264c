/*
 * Looks up the friends of a group: requestGroupFriends sends the map body to
 * ApiRequests.groupFriends with this presenter as the callback, and the reply is forwarded to the
 * GroupFriendsCallback view while it is set, whether it is a success, a failure message or an
 * ErrorBean.
 */
package app.presenter;

import com.selsato.mobile.bean.ChatGroupFriendsBean;
import com.selsato.mobile.bean.ErrorBean;

import app.callback.ChatGroupFriendsCallback;
import app.callback2.GroupFriendsCallback;
import app.network2.ApiRequests;

import java.util.Map;

public class GroupFriendsPresenter implements ChatGroupFriendsCallback {
    public GroupFriendsCallback view;
    public ApiRequests model;

    public GroupFriendsPresenter(GroupFriendsCallback view) {
        this.view = view;
        model = new ApiRequests();
    }

    @Override
    public void groupFriendsFailed(String errorMsg) {
        if (view != null) view.groupFriendsFailed(errorMsg);
    }

    @Override
    public void groupFriendsSuccess(ChatGroupFriendsBean bean) {
        if (view != null) view.groupFriendsSuccess(bean);
    }

    @Override
    public void onError(ErrorBean errorBean) {
        if (view != null) view.onError(errorBean);
    }


    //查询好友
    public void requestGroupFriends(Map body) {
        model.groupFriends(body, this);
    }

    //切离
    public void release() {
        // Once the view is null, all three reply methods drop their result.
        if (view != null) {
            view = null;
        }
    }
}
