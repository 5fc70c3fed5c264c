/*
 * Collects result hooks for friend and group-membership actions: each action has a success method
 * taking its own bean and a failure method taking a message, while onError carries a structured
 * ErrorBean apart from those per-action strings. A concrete implementer must supply every method,
 * even for actions it never triggers.
 */
package app.callback;

import com.selsato.mobile.bean.ChatAddFriendForGroupBean;
import com.selsato.mobile.bean.ChatDeleteFriendForGroupBean;
import com.selsato.mobile.bean.ChatFollowBean;
import com.selsato.mobile.bean.ChatFriendsBean;
import com.selsato.mobile.bean.ChatNewGroupChatBean;
import com.selsato.mobile.bean.ChatRemoveFansBean;
import com.selsato.mobile.bean.ChatUnFollowBean;
import com.selsato.mobile.bean.ErrorBean;

public interface ChatFriendActionCallback {
    void onError(ErrorBean errorBean);

    void deleteFriendForGroupSuccess(ChatDeleteFriendForGroupBean bean);

    void deleteFriendForGroupFailed(String msg);

    void unfollowSuccess(ChatUnFollowBean bean);

    void unfollowFailed(String msg);

    void followSuccess(ChatFollowBean bean);

    void followFailed(String msg);

    /**
     * Shares ChatFriendsBean with friendsListSuccess, so the payload type alone does not tell the
     * two results apart; only the method invoked does.
     */
    void findFriendsSuccess(ChatFriendsBean bean);

    void findFriendsFailed(String msg);

    void removeFansSuccess(ChatRemoveFansBean bean);

    void removeFansFailed(String msg);

    void addFriendForGroupSuccess(ChatAddFriendForGroupBean bean);

    void addFriendForGroupFailed(String msg);

    void friendsListSuccess(ChatFriendsBean bean);

    void friendsListFailed(String msg);

    void newGroupChatSuccess(ChatNewGroupChatBean bean);

    void newGroupChatFailed(String msg);
}
