/*
 * Listener for live-room queries: room, info, is-a-live info, branch, area, options and chart,
 * each delivering its own bean on success and a message on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.DismantleObjectBean;
import com.selsato.mobile.bean.IsALiveInfoBean;
import com.selsato.mobile.bean.LiveAreaBean;
import com.selsato.mobile.bean.LiveChartBean;
import com.selsato.mobile.bean.LiveInfoBean;
import com.selsato.mobile.bean.LiveOptionsBean;
import com.selsato.mobile.bean.LiveRoomBean;

public interface LiveCallback {

    void onLiveRoomSuccess(LiveRoomBean mLiveRoomBean);

    void onLiveRoomFailed(String msg);

    void onLiveInfoSuccess(LiveInfoBean mLiveInfoBean);

    void onLiveInfoFailed(String msg);

    void onIsALiveInfoSuccess(IsALiveInfoBean mALiveInfoBean);

    void onIsALiveInfoFailed(String msg);

    /**
     * Branch success delivers a DismantleObjectBean rather than a Live-prefixed type.
     */
    void onLiveBranchSuccess(DismantleObjectBean mDismantleObjectBean);

    void onLiveBranchFailed(String msg);

    void onLiveAreaSuccess(LiveAreaBean mLiveAreaBean);

    void onLiveAreaFailed(String msg);

    void onLiveOptionsSuccess(LiveOptionsBean mOptionsBean);

    void onLiveOptionsFailed(String msg);

    void onLiveChartSuccess(LiveChartBean mLiveChartBean);

    void onLiveChartFailed(String msg);
}
