/*
 * Receives chat record and send-message results. Each has a bean success hook and a message
 * failure hook, and onError delivers an ErrorBean.
 */
package app.callback2;

import com.selsato.mobile.bean.ChatRecordBean;
import com.selsato.mobile.bean.ChatSendMessageBean;
import com.selsato.mobile.bean.ErrorBean;

public interface ChatRecordCallback {

    void onError(ErrorBean result);

    void chatRecordSuccess(ChatRecordBean result);

    void chatRecordFailed(String msg);

    void chatSendMessageSuccess(ChatSendMessageBean result);

    void chatSendMessageFailed(String msg);
}
