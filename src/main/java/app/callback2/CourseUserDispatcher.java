/*
 * An abstract class of static notify methods, each taking a CourseBuyCallback with either a
 * failure message or a CheckLifeCourse result.
 */
package app.callback2;

import com.selsato.mobile.bean.CheckLifeCourse;

public abstract class CourseUserDispatcher {

    public static void notifyCheckUserFailed(CourseBuyCallback callback, String message) {

    }

    public static void notifyCheckUserSuccess(CourseBuyCallback callback, CheckLifeCourse result) {

    }
}
