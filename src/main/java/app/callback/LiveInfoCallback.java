/*
 * Success and failure pairs for live status, room, options, area, chart, branch and info data;
 * each success takes its own bean, each failure a message, and onError takes an ErrorBean.
 */
package app.callback;

import com.selsato.mobile.bean.DismantleObjectBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.IsALiveInfoBean;
import com.selsato.mobile.bean.LiveAreaBean;
import com.selsato.mobile.bean.LiveChartBean;
import com.selsato.mobile.bean.LiveInfoBean;
import com.selsato.mobile.bean.LiveOptionsBean;
import com.selsato.mobile.bean.LiveRoomBean;

public interface LiveInfoCallback {
    void onIsALiveInfoSuccess(IsALiveInfoBean bean);

    void onIsALiveInfoFailed(String message);

    void onLiveRoomSuccess(LiveRoomBean bean);

    void onLiveRoomFailed(String message);

    void onLiveOptionsSuccess(LiveOptionsBean bean);

    void onLiveOptionsFailed(String message);

    void onLiveAreaSuccess(LiveAreaBean bean);

    void onLiveAreaFailed(String message);

    void onLiveChartSuccess(LiveChartBean bean);

    void onLiveChartFailed(String message);

    /**
     * The branch result uses DismantleObjectBean, not a Live-prefixed bean like its neighbours.
     */
    void onLiveBranchSuccess(DismantleObjectBean bean);

    void onLiveBranchFailed(String message);

    void onLiveInfoSuccess(LiveInfoBean bean);

    void onLiveInfoFailed(String message);

    void onError(ErrorBean errorBean);
}
