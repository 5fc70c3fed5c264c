/*
 * Drives the chat list screen: requests for the list, pinning, unpinning and deleting a chat send
 * a map body to ApiRequests with this presenter as the callback, and each reply is forwarded to
 * the view under the same method name. The presenter and its view implement the same
 * ChatListCallback interface, so the presenter sits between the model and the screen as a listener
 * of the same shape.
 */
package app.presenter;

import com.selsato.mobile.bean.ChatCancelTopBean;
import com.selsato.mobile.bean.ChatDeleteBean;
import com.selsato.mobile.bean.ChatListBean;
import com.selsato.mobile.bean.ChatTopBean;
import com.selsato.mobile.bean.ErrorBean;

import app.callback2.ChatListCallback;
import app.network2.ApiRequests;

import java.util.Map;

public class ChatListPresenter implements ChatListCallback {
    public ApiRequests model;
    public ChatListCallback view;

    public ChatListPresenter(ChatListCallback view) {
        this.view = view;
        model = new ApiRequests();
    }

    @Override
    public void chatCancelTopFailed(String errorMsg) {
        if (view != null) {
            view.chatCancelTopFailed(errorMsg);
        }
    }

    @Override
    public void chatCancelTopSuccess(ChatCancelTopBean bean) {
        if (view != null) {
            view.chatCancelTopSuccess(bean);
        }
    }

    @Override
    public void chatDeleteFailed(String errorMsg) {
        if (view != null) {
            view.chatDeleteFailed(errorMsg);
        }
    }

    @Override
    public void chatDeleteSuccess(ChatDeleteBean bean) {
        if (view != null) {
            view.chatDeleteSuccess(bean);
        }
    }

    @Override
    public void chatListFailed(String errorMsg) {
        if (view != null) {
            view.chatListFailed(errorMsg);
        }
    }

    @Override
    public void chatListSuccess(ChatListBean bean) {
        if (view != null) {
            view.chatListSuccess(bean);
        }
    }

    @Override
    public void chatTopFailed(String errorMsg) {
        if (view != null) {
            view.chatTopFailed(errorMsg);
        }
    }

    @Override
    public void chatTopSuccess(ChatTopBean bean) {
        if (view != null) {
            view.chatTopSuccess(bean);
        }
    }

    @Override
    public void onError(ErrorBean errorBean) {
        // Covers errors reported as an ErrorBean rather than as a failure message string.
        if (view != null) {
            view.onError(errorBean);
        }
    }

    public void requestChatList(Map body) {
        // Uses the model's chatList2 call; the body map goes on as given.
        model.chatList2(body, this);
    }

    public void requestChatCancelTop(Map body) {
        model.chatCancelTop(body, this);
    }

    public void requestChatDelete(Map body) {
        model.chatDelete(body, this);
    }

    public void requestChatTop(Map body) {
        model.chatTop(body, this);
    }

    public void release() {
        // Clears the view so that replies arriving after the screen is gone are dropped; the model
        // is kept, and requests still go out.
        if (view != null) {
            view = null;
        }
    }

}
