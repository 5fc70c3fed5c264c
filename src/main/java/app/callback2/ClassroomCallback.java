/*
 * Receives the results of creating, listing and deleting classrooms, each as a typed bean on
 * success or a message on failure. Unlike the chat callbacks, this interface has no onError hook.
 */
package app.callback2;

import com.selsato.mobile.bean.ClassroomListBean;
import com.selsato.mobile.bean.CreateClassroomBean;
import com.selsato.mobile.bean.DeleteClassroomBean;

public interface ClassroomCallback {

    void createClassroomSuccess(CreateClassroomBean result);

    void createClassroomFail(String msg);

    void getClassroomListSuccess(ClassroomListBean result);

    void getClassroomListFail(String msg);

    void deleteClassroomSuccess(DeleteClassroomBean result);

    void deleteClassroomFail(String msg);
}
