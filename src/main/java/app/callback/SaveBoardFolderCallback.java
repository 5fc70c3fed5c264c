/*
 * Outcome pairs for saving a board and for creating, deleting and listing save folders; each
 * success takes its own bean and each failure a message, with no ErrorBean hook.
 */
package app.callback;

import com.selsato.mobile.bean.CreateNewFolderBean;
import com.selsato.mobile.bean.DeleteFolderBean;
import com.selsato.mobile.bean.GetSaveBoardFoldersListBean;
import com.selsato.mobile.bean.SaveBoardBean;

public interface SaveBoardFolderCallback {
    void saveBoardSuccess(SaveBoardBean bean);
    void saveBoardFailed(String msg);
    void onCreateNewFolderSuccess(CreateNewFolderBean bean);
    void onCreateNewFolderFailed(String msg);
    void onDeleteFolderSuccess(DeleteFolderBean bean);
    void onDeleteFolderFailed(String msg);
    void onGetSaveBoardFoldersListSuccess(GetSaveBoardFoldersListBean bean);
    void onGetSaveBoardFoldersListFailed(String msg);
}
