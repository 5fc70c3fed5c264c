/*
 * A request hook taking a raw parameter Map, then a success or failure for the subject info list.
 */
package app.callback;

import com.selsato.mobile.bean.SubjectSettingsBean;

import java.util.Map;

public interface SubjectInfoCallback {
    void onSubjectInfoListRequest(Map subjectInfoParameter);

    void onSubjectInfoListFailed(String msg);

    void onSubjectInfoListSuccess(SubjectSettingsBean subjectSettingsBean);

}
