package app.callback2;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.PullInviteModelBean;
import com.selsato.mobile.bean.PushInviteModelBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface InviteModelView {
    void pushInviteModelFailed(String errorMsg);

    void onError(ErrorBean errorBean);

    void pullInviteModelSuccess(PullInviteModelBean bean);

    void pushInviteModelSuccess(PushInviteModelBean bean);
}
