/*
 * Receives the results of getting one photo file, getting the photo file list, uploading and
 * updating. Each pairs its own bean on success with a message on failure, and onError takes an
 * ErrorBean separately.
 */
package app.callback2;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.UserPhotoFileGetBean;
import com.selsato.mobile.bean.UserPhotoFileListGetBean;
import com.selsato.mobile.bean.UserPhotoFileUpdateBean;
import com.selsato.mobile.bean.UserPhotoFileUploadBean;

public interface UserPhotoFileCallback {

    void onError(ErrorBean result);

    void getUserPhotoFileSuccess(UserPhotoFileGetBean result);

    void getUserPhotoFileFiled(String msg);

    void getUserPhotoFileListSuccess(UserPhotoFileListGetBean result);

    void getUserPhotoFileListFiled(String msg);

    /**
     * Upload and update report through distinct bean types, so their results are handled apart.
     */
    void uploadUserPhotoFileSuccess(UserPhotoFileUploadBean result);

    void uploadUserPhotoFileFiled(String msg);

    void updateUserPhotoFileSuccess(UserPhotoFileUpdateBean result);

    void updateUserPhotoFileFiled(String msg);

}
