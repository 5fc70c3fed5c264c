/*
 * Setting and getting the user sign each have a success that carries a bean and a failure that
 * carries a message, with onError taking an ErrorBean.
 */
package app.callback2;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.UserSignGetBean;
import com.selsato.mobile.bean.UserSignSetBean;

public interface UserSignCallback {

    void setUserSignSuccess(UserSignSetBean mUserSignSetBean);

    void setUserSignFailed(String msg);

    void getUserSignSuccess(UserSignGetBean mUserSignGetBean);

    void getUserSignFailed(String msg);

    void onError(ErrorBean mBean);
}
