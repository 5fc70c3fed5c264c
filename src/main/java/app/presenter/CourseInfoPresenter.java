/*
 * Loads course info for a CourseInfoListener. loadCourseInfo starts the request with this
 * presenter as callback, and the result is forwarded only if detach has not cleared the view.
 */
package app.presenter;

import app.callback.CourseInfoCallback;
import app.expense.CourseInfoListener;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.CourseInfoBean;

public class CourseInfoPresenter implements CourseInfoCallback{
    public CourseInfoListener view;
    public ApiRequests model;

    public CourseInfoPresenter(CourseInfoListener view) {
        this.view = view;
        model = new ApiRequests();
    }

    /**
     * Unlike the callbacks, this does not check the view, so a request still goes out after
     * detach; its result is then dropped.
     */
    public void loadCourseInfo() {
        model.getCourseInfo(this);
    }

    /**
     * Call when the screen goes away, so responses that arrive afterwards are discarded instead of
     * reaching the listener.
     */
    public void detach() {
        if (view != null) {
            this.view = null;
        }
    }

    @Override
    public void onCourseInfoFailed(String result) {
        if (view != null)
            this.view.onCourseInfoFailed(result);
    }

    @Override
    public void onCourseInfoSuccess(CourseInfoBean bean) {
        if (view != null) {
            this.view.onCourseInfoSuccess(bean);
        }
    }
}
