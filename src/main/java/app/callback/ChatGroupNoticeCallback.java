/*
 * A group notice modification yields a ChatModifyGroupNoticeBean on success, a message on failure,
 * or an ErrorBean via onError.
 */
package app.callback;

import com.selsato.mobile.bean.ChatModifyGroupNoticeBean;
import com.selsato.mobile.bean.ErrorBean;

public interface ChatGroupNoticeCallback {
    void onError(ErrorBean errorBean);

    void modifyGroupNoticeSuccess(ChatModifyGroupNoticeBean bean);

    void onModifyGroupNoticeFailed(String msg);
}
