/*
 * Receives pull and push invite model results, each as its own bean on success or a message on
 * failure, with onError taking an ErrorBean.
 */
package app.callback2;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.PullInviteModelBean;
import com.selsato.mobile.bean.PushInviteModelBean;

public interface InviteModelCallback {

    void onError(ErrorBean result);

    void pullInviteModelSuccess(PullInviteModelBean result);

    void pullInviteModelFailed(String msg);

    void pushInviteModelSuccess(PushInviteModelBean result);

    void pushInviteModelFailed(String msg);
}
