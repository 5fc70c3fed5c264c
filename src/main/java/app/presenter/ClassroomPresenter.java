/*
 * Creates, deletes and lists classrooms: the request methods call ApiRequests with this presenter
 * as the callback, and replies are forwarded to the app.callback2 view. Failure callbacks are
 * renamed on the way, such as onCreateClassroomFailed to createClassroomFail, while success
 * callbacks keep their names.
 */
package app.presenter;

import com.selsato.mobile.bean.ClassroomListBean;
import com.selsato.mobile.bean.CreateClassroomBean;
import com.selsato.mobile.bean.DeleteClassroomBean;

import app.callback.ClassroomCallback;
import app.network2.ApiRequests;

import java.util.Map;

public class ClassroomPresenter implements ClassroomCallback {
    //P层持有M层实例
    public ApiRequests model;
    //P层持有V层接口(接口多态)
    public app.callback2.ClassroomCallback view;

    //构造器
    public ClassroomPresenter(app.callback2.ClassroomCallback view) {
        // The view type is fully qualified because the implemented interface shares the simple
        // name ClassroomCallback.
        this.view = view;
        model = new ApiRequests();
    }

    @Override
    public void onCreateClassroomFailed(String errorMsg) {
        if (view != null) {
            view.createClassroomFail(errorMsg);
        }
    }

    @Override
    public void onDeleteClassroomFailed(String errorMsg) {
        if (view != null) {
            view.deleteClassroomFail(errorMsg);
        }
    }

    @Override
    public void onGetClassroomListFailed(String errorMsg) {
        if (view != null) {
            view.getClassroomListFail(errorMsg);
        }
    }

    @Override
    public void createClassroomSuccess(CreateClassroomBean bean) {
        if (view != null) {
            view.createClassroomSuccess(bean);
        }
    }

    public void requestCreateClassroom(Map body) {
        model.createClassroom(body, this);
    }

    @Override
    public void deleteClassroomSuccess(DeleteClassroomBean bean) {
        if (view != null) {
            view.deleteClassroomSuccess(bean);
        }
    }

    /**
     * Named like the model call it wraps, without the request prefix used by
     * requestCreateClassroom.
     */
    public void deleteClassroom(Map body) {
        model.deleteClassroom(body, this);
    }

    @Override
    public void getClassroomListSuccess(ClassroomListBean bean) {
        if (view != null) {
            view.getClassroomListSuccess(bean);
        }
    }

    /**
     * Needs no body; unlike the other two requests it passes only the callback.
     */
    public void getClassroomList() {
        model.getClassroomList(this);
    }

    //切离
    public void release() {
        // Clearing the view drops any reply still on its way.
        if (view != null) {
            view = null;
        }
    }
}
