/*
 * Receives the results of creating a folder, deleting a folder, listing saved-board folders and
 * saving a board. The four success hooks come first with their own beans, then the four message
 * failure hooks in the same order.
 */
package app.callback2;

import com.selsato.mobile.bean.CreateNewFolderBean;
import com.selsato.mobile.bean.DeleteFolderBean;
import com.selsato.mobile.bean.GetSaveBoardFoldersListBean;
import com.selsato.mobile.bean.SaveBoardBean;

public interface SaveBoardFolderCallback {

    void onCreateNewFolderSuccess(CreateNewFolderBean result);

    void onDeleteFolderSuccess(DeleteFolderBean result);

    void onGetSaveBoardFoldersListSuccess(GetSaveBoardFoldersListBean result);

    void saveBoardSuccess(SaveBoardBean result);

    void onCreateNewFolderFailed(String msg);

    void onDeleteFolderFailed(String msg);

    void onGetSaveBoardFoldersListFailed(String msg);

    void saveBoardFailed(String msg);
}
