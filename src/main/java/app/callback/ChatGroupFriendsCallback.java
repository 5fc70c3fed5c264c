/*
 * Group friend results arrive as a ChatGroupFriendsBean on success, and as a message string or an
 * ErrorBean on failure.
 */
package app.callback;

import com.selsato.mobile.bean.ChatGroupFriendsBean;
import com.selsato.mobile.bean.ErrorBean;

public interface ChatGroupFriendsCallback {
    void onError(ErrorBean errorBean);
    void groupFriendsFailed(String errMessage);
    void groupFriendsSuccess(ChatGroupFriendsBean friendsBean);
}
