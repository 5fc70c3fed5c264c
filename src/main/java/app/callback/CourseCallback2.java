/*
 * Mixes a request hook, requestCourseData, with success and failure pairs for course JSON,
 * chapters, exercises and video progress.
 */
package app.callback;

import com.selsato.mobile.bean.CourseAllChapterBean;

import java.util.List;
import java.util.Map;

public interface CourseCallback2 {
    void requestCourseData(String url, Map map);

    void onCourseRequestFailed(String msg);

    /**
     * The raw List here and the Object payloads of the exercise and video-progress hooks all
     * require casts in the implementer.
     */
    void onCourseJsonSuccess(List beans);

    void onCourseJsonFailed(String msg);

    void onCourseChapterSuccess(CourseAllChapterBean bean);

    void onCourseChapterFailed(String msg);

    void onCourseExerciseSuccess(Object bean);

    void onCourseExerciseFail(String msg);

    void onCourseVideoProgressSuccess(Object bean);

    void onCourseVideoProgressFail(String msg);
}
