/*
 * Receives the results of getting and setting the user address, each as its own bean on success or
 * a message on failure, with onError taking an ErrorBean.
 */
package app.callback2;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.UserAddressGetBean;
import com.selsato.mobile.bean.UserAddressSetBean;

public interface UserAddressCallback {

    void onError(ErrorBean result);

    void getUserAddressSuccess(UserAddressGetBean result);

    void getUserAddressFailed(String msg);

    void setUserAddressSuccess(UserAddressSetBean result);

    void setUserAddressFailed(String msg);
}
