/*
 * Pulls and pushes invite information for the current user: each request reads the user id from
 * the SELSATO_NUM preference and sends it with the map body to ApiRequests, passing this presenter
 * as the callback. Replies are forwarded to the app.callback2 view, with the pull failure renamed
 * from onPullInviteModelFailed to pullInviteModelFailed, and they are dropped once release has
 * cleared the view.
 */
package app.presenter;

import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.PullInviteModelBean;
import com.selsato.mobile.bean.PushInviteModelBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import app.callback.InviteModelCallback;
import app.network2.ApiRequests;

import java.util.Map;

public class InvitePresenter implements InviteModelCallback {
    //P层持有M层实例
    public ApiRequests model;
    //P层持有V层接口(接口多态)
    public app.callback2.InviteModelCallback view;


    //构造器
    public InvitePresenter(app.callback2.InviteModelCallback view) {
        // The view comes from app.callback2, while this class implements the app.callback
        // interface of the same simple name.
        this.view = view;
        model = new ApiRequests();
    }

    @Override
    public void onPullInviteModelFailed(String errorMsg) {
        if (view != null) {
            view.pullInviteModelFailed(errorMsg);
        }
    }

    @Override
    public void onError(ErrorBean errorBean) {
        if (view != null) {
            view.onError(errorBean);
        }
    }

    @Override
    public void pullInviteModelSuccess(PullInviteModelBean bean) {
        if (view != null) {
            view.pullInviteModelSuccess(bean);
        }
    }

    @Override
    public void pushInviteModelFailed(String errorMsg) {
        if (view != null) {
            view.pushInviteModelFailed(errorMsg);
        }
    }

    @Override
    public void pushInviteModelSuccess(PushInviteModelBean bean) {
        if (view != null) {
            view.pushInviteModelSuccess(bean);
        }
    }

    //切离
    public void release() {
        // Only the forwarding of replies to the view stops here; nothing is cancelled in the
        // model.
        if (view != null) {
            view = null;
        }
    }

    /**
     * 获取邀请信息
     */
    public void requestPullInvite(Map body) {
        // The user id is read from the SELSATO_NUM preference on every call, so a change of account
        // is picked up. If it is unset, the default empty string is sent, and nothing stops the
        // request.
        String userId = SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", "");
        model.pullInvite(userId, body, this);
    }

    /**
     * 提交邀请信息
     */
    public void requestPushInvite(Map body) {
        // Same lookup as requestPullInvite, so pull and push each send whatever id is stored at
        // the moment of the call.
        String userId = SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", "");
        model.pushInvite(userId, body, this);
    }

}
