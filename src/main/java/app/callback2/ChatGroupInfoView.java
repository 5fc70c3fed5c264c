package app.callback2;

import com.selsato.mobile.bean.ChatGroupInfoBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.QuitGroupChatBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface ChatGroupInfoView {
    void getChatGroupInfoFail(String errorMsg);

    void quitChatGroupFail(String errorMsg);

    void quitChatGroupSuccess(QuitGroupChatBean bean);

    void getChatGroupInfoSuccess(ChatGroupInfoBean bean);

    void onError(ErrorBean errorBean);
}
