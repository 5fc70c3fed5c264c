/*
 * Receives group friends as a ChatGroupFriendsBean, or a failure message, or an ErrorBean through
 * onError.
 */
package app.callback2;

import com.selsato.mobile.bean.ChatGroupFriendsBean;
import com.selsato.mobile.bean.ErrorBean;

public interface GroupFriendsCallback {

    void onError(ErrorBean result);

    void groupFriendsSuccess(ChatGroupFriendsBean result);

    void groupFriendsFailed(String msg);
}
