/*
 * Reports a SubjectSettingsBean on success, or a message on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.SubjectSettingsBean;

public interface SubjectInfoCallback {

    void onSubjectInfoListSuccess(SubjectSettingsBean result);

    void onSubjectInfoListFailed(String msg);
}
