/*
 * Result hooks for loading the chat list and for the top, cancel-top and delete actions; each has
 * a bean-carrying success and a message-carrying failure, alongside onError for an ErrorBean.
 */
package app.callback;

import com.selsato.mobile.bean.ChatCancelTopBean;
import com.selsato.mobile.bean.ChatDeleteBean;
import com.selsato.mobile.bean.ChatListBean;
import com.selsato.mobile.bean.ChatTopBean;
import com.selsato.mobile.bean.ErrorBean;

public interface ChatListCallback {
    void onError(ErrorBean errorBean);

    void chatCancelTopSuccess(ChatCancelTopBean bean);

    void chatCancelTopFailed(String msg);

    void chatListSuccess(ChatListBean bean);

    void chatListFailed(String msg);

    void chatTopSuccess(ChatTopBean bean);

    void chatTopFailed(String msg);

    void chatDeleteSuccess(ChatDeleteBean bean);

    void chatDeleteFailed(String msg);
}
