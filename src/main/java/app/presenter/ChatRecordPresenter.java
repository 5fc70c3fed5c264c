/*
 * Loads chat history and sends chat messages: history queries go out as a Map and new messages as
 * a fastjson JSONObject, both through ApiRequests with this presenter as the callback. Replies
 * come back through the ChatMessageCallback methods and are forwarded to the ChatRecordCallback
 * view under the same names while the view is set.
 */
package app.presenter;

import com.alibaba.fastjson.JSONObject;
import com.selsato.mobile.bean.ChatRecordBean;
import com.selsato.mobile.bean.ChatSendMessageBean;
import com.selsato.mobile.bean.ErrorBean;

import app.callback.ChatMessageCallback;
import app.callback2.ChatRecordCallback;
import app.network2.ApiRequests;

import java.util.Map;

public class ChatRecordPresenter implements ChatMessageCallback {
    //P层持有M层实例
    public ApiRequests model;

    //P层持有V层接口(接口多态)
    public ChatRecordCallback view;

    //构造器
    public ChatRecordPresenter(ChatRecordCallback view) {
        this.view = view;
        model = new ApiRequests();
    }

    //查询聊天记录
    public void requestChatRecord(Map body) {
        model.chatRecord(body, this);
    }

    //发送聊天消息
    public void requestSendMessage(JSONObject form) {
        // Takes a JSONObject rather than a Map, so the caller builds the message form itself.
        model.sendChatMessage(form, this);
    }

    @Override
    public void chatRecordFailed(String errorMsg) {
        if (view != null) {
            view.chatRecordFailed(errorMsg);
        }
    }

    @Override
    public void chatRecordSuccess(ChatRecordBean bean) {
        if (view != null) {
            view.chatRecordSuccess(bean);
        }
    }

    @Override
    public void chatSendMessageFailed(String errorMsg) {
        if (view != null) {
            view.chatSendMessageFailed(errorMsg);
        }
    }

    @Override
    public void chatSendMessageSuccess(ChatSendMessageBean bean) {
        if (view != null) {
            view.chatSendMessageSuccess(bean);
        }
    }

    @Override
    public void onError(ErrorBean errorBean) {
        if (view != null)
            view.onError(errorBean);
    }

    //切离
    public void release() {
        // After release, both history replies and send replies are dropped, including replies to
        // messages already sent.
        if (view != null) {
            view = null;
        }
    }
}
