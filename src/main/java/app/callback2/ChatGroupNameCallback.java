/*
 * Receives the results of changing the group name and the group nickname. Each change has a bean
 * success hook and a message failure hook, and onError takes an ErrorBean.
 */
package app.callback2;

import com.selsato.mobile.bean.ChatModifyGroupNameBean;
import com.selsato.mobile.bean.ChatModifyGroupNickNameBean;
import com.selsato.mobile.bean.ErrorBean;

public interface ChatGroupNameCallback {

    void onError(ErrorBean result);

    void modifyGroupNameSuccess(ChatModifyGroupNameBean result);

    void modifyGroupNameFail(String msg);

    void modifyGroupNickNameSuccess(ChatModifyGroupNickNameBean result);

    void modifyGroupNickNameFail(String msg);
}
