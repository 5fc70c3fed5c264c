/*
 * Receives the outcomes of user status requests. The user's own status and another user's status
 * both arrive as UserStatusBean, setting the status returns ThreeStringBean, and onError carries
 * an ErrorBean.
 */
package app.callback;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.UserStatusBean;

public interface UserStatusCallback {
    void getMyStatusSuccess(UserStatusBean userStatusBean);

    void getMyStatusFailed(String msg);

    void getUserStatusSuccess(UserStatusBean userStatusBean);

    void getUserStatusFailed(String msg);

    void setUserStatusSuccess(ThreeStringBean bean);

    void setUserStatusFailed(String msg);

    void onError(ErrorBean errorBean);

}
