/*
 * Receives the outcomes of fetching two WeChat tokens, the access token and the app token, each
 * with its own bean on success and a message on failure.
 */
package app.callback;

import com.selsato.mobile.bean.WXAccessTokenBean;
import com.selsato.mobile.bean.WXAppTokenBean;

public interface WXTokenCallback {

    void onWXAccessTokenSuccess(WXAccessTokenBean wxAccessTokenBean);

    void onWXAccessTokenFailed(String msg);

    void onWXAppTokenSuccess(WXAppTokenBean wxAppTokenBean);

    void onWXAppTokenFailed(String msg);
}
