/*
 * A request hook taking a raw parameter Map, then outcome pairs for report types and subject
 * results, plus a separate subject-result request failure.
 */
package app.callback;

import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.SubjectResultBean;

import java.util.Map;

public interface ReportSubjectCallback {
    void onReportTypeRequest(Map getModeTypeParameter);

    void onSubjectResultRequestFailed(String msg);

    void onReportTypeFail(String msg);

    void onReportTypeSuccess(ReportTypeBean bean);

    void onSubjectResultFailed(String msg);

    void onSubjectResultSuccess(SubjectResultBean bean);

}
