/*
 * Course info outcome: a CourseInfoBean on success, a message string on failure.
 */
package app.callback;

import com.selsato.mobile.bean.CourseInfoBean;

public interface CourseInfoCallback {
    void onCourseInfoSuccess(CourseInfoBean bean);

    void onCourseInfoFailed(String msg);

}
