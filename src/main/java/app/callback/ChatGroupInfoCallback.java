/*
 * Outcomes for quitting a group chat and loading its info, each as a bean-or-message pair, plus
 * onError carrying an ErrorBean.
 */
package app.callback;

import com.selsato.mobile.bean.ChatGroupInfoBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.QuitGroupChatBean;

public interface ChatGroupInfoCallback {
    void onQuitGroupChatFailed(String msg);

    void onQuitGroupChatSuccess(QuitGroupChatBean bean);

    void onError(ErrorBean errorBean);

    void onChatGroupInfoFailed(String msg);

    void getChatGroupInfoSuccess(ChatGroupInfoBean bean);

}
