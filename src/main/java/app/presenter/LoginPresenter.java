/*
 * Sends token checks, multiWsUser queries and password logins to ApiRequests and passes each reply
 * on to an app.callback2.LoginCallback view. A login failure arrives in two forms, a plain message
 * or a ThreeStringBean, and both are forwarded under the same overloaded name. An invalid-token
 * notice is passed on as checkTokenInValidSuccess.
 */
package app.presenter;

import app.callback.LoginCallback;
import app.network2.ApiRequests;
import com.alibaba.fastjson.JSONObject;
import com.selsato.mobile.bean.CheckTokenBean;
import com.selsato.mobile.bean.LoginBean;
import com.selsato.mobile.bean.MultiWsUserBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.TokenInvalidBean;

import java.util.Map;

public class LoginPresenter implements LoginCallback {

    public app.callback2.LoginCallback view;
    public final ApiRequests api;

    public LoginPresenter(app.callback2.LoginCallback loginView) {
        this.view= loginView;
        this.api = new ApiRequests();
    }

    /**
     * Once view is cleared, all eight overrides skip the view.
     */
    public void detachView() {
        if(view!=null)
            view=null;
    }

    /**
     * 验证登录
     */
    public void requestCheckToken(Map<String, String> params) {
        api.checkToken(params, this);
    }

    /**
     * 多端用户
     */
    public void requestMultiWsUser(String type, JSONObject json) {
        // The type string and the fastjson JSONObject are passed on together, and this class reads
        // neither.
        api.multiWsUser(type, json, this);
    }

    /**
     * 请求登录
     */
    public void requestLogin(Map<String, String> params) {
        api.loginByPassword(params, this);
    }

    @Override
    public void onLoginSuccess(LoginBean loginBeanResult) {
        if(view!=null)
            view.onLoginSuccess(loginBeanResult);
    }
    @Override
    public void onLoginFailed(String msg) {
        if(view!=null)
            view.onLoginFailed(msg);
    }
    /**
     * This overloads the String version above, and the one that runs depends on the argument type
     * ApiRequests supplies.
     */
    @Override
    public void onLoginFailed(ThreeStringBean loginBeanResult) {
        if(view!=null)
            view.onLoginFailed(loginBeanResult);
    }


    @Override
    public void multiWsUserSuccess(MultiWsUserBean multiWsUserBean) {
        if(view!=null)
            view.multiWsUserSuccess(multiWsUserBean);
    }

    @Override
    public void multiWsUserFailed(String msg) {
        if(view!=null)
            view.multiWsUserFailed(msg);
    }

    @Override
    public void checkTokenSuccess(CheckTokenBean checkTokenBean) {
        if(view!=null)
            view.checkTokenSuccess(checkTokenBean);
    }

    @Override
    public void checkTokenFailed(String msg) {
        if(view!=null)
            view.checkTokenFailed(msg);
    }

    /**
     * Token invalidity reaches the view through checkTokenInValidSuccess, a path separate from
     * checkTokenFailed.
     */
    @Override
    public void onTokenInvalid(TokenInvalidBean tokenInvalidBean) {
        if(view!=null)
            view.checkTokenInValidSuccess(tokenInvalidBean);
    }
}
