/*
 * Reports a registration as a RegisterBean on success or a message on failure.
 */
package app.callback;

import com.selsato.mobile.bean.RegisterBean;

public interface RegisterCallback {

    void onRegisterSuccess(RegisterBean bean);

    void onRegisterFailed(String msg);

}
