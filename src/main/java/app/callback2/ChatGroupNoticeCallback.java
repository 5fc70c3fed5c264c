/*
 * Receives the result of changing a group notice: a bean on success, a message on failure, or an
 * ErrorBean through onError.
 */
package app.callback2;

import com.selsato.mobile.bean.ChatModifyGroupNoticeBean;
import com.selsato.mobile.bean.ErrorBean;

public interface ChatGroupNoticeCallback {

    void onError(ErrorBean result);

    void modifyGroupNoticeSuccess(ChatModifyGroupNoticeBean result);

    void modifyGroupNoticeFail(String msg);
}
