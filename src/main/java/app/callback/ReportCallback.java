/*
 * Receives the outcomes of report requests for dismantle objects, area, options, info and kifu,
 * each success with its own bean type. onReportFailed takes only a message and is not paired by
 * name with any success hook.
 */
package app.callback;

import com.selsato.mobile.bean.DismantleObjectBean;
import com.selsato.mobile.bean.ReportAreaBean;
import com.selsato.mobile.bean.ReportInfoBean;
import com.selsato.mobile.bean.ReportKifuBean;
import com.selsato.mobile.bean.ReportOptionsBean;

public interface ReportCallback {
    void onDismantleObjectSuccess(DismantleObjectBean dismantleObjectBean);


    void onReportAreaSuccess(ReportAreaBean reportAreaBean);

    void onReportAreaFailed(String msg);

    void onReportOptionsFailed(String msg);

    void onReportInfoFailed(String msg);

    void onReportOptionsSuccess(ReportOptionsBean reportOptionsBean);

    void onReportInfoSuccess(ReportInfoBean reportInfoBean);

    void onReportKifuFailed(String msg);

    void onReportKifuSuccess(ReportKifuBean reportKifuBean);

    void onReportFailed(String msg);
}
