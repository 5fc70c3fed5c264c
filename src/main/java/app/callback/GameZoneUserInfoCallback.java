/*
 * Reports a game-zone user info request as a bean or a message, and adds an onError hook that
 * carries a structured ErrorBean.
 */
package app.callback;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.GameZoneUserInfoBean;

public interface GameZoneUserInfoCallback {
    void getUserInfoSuccess(GameZoneUserInfoBean userInfoBean);
    void getUserInfoFailed(String msg);
    void onError(ErrorBean errorBean);
}
