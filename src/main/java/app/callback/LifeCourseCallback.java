/*
 * Result hooks for the full course list, purchase checks and life-course user checks; successes
 * take beans and failures take messages.
 */
package app.callback;

import com.selsato.mobile.bean.AllCourseBean;
import com.selsato.mobile.bean.BuyCourseRecordBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.IsBuyCourseBean;
import com.selsato.mobile.bean.IsBuyCourseNewBean;

public interface LifeCourseCallback {
    void getAllCourseSuccess(AllCourseBean bean);

    void getAllCourseFailed(String msg);

    /**
     * Unlike other pairs, these three success hooks have one failure method, onIsBuyCourseFailed,
     * declared after them.
     */
    void onIsBuyCourseSuccess(IsBuyCourseBean bean);

    void onIsBuyCourseNewSuccess(IsBuyCourseNewBean bean);

    void onBuyCourseRecordSuccess(BuyCourseRecordBean bean);

    void onIsBuyCourseFailed(String msg);
    void checkLifeCourseUserSuc(CheckLifeCourse bean);
    void checkLifeCourseUserFailed(String msg);
}
