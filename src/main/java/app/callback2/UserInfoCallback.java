/*
 * User info success passes a GameZoneUserInfoBean; failures come as a message or through onError
 * with an ErrorBean.
 */
package app.callback2;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.GameZoneUserInfoBean;

public interface UserInfoCallback {

    void onError(ErrorBean msg);

    void getUserInfoSuccess(GameZoneUserInfoBean mBean);

    void getUserInfoFailed(String msg);

}
