/*
 * Receives the outcome of loading course info: a bean or an error message.
 */
package app.expense;

import com.selsato.mobile.bean.CourseInfoBean;

public interface CourseInfoListener {
    void onCourseInfoSuccess(CourseInfoBean courseInfoBean);

    void onCourseInfoFailed(String errorMsg);
}
