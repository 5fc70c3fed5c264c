/*
 * Chat record and send-message outcomes, each a typed bean on success or a message on failure,
 * with onError for an ErrorBean.
 */
package app.callback;

import com.selsato.mobile.bean.ChatRecordBean;
import com.selsato.mobile.bean.ChatSendMessageBean;
import com.selsato.mobile.bean.ErrorBean;

public interface ChatMessageCallback {
    void onError(ErrorBean errorBean);

    void chatRecordSuccess(ChatRecordBean bean);

    void chatRecordFailed(String msg);



    void chatSendMessageSuccess(ChatSendMessageBean bean);

    void chatSendMessageFailed(String msg);
}
