/*
 * Receives course data results, with the course JSON arriving as a List of CourseJsonBean. The
 * exercise and video-progress successes are typed as Object, so implementers must cast or inspect
 * those results themselves.
 */
package app.callback2;

import com.selsato.mobile.bean.CourseAllChapterBean;
import com.selsato.mobile.bean.CourseJsonBean;

import java.util.List;

public interface CourseCallback {

    void onCourseJsonSuccess(List<CourseJsonBean> result);

    void onCourseJsonFailed(String msg);

    void onCourseChapterSuccess(CourseAllChapterBean result);

    void onCourseChapterFailed(String msg);

    void onCourseExerciseSuccess(Object result);

    void onCourseExerciseFail(String msg);

    void onCourseVideoProgressSuccess(Object result);

    void onCourseVideoProgressFail(String msg);
}
