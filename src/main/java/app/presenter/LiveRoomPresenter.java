/*
 * Drives a live room screen: seven request methods send a room id or a parameter map to
 * ApiRequests. The LiveInfoCallback overrides then pass each success bean or failure message to
 * the LiveCallback view, under the same method name on the view. Every forward checks view for
 * null, and detachView clears it so that replies arriving after the screen is gone are dropped.
 */
package app.presenter;

import app.callback.LiveInfoCallback;
import app.callback2.LiveCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.DismantleObjectBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.IsALiveInfoBean;
import com.selsato.mobile.bean.LiveAreaBean;
import com.selsato.mobile.bean.LiveChartBean;
import com.selsato.mobile.bean.LiveInfoBean;
import com.selsato.mobile.bean.LiveOptionsBean;
import com.selsato.mobile.bean.LiveRoomBean;

import java.util.Map;

public class LiveRoomPresenter implements LiveInfoCallback {


    /**
     * Every override reads this before forwarding; null means no view is attached and the reply is
     * discarded.
     */
    public LiveCallback view;
    public ApiRequests api;

    public LiveRoomPresenter(LiveCallback view) {
        this.view= view;
        api = new ApiRequests();
    }

    /**
     * Nothing is cancelled in ApiRequests here; replies that still arrive reach the overrides
     * below, which then skip the view.
     */
    public void detachView() {
        if(view!=null)
            view=null;
    }

    /**
     * 获取指定直播信息
     */
    public void requestIsALiveInfo(String id) {
        // Three lookups take only a room id string: this one, requestLiveInfo and requestLiveRoom.
        // The other requests take parameter maps.
        api.getIsALiveInfo(id,this);
    }

    /**
     * 直播信息
     */
    public void requestLiveInfo(String id) {
        api.getLiveInfo(id,this);
    }

    /**
     * 直播棋盘
     */
    public void requestLiveRoom(String id) {
        api.getLiveRoom(id,this);
    }

    /**
     * 直播区域
     */
    public void requestLiveArea(Map<String, Object> params) {
        // params is cast to a raw Map before being passed on, while the other map-based requests
        // pass their typed maps directly.
        api.getLiveArea((Map) params,this);
    }

    /**
     * 直播选项
     */
    public void requestLiveOptions(Map<String, Object> params) {
        api.getLiveOptions(params,this);
    }

    /**
     * 直播分支
     */
    public void requestLiveBranch(Map<String, Object> params) {
        // The branch request passes the map unchanged, with this presenter as the callback.
        api.liveBranch(params,this);
    }

    /**
     * 直播图表
     */
    public void requestLiveChart(Map<String, Object> params) {
        api.liveChart(params,this);
    }

    @Override
    public void onIsALiveInfoSuccess(IsALiveInfoBean isALiveInfoBean) {
        if(view!=null)
            view.onIsALiveInfoSuccess(isALiveInfoBean);
    }

    @Override
    public void onIsALiveInfoFailed(String msg) {
        if(view!=null)
            view.onIsALiveInfoFailed(msg);
    }

    @Override
    public void onLiveInfoSuccess(LiveInfoBean liveInfoBean) {
        if(view!=null)
            view.onLiveInfoSuccess(liveInfoBean);
    }

    @Override
    public void onLiveInfoFailed(String msg) {
        if(view!=null)
            view.onLiveInfoFailed(msg);
    }

    /**
     * The bean is passed through under the name liveRoomBeanBean, and no fields are read here.
     */
    @Override
    public void onLiveRoomSuccess(LiveRoomBean liveRoomBeanBean) {
        if(view!=null)
            view.onLiveRoomSuccess(liveRoomBeanBean);
    }

    @Override
    public void onLiveRoomFailed(String msg) {
        if(view!=null)
            view.onLiveRoomFailed(msg);
    }

    @Override
    public void onLiveAreaSuccess(LiveAreaBean liveAreaBean) {
        if(view!=null)
            view.onLiveAreaSuccess(liveAreaBean);
    }

    @Override
    public void onLiveAreaFailed(String msg) {
        if(view!=null)
            view.onLiveAreaFailed(msg);
    }

    @Override
    public void onLiveOptionsSuccess(LiveOptionsBean liveOptionsBean) {
        if(view!=null)
            view.onLiveOptionsSuccess(liveOptionsBean);
    }

    @Override
    public void onLiveOptionsFailed(String msg) {
        if(view!=null)
            view.onLiveOptionsFailed(msg);
    }

    /**
     * Branch data goes to the view as the DismantleObjectBean itself, with no conversion;
     * ReportPresenter receives the same bean type for dismantle data.
     */
    @Override
    public void onLiveBranchSuccess(DismantleObjectBean dismantleObjectBean) {
        if(view!=null)
            view.onLiveBranchSuccess(dismantleObjectBean);
    }

    @Override
    public void onLiveBranchFailed(String msg) {
        if(view!=null)
            view.onLiveBranchFailed(msg);
    }

    @Override
    public void onLiveChartSuccess(LiveChartBean liveChartBean) {
        if(view!=null)
            view.onLiveChartSuccess(liveChartBean);
    }

    @Override
    public void onLiveChartFailed(String msg) {
        if(view!=null)
            view.onLiveChartFailed(msg);
    }

    @Override
    public void onError(ErrorBean errorBean) {

    }
}
