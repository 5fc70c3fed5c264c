/*
 * Set status succeeds with a ThreeStringBean, while getMyStatus and getUserStatus both succeed
 * with UserStatusBean. Each has a failure that carries a message, and onError carries an
 * ErrorBean.
 */
package app.callback2;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.UserStatusBean;

public interface UserStatusCallback {

    void onError(ErrorBean msg);

    void setUserStatusSuccess(ThreeStringBean mBean);

    void setUserStatusFailed(String msg);

    void getMyStatusSuccess(UserStatusBean mBean);

    void getMyStatusFailed(String msg);

    void getUserStatusSuccess(UserStatusBean mBean);

    void getUserStatusFailed(String msg);
}
