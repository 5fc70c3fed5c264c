/*
 * Receives group-chat info and quit results, each as a bean on success or a message on failure,
 * plus onError taking an ErrorBean.
 */
package app.callback2;

import com.selsato.mobile.bean.ChatGroupInfoBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.QuitGroupChatBean;

public interface ChatGroupInfoCallback {

    void onError(ErrorBean result);

    void getChatGroupInfoSuccess(ChatGroupInfoBean result);

    void getChatGroupInfoFail(String msg);

    void quitChatGroupSuccess(QuitGroupChatBean result);

    void quitChatGroupFail(String msg);
}
