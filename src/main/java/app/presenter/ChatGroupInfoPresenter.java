/*
 * Fetches a group chat's info and leaves a group chat, both keyed by thread title: the title goes
 * to ApiRequests with this presenter as the callback, and replies are forwarded to the
 * app.callback2 view. The two interfaces share a simple name but use different method names, so
 * each reply is renamed on the way, for example onChatGroupInfoFailed becomes
 * getChatGroupInfoFail.
 */
package app.presenter;

import com.selsato.mobile.bean.ChatGroupInfoBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.QuitGroupChatBean;

import app.callback.ChatGroupInfoCallback;
import app.network2.ApiRequests;

public class ChatGroupInfoPresenter implements ChatGroupInfoCallback {
    public ApiRequests model;
    /**
     * Fully qualified because the implemented interface has the same simple name
     * ChatGroupInfoCallback.
     */
    public app.callback2.ChatGroupInfoCallback view;

    public ChatGroupInfoPresenter(app.callback2.ChatGroupInfoCallback view) {
        this.view = view;
        model = new ApiRequests();
    }

    @Override
    public void onChatGroupInfoFailed(String errorMsg) {
        if (view != null) {
            view.getChatGroupInfoFail(errorMsg);
        }
    }

    @Override
    public void onQuitGroupChatFailed(String errorMsg) {
        if (view != null) {
            view.quitChatGroupFail(errorMsg);
        }
    }

    @Override
    public void onQuitGroupChatSuccess(QuitGroupChatBean bean) {
        if (view != null) {
            view.quitChatGroupSuccess(bean);
        }
    }

    @Override
    public void getChatGroupInfoSuccess(ChatGroupInfoBean bean) {
        if (view != null) {
            view.getChatGroupInfoSuccess(bean);
        }
    }

    @Override
    public void onError(ErrorBean errorBean) {
        if (view != null) {
            view.onError(errorBean);
        }
    }

    //获取群信息
    public void requestChatGroupInfo(String threadTitle) {
        model.getChatGroupInfo(threadTitle, this);
    }

    public void release() {
        // After this, later replies of both requests are dropped by the null checks.
        if (view != null) {
            view = null;
        }
    }

    //退出群聊
    public void requestQuitChatGroup(String threadTitle) {
        model.quitGroupChat(threadTitle, this);
    }

}
