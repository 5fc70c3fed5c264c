/*
 * Sends folder actions to ApiRequests with this presenter as the callback: create, delete, list
 * folders and save a board. It then forwards each success bean or failure message to the
 * SaveBoardFolderCallback view given at construction. The presenter implements the same callback
 * interface type as its view, so each override just calls the same-named method on the view.
 */
package app.presenter;

import app.callback2.SaveBoardFolderCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.CreateNewFolderBean;
import com.selsato.mobile.bean.DeleteFolderBean;
import com.selsato.mobile.bean.GetSaveBoardFoldersListBean;
import com.selsato.mobile.bean.SaveBoardBean;

import java.util.Map;

/**
 * No method here clears view, so forwarding continues unless a caller sets the public field to
 * null.
 */
public class FolderPresenter implements SaveBoardFolderCallback {

    public app.callback2.SaveBoardFolderCallback view;
    public final ApiRequests api;

    public FolderPresenter(app.callback2.SaveBoardFolderCallback loginView) {
        this.view= loginView;
        this.api = new ApiRequests();
    }

    /**
     * The folder data goes out as a prebuilt JSON string, which the caller must build.
     */
    public void requestCreateNewFolder(String json){
        api.createNewFolder(json,this);
    }

    public void requestDeleteFolder(String userListId){
        api.deleteFolder(userListId,this);
    }

    public void requestSaveBoardFoldersList(){
        api.getSaveBoardFoldersList(this);
    }

    /**
     * Unlike the create call, board data goes as a key-value map rather than a JSON string, handed
     * on unchanged.
     */
    public void requestSaveBoard(Map<String, Object> params){
        api.saveBoard(params,this);
    }

    @Override
    public void onCreateNewFolderSuccess(CreateNewFolderBean createNewFolderBean) {
        if(view!=null)
            view.onCreateNewFolderSuccess(createNewFolderBean);
    }

    @Override
    public void onCreateNewFolderFailed(String msg) {
        if(view!=null)
            view.onCreateNewFolderFailed(msg);
    }

    @Override
    public void onDeleteFolderSuccess(DeleteFolderBean deleteFolderBean) {
        if(view!=null)
            view.onDeleteFolderSuccess(deleteFolderBean);
    }

    @Override
    public void onDeleteFolderFailed(String msg) {
        if(view!=null)
            view.onDeleteFolderFailed(msg);
    }

    @Override
    public void onGetSaveBoardFoldersListSuccess(GetSaveBoardFoldersListBean getSaveBoardFoldersListBean) {
        if(view!=null)
            view.onGetSaveBoardFoldersListSuccess(getSaveBoardFoldersListBean);
    }

    @Override
    public void onGetSaveBoardFoldersListFailed(String msg) {
        if(view!=null)
            view.onGetSaveBoardFoldersListFailed(msg);
    }

    @Override
    public void saveBoardSuccess(SaveBoardBean saveBoardBean) {
        if(view!=null)
            view.saveBoardSuccess(saveBoardBean);
    }

    @Override
    public void saveBoardFailed(String msg) {
        if(view!=null)
            view.saveBoardFailed(msg);
    }
}
