/*
 * Receives login, multi-user and token check results.
 */
package app.callback2;

import com.selsato.mobile.bean.CheckTokenBean;
import com.selsato.mobile.bean.LoginBean;
import com.selsato.mobile.bean.MultiWsUserBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.TokenInvalidBean;

public interface LoginCallback {

    void onLoginSuccess(LoginBean result);

    /**
     * Overloads the String version, so a bare null argument is ambiguous at compile time unless it
     * is cast.
     */
    void onLoginFailed(ThreeStringBean result);

    void onLoginFailed(String msg);

    void multiWsUserSuccess(MultiWsUserBean result);

    void multiWsUserFailed(String msg);

    void checkTokenSuccess(CheckTokenBean result);

    /**
     * The token check has two success outcomes, each with its own bean, and one message failure
     * hook.
     */
    void checkTokenInValidSuccess(TokenInvalidBean result);

    void checkTokenFailed(String msg);
}
