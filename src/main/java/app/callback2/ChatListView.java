package app.callback2;

import com.selsato.mobile.bean.ChatCancelTopBean;
import com.selsato.mobile.bean.ChatDeleteBean;
import com.selsato.mobile.bean.ChatListBean;
import com.selsato.mobile.bean.ChatTopBean;
import com.selsato.mobile.bean.ErrorBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface ChatListView {
    void chatCancelTopFailed(String errorMsg);

    void chatCancelTopSuccess(ChatCancelTopBean bean);

    void chatDeleteFailed(String errorMsg);

    void chatDeleteSuccess(ChatDeleteBean bean);

    void chatListFailed(String errorMsg);

    void chatListSuccess(ChatListBean bean);

    void chatTopFailed(String errorMsg);

    void chatTopSuccess(ChatTopBean bean);

    void onError(ErrorBean errorBean);
}
