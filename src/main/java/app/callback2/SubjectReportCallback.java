/*
 * Receives subject results and report types. The report type pair matches
 * ReportGenerationCallback's signatures, so one class can satisfy both interfaces.
 */
package app.callback2;

import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.SubjectResultBean;

public interface SubjectReportCallback {

    void onSubjectResultSuccess(SubjectResultBean result);

    void onReportTypeSuccess(ReportTypeBean result);

    void onSubjectResultFailed(String msg);

    void onReportTypeFail(String msg);
}
