/*
 * Listener for my-board kifu listing and removal, collection add and delete, kifu record and kifu
 * report, each pairing a bean on success with a message on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.CollectionBean;
import com.selsato.mobile.bean.KifuListBean;
import com.selsato.mobile.bean.KifuReportBean;
import com.selsato.mobile.bean.MyBoardKifuBean;
import com.selsato.mobile.bean.RemoveKifuMyBoardBean;

public interface KifuMyBoardCallback {

    void getKifuMyBoardSuccess(MyBoardKifuBean mBean);

    void getKifuMyBoardFailed(String msg);

    void onAddCollectionSuccess(CollectionBean mCollectionBean);

    void onAddCollectionFailed(String msg);

    /**
     * Kifu removal, collection add and collection delete all deliver a CollectionBean.
     */
    void onRemoveKifuSuccess(CollectionBean mRemoveBean);

    void onRemoveKifuFailed(String msg);

    void onDeleteCollectionSuccess(CollectionBean mCollectionBean);

    void onDeleteCollectionFailed(String msg);

    void onKifuRecordSuccess(KifuListBean mKifuListBean);

    void onKifuRecordFailed(String msg);

    void onKifuReportSuccess(KifuReportBean mKifuReportBean);

    void onKifuReportFailed(String msg);


    /**
     * A separate removal result that delivers RemoveKifuMyBoardBean instead.
     */
    void removeKifuMyBoardSuccess(RemoveKifuMyBoardBean mRemoveBean);

    void removeKifuMyBoardFailed(String msg);


}
