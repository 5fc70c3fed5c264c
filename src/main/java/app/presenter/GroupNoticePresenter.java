/*
 * Sends a group notice change to ApiRequests and forwards the result, failure message or ErrorBean
 * to the view. After detachView, every forward is skipped.
 */
package app.presenter;

import app.callback.ChatGroupNoticeCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.ChatModifyGroupNoticeBean;
import com.selsato.mobile.bean.ErrorBean;

import java.util.Map;

/**
 * The implemented interface comes from app.callback, while view is the same-named interface in
 * app.callback2, so the field type is fully qualified.
 */
public class GroupNoticePresenter implements ChatGroupNoticeCallback {

    public app.callback2.ChatGroupNoticeCallback view;
    public ApiRequests api;

    public GroupNoticePresenter(app.callback2.ChatGroupNoticeCallback view) {
        this.view= view;
        api = new ApiRequests();
    }

    public void detachView() {
        if(view!=null)
            view=null;
    }

    public void requestModifyGroupNotice(Map<String, Object> params){
        api.modifyGroupNotice(params,this);
    }

    @Override
    public void modifyGroupNoticeSuccess(ChatModifyGroupNoticeBean chatModifyGroupNoticeBean) {
        if(view!=null)
            view.modifyGroupNoticeSuccess(chatModifyGroupNoticeBean);
    }

    /**
     * The failure is delivered to the view under the shorter name modifyGroupNoticeFail.
     */
    @Override
    public void onModifyGroupNoticeFailed(String msg) {
        if(view!=null)
            view.modifyGroupNoticeFail(msg);
    }

    @Override
    public void onError(ErrorBean errorBean) {
        if(view!=null)
            view.onError(errorBean);
    }
}
