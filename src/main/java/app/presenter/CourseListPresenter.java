/*
 * Relays course purchase and catalogue requests for a CourseBuyCallback view. Each public method
 * starts one ApiRequests call with this presenter as the LifeCourseCallback. Each callback
 * forwards the matching result to the view, unless detach has set it to null. The request methods
 * never check the view, so calls after detach still reach the network but their outcome is
 * dropped. ApiRequests decides which callback a request ends in, so check it before renaming or
 * rewiring a method here.
 */
package app.presenter;

import app.callback.LifeCourseCallback;
import app.callback2.CourseBuyCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.AllCourseBean;
import com.selsato.mobile.bean.BuyCourseRecordBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.IsBuyCourseBean;
import com.selsato.mobile.bean.IsBuyCourseNewBean;

import java.util.Map;

public class CourseListPresenter implements LifeCourseCallback {

    public CourseBuyCallback view;

    public ApiRequests model;

    public CourseListPresenter(CourseBuyCallback listener) {
        this.view = listener;
        model = new ApiRequests();
    }

    /**
     * The parameter map accepts any value type and is handed to the model unchanged.
     */
    public void isBuyCourse(Map<String, ?> params) {
        model.checkLifeCourseUser(params, this);
    }

    public void isBuyCourseNew(Map<String, ?> params) {
        model.getAllCourse(params, this);
    }

    /**
     * userId goes straight to the model with no null or empty check here.
     */
    public void getBuyCourseRecord(String userId) {
        model.getBuyCourseRecord(userId, this);
    }

    public void getAllCourse() {
        model.isBuyCourse(this);
    }

    public void checkLifeCourseUser(String userId) {
        model.isBuyCourseNew(userId, this);
    }

    /**
     * Clearing the view turns every callback below into a no-op. The presenter and model stay
     * usable, but a later request has nowhere to report.
     */
    public void detach() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onIsBuyCourseSuccess(IsBuyCourseBean bean) {
        if (view != null) {
            view.onIsBuyCourseSuccess(bean);
        }
    }

    @Override
    public void onIsBuyCourseFailed(String result) {
        if (view != null) {
            view.onIsBuyCourseFailed(result);
        }
    }

    @Override
    public void onIsBuyCourseNewSuccess(IsBuyCourseNewBean bean) {
        if (view != null) {
            view.onIsBuyCourseNewSuccess(bean);
        }
    }

    @Override
    public void onBuyCourseRecordSuccess(BuyCourseRecordBean bean) {
        if (view != null) {
            view.onBuyCourseRecordSuccess(bean);
        }
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse bean) {
        if (view != null) {
            view.checkLifeCourseUserSuc(bean);
        }
    }

    @Override
    public void checkLifeCourseUserFailed(String message) {
        if (view != null) {
            view.checkLifeCourseUserFailed(message);
        }
    }

    @Override
    public void getAllCourseSuccess(AllCourseBean bean) {
        if (view != null) {
            view.getAllCourseSuccess(bean);
        }
    }

    @Override
    public void getAllCourseFailed(String message) {
        if (view != null) {
            view.getAllCourseFailed(message);
        }
    }

}
