/*
 * App token and access token results, each delivered as its own bean on success or a message on
 * failure.
 */
package app.callback2;

import com.selsato.mobile.bean.WXAccessTokenBean;
import com.selsato.mobile.bean.WXAppTokenBean;

public interface WXTokenCallback {

    void onWXAppTokenSuccess(WXAppTokenBean mTokenBean);

    void onWXAppTokenFailed(String msg);

    void onWXAccessTokenSuccess(WXAccessTokenBean mTokenBean);

    void onWXAccessTokenFailed(String msg);
}
