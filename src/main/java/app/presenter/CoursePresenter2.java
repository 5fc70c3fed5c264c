/*
 * Relays course requests to an ApiRequests instance, passing itself as the callback, and forwards
 * each result callback to a CourseCallback view. Request methods hand ids and parameter maps to
 * the model. When the model answers, the matching success or failure override passes the payload
 * on only while a view is attached. After detachView clears the view, results are dropped and the
 * two guarded request methods send nothing, but getCourseJson and onCourseRequestFailed still
 * reach the model.
 */
package app.presenter;

import com.selsato.mobile.bean.CourseAllChapterBean;

import app.callback.CourseCallback2;
import app.callback2.CourseCallback;
import app.network2.ApiRequests;

import java.util.List;
import java.util.Map;

public class CoursePresenter2 implements CourseCallback2 {

    public ApiRequests model;

    public CourseCallback view;

    public CoursePresenter2(CourseCallback view) {
        this.view = view;
        model = new ApiRequests();
    }

    /**
     * Has no view check, so it still calls the model after detachView.
     */
    @Override
    public void onCourseRequestFailed(String courseId) {
        model.getCourseChapter(courseId, this);
    }

    public void getCourseJson() {
        model.getCourseJson(this);
    }

    /**
     * The view check here only decides whether the request is sent; the map is passed through
     * unchanged.
     */
    @Override
    public void requestCourseData(String courseId, Map params) {
        if (view != null) {
            model.submitCourseExercise(courseId, params, this);
        }
    }


    /**
     * Only the view reference is cleared, which turns every later callback into a no-op. Nothing
     * here tells the model to stop requests already sent.
     */
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }



    public void getCourseExercise(String courseId, Map map) {
        if (view != null) {
            model.reportCourseVideoProgress(courseId,map, this);
        }
    }

    @Override
    public void onCourseChapterFailed(String errorMsg) {
        if (view != null) {
            view.onCourseChapterFailed(errorMsg);
        }
    }

    @Override
    public void onCourseChapterSuccess(CourseAllChapterBean courseChapterBean) {
        if (view != null) {
            view.onCourseChapterSuccess(courseChapterBean);
        }
    }

    @Override
    public void onCourseExerciseFail(String errorMsg) {
        if (view != null) {
            view.onCourseExerciseFail(errorMsg);
        }
    }

    @Override
    public void onCourseExerciseSuccess(Object obj) {
        if (view != null) {
            view.onCourseExerciseSuccess(obj);
        }
    }

    @Override
    public void onCourseJsonFailed(String errorMsg) {
        if (view != null) {
            view.onCourseJsonFailed(errorMsg);
        }
    }

    @Override
    public void onCourseJsonSuccess(List jsonList) {
        if (view != null) {
            view.onCourseJsonSuccess(jsonList);
        }
    }


    @Override
    public void onCourseVideoProgressFail(String mag) {
        if (view != null) {
            view.onCourseVideoProgressFail(mag);
        }
    }

    @Override
    public void onCourseVideoProgressSuccess(Object data) {
        if (view != null) {
            view.onCourseVideoProgressSuccess(data);
        }
    }
}
