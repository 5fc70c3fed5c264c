/*
 * Outcomes for login, token checks and multiWsUser, plus a token-invalid notice carrying a
 * TokenInvalidBean.
 */
package app.callback;

import com.selsato.mobile.bean.CheckTokenBean;
import com.selsato.mobile.bean.LoginBean;
import com.selsato.mobile.bean.MultiWsUserBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.TokenInvalidBean;

public interface LoginCallback {
    void onLoginSuccess(LoginBean bean);

    /**
     * Overloaded with a String version, so a call passing a bare null needs a cast to choose one.
     */
    void onLoginFailed(ThreeStringBean bean);

    void onLoginFailed(String msg);

    void onTokenInvalid(TokenInvalidBean bean);

    void multiWsUserSuccess(MultiWsUserBean bean);

    void multiWsUserFailed(String msg);

    void checkTokenSuccess(CheckTokenBean bean);

    void checkTokenFailed(String msg);
}
