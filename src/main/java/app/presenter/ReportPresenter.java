/*
 * Sends report-related requests to ApiRequests for area, dismantle data, report info, kifu report
 * and options. Each reply goes to an app.callback2.ReportCallback view under a shorter name with
 * the Report prefix dropped, so onReportKifuSuccess becomes onKifuSuccess. detachView nulls the
 * view, so later replies are ignored.
 */
package app.presenter;

import app.callback.ReportCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.DismantleObjectBean;
import com.selsato.mobile.bean.ReportAreaBean;
import com.selsato.mobile.bean.ReportInfoBean;
import com.selsato.mobile.bean.ReportKifuBean;
import com.selsato.mobile.bean.ReportOptionsBean;

import java.util.Map;

public class ReportPresenter implements ReportCallback {

    /**
     * Every override checks this; it is null after detachView, and replies are then dropped.
     */
    public app.callback2.ReportCallback view;
    public ApiRequests api;

    public ReportPresenter(app.callback2.ReportCallback view) {
        this.view= view;
        api = new ApiRequests();
    }

    /**
     * Nothing pending in ApiRequests is cancelled here; only the forwarding stops.
     */
    public void detachView() {
        if(view!=null)
            view=null;
    }

    /**
     * 举报坐标
     */
    public void requestReportArea(Map<String,Object> params) {
        api.reportArea(params,this);
    }

    /**
     * 棋谱拆解数据
     */
    public void requestDismantle(Map<String,Object> params) {
        api.dismantleReport(params,this);
    }

    /**
     * 举报信息
     */
    public void requestReportInfo(Map<String,Object> params) {
        api.getReportInfo(params,this);
    }

    /**
     * 棋谱举报
     */
    public void requestReportKifu(Map<String,Object> params) {
        api.reportKifu(params,this);
    }

    /**
     * 棋谱选项
     */
    public void requestReportOptions(Map<String, String> params) {
        // Only the options request takes String values; the other four take Object-valued maps.
        api.getReportOptions(params,this);
    }

    @Override
    public void onReportKifuSuccess(ReportKifuBean reportKifuBean) {
        if(view!=null)
            view.onKifuSuccess(reportKifuBean);
    }

    @Override
    public void onReportKifuFailed(String msg) {
        if(view!=null)
            view.onKifuFailed(msg);
    }

    @Override
    public void onReportInfoSuccess(ReportInfoBean reportInfoBean) {
        if(view!=null)
            view.onInfoSuccess(reportInfoBean);
    }

    @Override
    public void onReportInfoFailed(String msg) {
        if(view!=null)
            view.onInfoFailed(msg);
    }

    /**
     * Dismantle data arrives as a DismantleObjectBean and goes to onDismantleSuccess unchanged.
     */
    @Override
    public void onDismantleObjectSuccess(DismantleObjectBean dismantleObjectBean) {
        if(view!=null)
            view.onDismantleSuccess(dismantleObjectBean);
    }

    /**
     * onReportFailed is delivered as onDismantleFailed, so the view treats it as the failure of
     * the dismantle data request.
     */
    @Override
    public void onReportFailed(String msg) {
        if(view!=null)
            view.onDismantleFailed(msg);
    }

    /**
     * Area results keep their bean type, and only the method name changes to onAreaSuccess.
     */
    @Override
    public void onReportAreaSuccess(ReportAreaBean reportAreaBean) {
        if(view!=null)
            view.onAreaSuccess(reportAreaBean);
    }

    @Override
    public void onReportAreaFailed(String msg) {
        if(view!=null)
            view.onAreaFailed(msg);
    }

    @Override
    public void onReportOptionsSuccess(ReportOptionsBean reportOptionsBean) {
        if(view!=null)
            view.onOptionsSuccess(reportOptionsBean);
    }

    @Override
    public void onReportOptionsFailed(String msg) {
        if(view!=null)
            view.onOptionsFailed(msg);
    }


}
