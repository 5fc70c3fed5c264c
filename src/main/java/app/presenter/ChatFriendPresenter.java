/*
 * Connects the friend and group-chat screens to the network layer. Each request method hands a map
 * body to an ApiRequests call and passes this presenter as the callback, so replies arrive here
 * first. Each reply method forwards to the ChatFriendCallback view only while it is non-null. Once
 * release clears it, replies that still arrive are dropped instead of reaching a screen that has
 * gone. The presenter implements the app.callback action interface, the view is the app.callback2
 * interface, and the reply method names match one for one.
 */
package app.presenter;

import com.selsato.mobile.bean.ChatAddFriendForGroupBean;
import com.selsato.mobile.bean.ChatDeleteFriendForGroupBean;
import com.selsato.mobile.bean.ChatFollowBean;
import com.selsato.mobile.bean.ChatFriendsBean;
import com.selsato.mobile.bean.ChatNewGroupChatBean;
import com.selsato.mobile.bean.ChatRemoveFansBean;
import com.selsato.mobile.bean.ChatUnFollowBean;
import com.selsato.mobile.bean.ErrorBean;

import app.callback.ChatFriendActionCallback;
import app.callback2.ChatFriendCallback;
import app.network2.ApiRequests;

import java.util.Map;

public class ChatFriendPresenter implements ChatFriendActionCallback {
    /**
     * Created once in the constructor; every request method of this presenter calls through it.
     */
    public ApiRequests model;
    /**
     * Set by the constructor and nulled by release; each reply method checks it before use,
     * because it may be null at any time after release.
     */
    public ChatFriendCallback view;

    public ChatFriendPresenter(ChatFriendCallback view) {
        this.view = view;
        model = new ApiRequests();
    }

    @Override
    public void addFriendForGroupFailed(String errorMsg) {
        // Same pattern for every reply below: a null view means release has run or no view was
        // given, and the reply is silently dropped.
        if (view != null) view.addFriendForGroupFailed(errorMsg);
    }

    @Override
    public void addFriendForGroupSuccess(ChatAddFriendForGroupBean bean) {
        if (view != null) view.addFriendForGroupSuccess(bean);
    }

    @Override
    public void deleteFriendForGroupFailed(String errorMsg) {
        if (view != null) view.deleteFriendForGroupFailed(errorMsg);
    }

    @Override
    public void deleteFriendForGroupSuccess(ChatDeleteFriendForGroupBean bean) {
        if (view != null) view.deleteFriendForGroupSuccess(bean);
    }

    @Override
    public void findFriendsFailed(String errorMsg) {
        if (view != null) view.findFriendsFailed(errorMsg);
    }

    @Override
    public void findFriendsSuccess(ChatFriendsBean bean) {
        if (view != null) view.findFriendsSuccess(bean);
    }

    @Override
    public void followFailed(String errorMsg) {
        if (view != null) view.followFailed(errorMsg);
    }

    @Override
    public void followSuccess(ChatFollowBean bean) {
        if (view != null) view.followSuccess(bean);
    }

    @Override
    public void friendsListFailed(String errorMsg) {
        if (view != null) view.friendsListFailed(errorMsg);
    }

    @Override
    public void friendsListSuccess(ChatFriendsBean bean) {
        if (view != null) view.friendsListSuccess(bean);
    }

    @Override
    public void newGroupChatFailed(String errorMsg) {
        if (view != null) view.newGroupChatFailed(errorMsg);
    }

    @Override
    public void newGroupChatSuccess(ChatNewGroupChatBean bean) {
        if (view != null) view.newGroupChatSuccess(bean);
    }

    /**
     * General error path, separate from the per-action failure strings; the same ErrorBean object
     * is handed on.
     */
    @Override
    public void onError(ErrorBean errorBean) {
        if (view != null) view.onError(errorBean);
    }

    @Override
    public void removeFansFailed(String errorMsg) {
        if (view != null) view.removeFansFailed(errorMsg);
    }

    @Override
    public void removeFansSuccess(ChatRemoveFansBean bean) {
        if (view != null) view.removeFansSuccess(bean);
    }

    @Override
    public void unfollowFailed(String errorMsg) {
        if (view != null) view.unfollowFailed(errorMsg);
    }

    @Override
    public void unfollowSuccess(ChatUnFollowBean bean) {
        if (view != null) view.unfollowSuccess(bean);
    }

    //加好友
    public void requestAddFriend(Map body) {
        // The body map is passed on by reference; the presenter neither checks nor copies it.
        model.addFriendForGroup(body, this);
    }

    public void requestDeleteFriend(Map body) {
        model.deleteFriendForGroup(body, this);
    }

    public void requestFollow(Map body) {
        model.findFriends(body, this);
    }

    public void requestUnfollow(Map body) {
        model.follow(body, this);
    }

    public void requestFindFriends(Map body) {
        model.getFriendsList(body, this);
    }

    public void requestFriendsList(Map body) {
        model.newGroupChat(body, this);
    }

    //移除粉丝
    public void requestNewGroupChat(Map body) {
        model.removeFans(body, this);
    }

    //取关
    public void requestRemoveFans(Map body) {
        model.unfollowUser(body, this);
    }

    //切离
    public void release() {
        // Only the view link is cut and model stays, so a request made after release still goes
        // out, but its reply finds view null and is dropped.
        if (view != null) {
            view = null;
        }
    }
}
