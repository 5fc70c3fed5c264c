/*
 * Outcomes for the group-name and group-nickname modifications, each a success bean or failure
 * message, plus a shared onError hook taking an ErrorBean.
 */
package app.callback;

import com.selsato.mobile.bean.ChatModifyGroupNameBean;
import com.selsato.mobile.bean.ChatModifyGroupNickNameBean;
import com.selsato.mobile.bean.ErrorBean;

public interface ChatGroupModifyCallback {
    void onError(ErrorBean errorBean);

    void modifyGroupNameSuccess(ChatModifyGroupNameBean bean);

    void onModifyGroupNameFailed(String msg);

    void modifyGroupNickNameSuccess(ChatModifyGroupNickNameBean bean);

    void onModifyGroupNickNameFailed(String msg);
}
