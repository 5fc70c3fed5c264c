/*
 * Sends group name and group nickname changes to ApiRequests and forwards each outcome to the
 * ChatGroupNameCallback view, skipping it when view is null. Failure callbacks are renamed on the
 * way, so onModifyGroupNameFailed becomes modifyGroupNameFail.
 */
package app.presenter;

import app.callback.ChatGroupModifyCallback;
import app.callback2.ChatGroupNameCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.ChatModifyGroupNameBean;
import com.selsato.mobile.bean.ChatModifyGroupNickNameBean;
import com.selsato.mobile.bean.ErrorBean;

import java.util.Map;

/**
 * There is no detachView here, so to stop forwarding a caller must set the public view field to
 * null itself.
 */
public class GroupNamePresenter implements ChatGroupModifyCallback {

    public ChatGroupNameCallback view;
    public ApiRequests api;

    public GroupNamePresenter(ChatGroupNameCallback view) {
        this.view= view;
        api = new ApiRequests();
    }

    public void requestModifyGroupName(Map<String, Object> params){
        api.modifyGroupName(params,this);
    }

    public void requestModifyGroupNickName(Map<String, Object> params){
        api.modifyGroupNickName(params,this);
    }

    @Override
    public void modifyGroupNickNameSuccess(ChatModifyGroupNickNameBean chatModifyGroupNickNameBean) {
        if (view!=null)
            view.modifyGroupNickNameSuccess(chatModifyGroupNickNameBean);
    }

    @Override
    public void onModifyGroupNickNameFailed(String msg) {
        if (view!=null)
            view.modifyGroupNickNameFail(msg);
    }

    @Override
    public void modifyGroupNameSuccess(ChatModifyGroupNameBean chatModifyGroupNameBean) {
        if (view!=null)
            view.modifyGroupNameSuccess(chatModifyGroupNameBean);
    }

    @Override
    public void onModifyGroupNameFailed(String msg) {
        if (view!=null)
            view.modifyGroupNameFail(msg);
    }

    /**
     * ErrorBean errors are forwarded alongside the two string failure paths, so the view handles
     * both kinds.
     */
    @Override
    public void onError(ErrorBean errorBean) {
        if (view!=null)
            view.onError(errorBean);
    }
}
