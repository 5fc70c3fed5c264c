package app.callback2;

import com.selsato.mobile.bean.ClassroomListBean;
import com.selsato.mobile.bean.CreateClassroomBean;
import com.selsato.mobile.bean.DeleteClassroomBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface ClassroomView {
    void deleteClassroomFail(String errorMsg);

    void getClassroomListFail(String errorMsg);

    void createClassroomFail(String errorMsg);

    void createClassroomSuccess(CreateClassroomBean bean);

    void deleteClassroomSuccess(DeleteClassroomBean bean);

    void getClassroomListSuccess(ClassroomListBean bean);
}
