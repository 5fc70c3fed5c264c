/*
 * Receives the results of loading the chat list and of the top, cancel-top and delete actions on
 * chats. Each operation pairs a bean success hook with a message failure hook, and onError carries
 * an ErrorBean.
 */
package app.callback2;

import com.selsato.mobile.bean.ChatCancelTopBean;
import com.selsato.mobile.bean.ChatDeleteBean;
import com.selsato.mobile.bean.ChatListBean;
import com.selsato.mobile.bean.ChatTopBean;
import com.selsato.mobile.bean.ErrorBean;

public interface ChatListCallback {

    void onError(ErrorBean result);

    void chatListSuccess(ChatListBean result);

    void chatListFailed(String msg);

    void chatTopSuccess(ChatTopBean result);

    void chatTopFailed(String msg);

    /**
     * Cancel-top reports through its own ChatCancelTopBean, not the ChatTopBean used for top.
     */
    void chatCancelTopSuccess(ChatCancelTopBean result);

    void chatCancelTopFailed(String msg);

    void chatDeleteSuccess(ChatDeleteBean result);

    void chatDeleteFailed(String msg);
}
