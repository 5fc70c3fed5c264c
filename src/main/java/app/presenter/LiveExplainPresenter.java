/*
 * Requests the commentary list, its details, a like setting and the like status through
 * ApiRequests, then passes each reply on to an app.callback2.LiveExplainCallback view. Replies
 * arrive through app.callback.LiveExplainDetailCallback, which is in a different package from the
 * view's interface. The class names cross over with LiveExplainDetailPresenter, which pairs the
 * two packages the other way round.
 */
package app.presenter;

import app.callback.LiveExplainDetailCallback;
import app.callback2.LiveExplainCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.LiveExplainBean;
import com.selsato.mobile.bean.LiveExplainDetailsBean;
import com.selsato.mobile.bean.LiveExplainLikeBean;
import com.selsato.mobile.bean.SetExplainLikeBean;

import java.util.Map;

public class LiveExplainPresenter implements LiveExplainDetailCallback {

    public LiveExplainCallback view;
    public ApiRequests api;

    public LiveExplainPresenter(LiveExplainCallback view) {
        this.view = view;
        api = new ApiRequests();
    }

    /**
     * After this, all eight overrides return without effect, since each checks view first.
     */
    public void detachView() {
        if (view != null)
            view = null;
    }

    /**
     * 直播解说列表
     */
    public void requestExplainList(Map<String, Object> params) {
        // Each request passes this presenter as the callback, so its reply can reach view only
        // through the overrides below.
        api.getLiveExplain(params, this);
    }

    /**
     * 直播解说详情
     */
    public void requestExplainDetail(Map<String, Object> params) {
        api.liveExplainDetails(params, this);
    }

    /**
     * 设置解说点赞
     */
    public void requestSetExplainLike(Map<String, Object> params) {
        api.setExplainLike(params, this);
    }

    /**
     * 获取解说点赞
     */
    public void requestExplainInfo(Map<String, Object> params) {
        api.getLiveExplainLike(params, this);
    }

    /**
     * List results go to onLiveExplainSuccess2, and the like and set-like results below also use
     * view methods with a 2 suffix; only the detail pair keeps names without the suffix.
     */
    @Override
    public void onLiveExplainSuccess(LiveExplainBean liveExplainBean) {
        if (view != null) {
            view.onLiveExplainSuccess2(liveExplainBean);
        }
    }

    @Override
    public void onLiveExplainListFailed(String msg) {
        if (view != null) {
            view.onLiveExplainFailed(msg);
        }
    }

    @Override
    public void onLiveExplainLikeSuccess(LiveExplainLikeBean liveExplainLikeBean) {
        if (view != null) {
            view.onLikeSuccess2(liveExplainLikeBean);
        }
    }

    /**
     * onLikeStatusFailed is forwarded as onLikeFailed2, matching onLikeSuccess2 above.
     */
    @Override
    public void onLikeStatusFailed(String msg) {
        if (view != null) {
            view.onLikeFailed2(msg);
        }
    }

    @Override
    public void onLiveExplainDetailSuccess(LiveExplainDetailsBean liveExplainDetailsBean) {
        if (view != null) {
            view.onLiveExplainDetailSuccess(liveExplainDetailsBean);
        }
    }

    @Override
    public void onLiveExplainDetailFailed(String msg) {
        if (view != null) {
            view.onLiveExplainDetailFailed(msg);
        }
    }

    @Override
    public void onSetLikeSuccess(SetExplainLikeBean setExplainLikeBean) {
        if (view != null) {
            view.onSetLikeSuccess2(setExplainLikeBean);
        }
    }

    @Override
    public void onSetLikeFailed(String msg) {
        if (view != null) {
            view.onSetLikeFailed2(msg);
        }
    }
}
