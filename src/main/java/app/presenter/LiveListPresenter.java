/*
 * Starts the live list and live history list requests and forwards their results or failure
 * messages to an app.callback2.LiveListCallback view.
 */
package app.presenter;

import app.callback.LiveListCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.LiveHistoryListBean;
import com.selsato.mobile.bean.LiveListBean;

import java.util.Map;

/**
 * The request triggers onLiveRequest and onLiveLoading are themselves methods of the implemented
 * LiveListCallback, so code that holds the presenter as that interface can start both loads.
 */
public class LiveListPresenter implements LiveListCallback {

    public app.callback2.LiveListCallback view;
    public final ApiRequests api;

    public LiveListPresenter(app.callback2.LiveListCallback view) {
        this.view= view;
        this.api = new ApiRequests();
    }

    /**
     * 直播记录列表
     */
    @Override
    public void onLiveRequest(Map params) {
        // params is a raw Map and is handed on unchanged.
        api.getLiveHistoryList(params,this);
    }

    /**
     * 直播列表
     */
    @Override
    public void onLiveLoading() {
        api.getLiveList(this);
    }

    @Override
    public void onLiveListSuccess(LiveListBean liveListBean) {
        if(view!=null)
            view.onLiveListSuccess(liveListBean);
    }

    @Override
    public void onLiveListFailed(String msg) {
        if(view!=null)
            view.onLiveListFailed(msg);
    }

    @Override
    public void onLiveHistoryListSuccess(LiveHistoryListBean liveHistoryListBean) {
        if(view!=null)
            view.onLiveHistoryListSuccess(liveHistoryListBean);
    }

    @Override
    public void onLiveHistoryListFailed(String msg) {
        if(view!=null)
            view.onLiveHistoryListFailed(msg);
    }
}
