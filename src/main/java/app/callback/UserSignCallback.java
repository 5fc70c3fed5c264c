/*
 * Receives the outcomes of getting and setting a user sign, with separate beans for each success,
 * a message for each failure and onError for an ErrorBean.
 */
package app.callback;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.UserSignGetBean;
import com.selsato.mobile.bean.UserSignSetBean;

public interface UserSignCallback {
    void getUserSignSuccess(UserSignGetBean bean);

    void getUserSignFailed(String msg);

    void setUserSignSuccess(UserSignSetBean bean);

    void setUserSignFailed(String msg);

    void onError(ErrorBean error);
}
