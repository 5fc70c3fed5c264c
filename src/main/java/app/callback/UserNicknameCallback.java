/*
 * A UserNicknameBean on success or a message string on failure.
 */
package app.callback;

import com.selsato.mobile.bean.UserNicknameBean;

public interface UserNicknameCallback {
    void onUserNicknameSuccess(UserNicknameBean bean);

    void onUserNicknameFailed(String msg);
}
