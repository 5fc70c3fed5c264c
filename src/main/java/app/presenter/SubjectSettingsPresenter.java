/*
 * Implements the app.callback SubjectInfoCallback to request the subject info list from
 * ApiRequests. It forwards the outcome to a view of the same-named interface from app.callback2.
 */
package app.presenter;

import com.selsato.mobile.bean.SubjectSettingsBean;

import app.callback.SubjectInfoCallback;
import app.network2.ApiRequests;

import java.util.Map;

public class SubjectSettingsPresenter implements SubjectInfoCallback {

    public ApiRequests model;

    public app.callback2.SubjectInfoCallback view;

    public SubjectSettingsPresenter(app.callback2.SubjectInfoCallback view) {
        this.view = view;
        model = new ApiRequests();
    }


    /**
     * Sends the map with no view check. The two result callbacks are the only place the view is
     * consulted, and they skip it when it is null.
     */
    @Override
    public void onSubjectInfoListRequest(Map map) {

        model.getSubjectInfoList(this, map);
    }

    @Override
    public void onSubjectInfoListFailed(String errorMsg) {
        if (view != null) {
            view.onSubjectInfoListFailed(errorMsg);
        }
    }

    @Override
    public void onSubjectInfoListSuccess(SubjectSettingsBean subjectSettingsBean) {
        if (view != null) {
            view.onSubjectInfoListSuccess(subjectSettingsBean);
        }
    }
}
