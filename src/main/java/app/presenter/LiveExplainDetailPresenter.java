/*
 * Issues four live-commentary requests through ApiRequests and hands each reply to a
 * LiveExplainActionCallback view: details, like, summary and set like. It implements
 * app.callback.LiveExplainCallback to receive replies. Each override calls a differently named
 * view method, such as onLiveExplainDetailsSuccess going to onLiveExplainDetailLoaded. detachView
 * nulls the view, so later replies go nowhere.
 */
package app.presenter;

import app.callback.LiveExplainCallback;
import app.callback2.LiveExplainActionCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.LiveExplainBean;
import com.selsato.mobile.bean.LiveExplainDetailsBean;
import com.selsato.mobile.bean.LiveExplainLikeBean;
import com.selsato.mobile.bean.SetExplainLikeBean;

import java.util.Map;

public class LiveExplainDetailPresenter implements LiveExplainCallback {

    public LiveExplainActionCallback view;
    public ApiRequests api;

    public LiveExplainDetailPresenter(LiveExplainActionCallback view) {
        this.view= view;
        api = new ApiRequests();
    }

    public void detachView() {
        if(view!=null)
            view=null;
    }

    /**
     * 直播解说详情
     */
    public void requestLiveExplain(Map<String, String> params) {
        api.getLiveExplainDetails(params,this);
    }

    /**
     * 直播解说点赞
     */
    public void requestExplainDetail(Map<String, String> params) {
        // In spite of the method name, params go to likeLiveExplain, in line with the like comment
        // above.
        api.likeLiveExplain(params,this);
    }

    /**
     * 直播解说列表
     */
    public void requestExplainLikeList(Map<String, String> params) {
        // In spite of the method name, this calls getLiveExplainSummary, in line with the list
        // comment above.
        api.getLiveExplainSummary(params,this);
    }

    /**
     * 设置解说点赞
     */
    public void requestSetExplainLike(Map<String, String> params) {
        // All four requests here take String-valued maps, unlike the Object-valued maps in
        // LiveExplainPresenter.
        api.setExplainLike(params, this);
    }

    @Override
    public void onLiveExplainDetailsSuccess(LiveExplainDetailsBean liveExplainDetailsBean) {
        if(view!=null)
            view.onLiveExplainDetailLoaded(liveExplainDetailsBean);
    }

    @Override
    public void onLiveExplainDetailsFailed(String msg) {
        if(view!=null)
            view.onDetailFailed(msg);
    }

    @Override
    public void onSetLikeSuccess(SetExplainLikeBean setExplainLikeBean) {
        if(view!=null)
            view.onSetLikeSuccess(setExplainLikeBean);
    }

    @Override
    public void onSetLikeFailed(String msg) {
        if(view!=null)
            view.onSetLikeFailed(msg);
    }

    @Override
    public void onLiveExplainSuccess(LiveExplainBean liveExplainBean) {
        if(view!=null)
            view.onLiveExplainSuccess(liveExplainBean);
    }

    /**
     * Failures are split by reply type, so the view can tell details, summary and like errors
     * apart through onDetailFailed, onExplainFailed and onLikeFailed.
     */
    @Override
    public void onLiveExplainFailed(String msg) {
        if(view!=null)
            view.onExplainFailed(msg);
    }

    @Override
    public void onLiveExplainLikeSuccess(LiveExplainLikeBean liveExplainLikeBean) {
        if(view!=null)
            view.onLikeSuccess(liveExplainLikeBean);
    }

    @Override
    public void onLiveExplainLikeFailed(String msg) {
        if(view!=null)
            view.onLikeFailed(msg);
    }
}
