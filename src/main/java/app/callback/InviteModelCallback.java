/*
 * Push and pull outcomes for the invite model, each a bean on success or a message on failure,
 * plus onError carrying an ErrorBean.
 */
package app.callback;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.PullInviteModelBean;
import com.selsato.mobile.bean.PushInviteModelBean;

public interface InviteModelCallback {
    void pushInviteModelSuccess(PushInviteModelBean bean);
    void pushInviteModelFailed(String msg);
    void pullInviteModelSuccess(PullInviteModelBean bean);
    void onPullInviteModelFailed(String msg);
    void onError(ErrorBean errorBean);
}
