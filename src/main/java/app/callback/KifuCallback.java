/*
 * Receives the outcomes of kifu operations: loading records and lists, collecting and cancelling a
 * collection, adding, fetching and removing my-board kifu, reports and sharing. Success hooks
 * carry beans and failure hooks carry a message.
 */
package app.callback;

import com.selsato.mobile.bean.CollectionBean;
import com.selsato.mobile.bean.KifuListBean;
import com.selsato.mobile.bean.KifuReportBean;
import com.selsato.mobile.bean.MyBoardKifuBean;
import com.selsato.mobile.bean.RemoveKifuMyBoardBean;

public interface KifuCallback {

    /**
     * Success and failure hooks are declared in mixed order, so match them by name rather than by
     * their position in the file.
     */
    void onKifuRecordSuccess(KifuListBean bean);
    void onKifuRecordFailed(String msg);

    void onKifuListLoaded(KifuListBean bean);
    void onDeleteKifuFailed(String msg);

    /**
     * This hook, onCancelCollectSuccess and onCollectSuccess all receive the same CollectionBean
     * type.
     */
    void onCollectionUpdated(CollectionBean bean);
    void onAddKifuFailed(String msg);

    /**
     * Shares MyBoardKifuBean with getKifuMyBoardSuccess.
     */
    void onMyBoardKifuAdded(MyBoardKifuBean bean);
    void getKifuMyBoardFailed(String msg);

    void getKifuMyBoardSuccess(MyBoardKifuBean bean);
    void removeKifuMyBoardFailed(String msg);

    void removeKifuMyBoardSuccess(RemoveKifuMyBoardBean bean);
    void onKifuReportFailed(String msg);

    void onKifuReportSuccess(KifuReportBean bean);
    void onCancelCollectFailed(String msg);

    void onCancelCollectSuccess(CollectionBean bean);
    void onCollectFailed(String msg);

    void onCollectSuccess(CollectionBean bean);
    void onShareFailed(String msg);


}
