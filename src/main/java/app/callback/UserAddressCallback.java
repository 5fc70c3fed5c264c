/*
 * Get and set outcomes for the user address, each a bean or a message, plus onError carrying an
 * ErrorBean.
 */
package app.callback;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.UserAddressGetBean;
import com.selsato.mobile.bean.UserAddressSetBean;

public interface UserAddressCallback{
    void onError(ErrorBean errorBean);

    void onUserAddressGetSuccess(UserAddressGetBean bean);

    void onUserAddressGetFailed(String msg);

    void onUserAddressSetSuccess(UserAddressSetBean bean);

    void onUserAddressSetFailed(String msg);
}
