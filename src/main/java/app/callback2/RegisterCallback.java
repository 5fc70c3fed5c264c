/*
 * Success passes a RegisterBean; failure passes only a message string.
 */
package app.callback2;

import com.selsato.mobile.bean.RegisterBean;

public interface RegisterCallback {

    void onRegisterSuccess(RegisterBean mBean);

    void onRegisterFailed(String msg);
}
