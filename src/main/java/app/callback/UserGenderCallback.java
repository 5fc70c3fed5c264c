/*
 * Get and set outcomes for user gender, each a bean or a message, plus onError carrying an
 * ErrorBean.
 */
package app.callback;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.UserGenderGetBean;
import com.selsato.mobile.bean.UserGenderSetBean;

public interface UserGenderCallback{
    void onError(ErrorBean errorBean);

    void getUserGenderSuccess(UserGenderGetBean bean);

    void getUserGenderFailed(String msg);

    void setUserGenderSuccess(UserGenderSetBean bean);

    void setUserGenderFailed(String msg);
}
