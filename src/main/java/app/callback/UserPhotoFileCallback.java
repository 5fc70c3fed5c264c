/*
 * Outcome pairs for listing, getting, uploading and updating user photo files; successes take
 * their own beans, failures a message, and onError an ErrorBean.
 */
package app.callback;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.UserPhotoFileGetBean;
import com.selsato.mobile.bean.UserPhotoFileListGetBean;
import com.selsato.mobile.bean.UserPhotoFileUpdateBean;
import com.selsato.mobile.bean.UserPhotoFileUploadBean;

public interface UserPhotoFileCallback {
    void onError(ErrorBean errorBean);

    void getUserPhotoFileListSuccess(UserPhotoFileListGetBean bean);

    /**
     * Every failure hook in this interface ends in Filed, and overriding methods must use that
     * exact name.
     */
    void getUserPhotoFileListFiled(String msg);

    void getUserPhotoFileSuccess(UserPhotoFileGetBean bean);

    void getUserPhotoFileFiled(String msg);

    void uploadUserPhotoFileSuccess(UserPhotoFileUploadBean bean);

    void uploadUserPhotoFileFiled(String msg);

    void updateUserPhotoFileSuccess(UserPhotoFileUpdateBean bean);

    void updateUserPhotoFileFiled(String msg);
}
