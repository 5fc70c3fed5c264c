/*
 * Sends user photo file requests (fetch one, fetch list, update, upload) to a final ApiRequests
 * instance, each with itself as the callback. Results are forwarded to a UserPhotoFileCallback
 * view. Every callback override checks the view first, so once detachView clears it all results,
 * including onError, are silently dropped. Request methods don't check the view and pass their
 * parameter maps through unchanged.
 */
package app.presenter;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.UserPhotoFileGetBean;
import com.selsato.mobile.bean.UserPhotoFileListGetBean;
import com.selsato.mobile.bean.UserPhotoFileUpdateBean;
import com.selsato.mobile.bean.UserPhotoFileUploadBean;

import app.callback2.UserPhotoFileCallback;
import app.network2.ApiRequests;

import java.util.Map;

public class UserPhotoPresenter implements UserPhotoFileCallback {

    /**
     * Being final, the model cannot be replaced after construction; only the view is ever
     * released.
     */
    public final ApiRequests model;

    public UserPhotoFileCallback view;

    public UserPhotoPresenter(UserPhotoFileCallback view) {
        this.view = view;
        this.model = new ApiRequests();
    }

    public void getUserPhotoFileList(Map params) {
        model.getUserPhotoFile(params, this);
    }

    public void getUserPhotoFile(Map params) {
        model.getUserPhotoFileList(params, this);
    }

    /**
     * The model stays in place, so the public request methods can still send requests after this
     * call. Their answers stop at the null checks.
     */
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    public void updateUserPhotoFile(Map params) {
        model.updateUserPhotoFile(params, this);
    }

    public void uploadUserPhotoFile(Map params) {
        model.uploadUserPhotoFile(params, this);
    }

    @Override
    public void getUserPhotoFileFiled(String msg) {
        if (view != null) {
            view.getUserPhotoFileFiled(msg);
        }
    }

    @Override
    public void getUserPhotoFileListFiled(String msg) {
        if (view != null) {
            view.getUserPhotoFileListFiled(msg);
        }
    }

    @Override
    public void getUserPhotoFileListSuccess(UserPhotoFileListGetBean resultBean) {
        if (view != null) {
            view.getUserPhotoFileListSuccess(resultBean);
        }
    }

    @Override
    public void getUserPhotoFileSuccess(UserPhotoFileGetBean resultBean) {
        if (view != null) {
            view.getUserPhotoFileSuccess(resultBean);
        }
    }

    /**
     * This is a shared error path alongside the per-operation failure callbacks, and it is skipped
     * the same way once detached.
     */
    @Override
    public void onError(ErrorBean errorBean) {
        if (view != null) {
            view.onError(errorBean);
        }
    }

    @Override
    public void updateUserPhotoFileFiled(String msg) {
        if (view != null) {
            view.updateUserPhotoFileFiled(msg);
        }
    }

    @Override
    public void updateUserPhotoFileSuccess(UserPhotoFileUpdateBean resultBean) {
        if (view != null) {
            view.updateUserPhotoFileSuccess(resultBean);
        }
    }

    @Override
    public void uploadUserPhotoFileFiled(String msg) {
        if (view != null) {
            view.uploadUserPhotoFileFiled(msg);
        }
    }

    @Override
    public void uploadUserPhotoFileSuccess(UserPhotoFileUploadBean resultBean) {
        if (view != null) {
            view.uploadUserPhotoFileSuccess(resultBean);
        }
    }
}
