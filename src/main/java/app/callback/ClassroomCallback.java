/*
 * Create, delete and list classroom outcomes, each a success method taking its own bean or a
 * failure method taking a message; unlike several sibling interfaces, no ErrorBean hook exists.
 */
package app.callback;

import com.selsato.mobile.bean.ClassroomListBean;
import com.selsato.mobile.bean.CreateClassroomBean;
import com.selsato.mobile.bean.DeleteClassroomBean;

public interface ClassroomCallback {
    void onCreateClassroomFailed(String msg);

    void createClassroomSuccess(CreateClassroomBean bean);

    void onDeleteClassroomFailed(String msg);

    void deleteClassroomSuccess(DeleteClassroomBean bean);

    void onGetClassroomListFailed(String msg);

    void getClassroomListSuccess(ClassroomListBean bean);
}
