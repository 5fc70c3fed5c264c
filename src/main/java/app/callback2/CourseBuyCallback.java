/*
 * Receives course purchase results. Not every operation has a failure pair:
 * onBuyCourseRecordSuccess and onIsBuyCourseNewSuccess have no matching failure method in this
 * interface. The life course check, all-course and is-buy operations each pair a bean with a
 * message.
 */
package app.callback2;

import com.selsato.mobile.bean.AllCourseBean;
import com.selsato.mobile.bean.BuyCourseRecordBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.IsBuyCourseBean;
import com.selsato.mobile.bean.IsBuyCourseNewBean;

public interface CourseBuyCallback {

    void checkLifeCourseUserSuc(CheckLifeCourse result);

    void checkLifeCourseUserFailed(String message);

    void onBuyCourseRecordSuccess(BuyCourseRecordBean result);

    void getAllCourseSuccess(AllCourseBean result);

    void getAllCourseFailed(String msg);

    void onIsBuyCourseSuccess(IsBuyCourseBean result);

    void onIsBuyCourseFailed(String msg);

    void onIsBuyCourseNewSuccess(IsBuyCourseNewBean result);
}
