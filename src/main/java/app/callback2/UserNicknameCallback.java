/*
 * Success passes a UserNicknameBean; failure passes only a message string.
 */
package app.callback2;

import com.selsato.mobile.bean.UserNicknameBean;

public interface UserNicknameCallback {

    void onUserNicknameSuccess(UserNicknameBean mBean);
    void onUserNicknameFailed(String msg);
}
