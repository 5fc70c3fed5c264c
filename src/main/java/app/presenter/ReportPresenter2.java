/*
 * Sends subject-result and report-type requests to an ApiRequests instance with itself as the
 * callback, and forwards each outcome to a SubjectReportCallback view. The view is final and there
 * is no detach method. The null checks therefore only matter when the constructor was given a null
 * view.
 */
package app.presenter;

import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.SubjectResultBean;

import app.callback.ReportSubjectCallback;
import app.callback2.SubjectReportCallback;
import app.network2.ApiRequests;

import java.util.Map;

public class ReportPresenter2 implements ReportSubjectCallback {

    public final SubjectReportCallback view;
    public ApiRequests model;


    public ReportPresenter2(SubjectReportCallback view) {
        this.view = view;
        model = new ApiRequests();
    }

    /**
     * The map goes to the model unchanged, with no view check.
     */
    @Override
    public void onReportTypeRequest(Map map) {
        model.getSubjectResult(this, map);
    }

    /**
     * A failure carrying a subject id leads straight into a report-type request for that id, with
     * the presenter again as the callback.
     */
    @Override
    public void onSubjectResultRequestFailed(String subId) {
        model.getReportType(subId, this);
    }

    @Override
    public void onReportTypeFail(String errorMsg) {
        if (view != null) {
            view.onReportTypeFail(errorMsg);
        }
    }

    @Override
    public void onReportTypeSuccess(ReportTypeBean reportType) {
        if (view != null) {
            view.onReportTypeSuccess(reportType);
        }
    }

    @Override
    public void onSubjectResultFailed(String errorMsg) {
        if (view != null) {
            view.onSubjectResultFailed(errorMsg);
        }
    }

    @Override
    public void onSubjectResultSuccess(SubjectResultBean subjectResult) {
        if (view != null) {
            view.onSubjectResultSuccess(subjectResult);
        }
    }
}
