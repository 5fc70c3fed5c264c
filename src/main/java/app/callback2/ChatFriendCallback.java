/*
 * Receives the results of friend and group-chat operations through one interface, so an
 * implementer must handle every pair. Each operation has a success method given its own bean and a
 * failure method given a message. The onError method takes an ErrorBean, apart from those
 * per-operation failures.
 */
package app.callback2;

import com.selsato.mobile.bean.ChatAddFriendForGroupBean;
import com.selsato.mobile.bean.ChatDeleteFriendForGroupBean;
import com.selsato.mobile.bean.ChatFollowBean;
import com.selsato.mobile.bean.ChatFriendsBean;
import com.selsato.mobile.bean.ChatNewGroupChatBean;
import com.selsato.mobile.bean.ChatRemoveFansBean;
import com.selsato.mobile.bean.ChatUnFollowBean;
import com.selsato.mobile.bean.ErrorBean;

public interface ChatFriendCallback {

    void onError(ErrorBean result);

    void followSuccess(ChatFollowBean result);

    void followFailed(String msg);

    void unfollowSuccess(ChatUnFollowBean result);

    void unfollowFailed(String msg);

    void deleteFriendForGroupSuccess(ChatDeleteFriendForGroupBean result);

    void deleteFriendForGroupFailed(String msg);

    void addFriendForGroupSuccess(ChatAddFriendForGroupBean result);

    void addFriendForGroupFailed(String msg);

    void friendsListSuccess(ChatFriendsBean result);

    void friendsListFailed(String msg);

    /**
     * Shares ChatFriendsBean with friendsListSuccess, so the result type alone can't tell the two
     * apart; which method is called tells which request finished.
     */
    void findFriendsSuccess(ChatFriendsBean result);

    void findFriendsFailed(String msg);

    void removeFansSuccess(ChatRemoveFansBean result);

    void removeFansFailed(String msg);

    void newGroupChatSuccess(ChatNewGroupChatBean result);

    void newGroupChatFailed(String msg);
}
