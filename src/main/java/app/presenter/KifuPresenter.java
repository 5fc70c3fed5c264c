/*
 * Forwards twelve kifu-related requests to ApiRequests, passing the presenter itself as the
 * KifuCallback, and relays the replies to a KifuMyBoardCallback view. Some requests take a
 * separate token argument and others only a parameter map, so callers must pick the matching
 * signature. Several repository callbacks are forwarded to view methods with different names, and
 * some pairs of callbacks share one view method, so the view cannot always tell which request
 * produced a result. detachView clears the view, and the null checks then discard late replies.
 */
package app.presenter;

import app.callback.KifuCallback;
import app.network2.ApiRequests;
import app.callback2.KifuMyBoardCallback;
import com.selsato.mobile.bean.CollectionBean;
import com.selsato.mobile.bean.KifuListBean;
import com.selsato.mobile.bean.KifuReportBean;
import com.selsato.mobile.bean.MyBoardKifuBean;
import com.selsato.mobile.bean.RemoveKifuMyBoardBean;

import java.util.Map;

public class KifuPresenter implements KifuCallback {

    public KifuMyBoardCallback view;
    public ApiRequests repository;

    public KifuPresenter(KifuMyBoardCallback view) {
        this.view = view;
        this.repository = new ApiRequests();
    }

    public void searchKifu(String token, Map params) {
        repository.getKifuList2(token, params, this);
    }

    /**
     * amid sits between token and params, the argument order that getKifuList is called with.
     */
    public void updateKifuMyBoard(String token, String amid, Map params) {
        repository.getKifuList(token, amid, params, this);
    }

    public void recordKifu(String token, Map params) {
        repository.collect(token, params, this);
    }

    public void addCollection(String token, Map params) {
        repository.getCollection(token, params, this);
    }

    public void removeKifuFromMyBoard(String token, Map params) {
        // The id is read from params and converted with String.valueOf, so a missing "id" key
        // becomes the text "null" rather than a null argument, while a null params map throws
        // before any request is made. The whole map is still sent along with the extracted id.
        repository.collectKifu(token, String.valueOf(params.get("id")), params, this);
    }

    public void fetchKifuReport(Map params) {
        repository.removeKifuMyBoard(params, this);
    }

    public void fetchMyBoardKifu(Map params) {
        repository.requestMyBoardKifu(params, this);
    }

    public void modifyKifu(String token, Map params) {
        repository.modifyKifu(token, params, this);
    }

    public void commentKifu(String token, Map params) {
        repository.getFilteredKifuList(token, params, this);
    }

    public void pushKifu(Map params) {
        repository.getKifuListByParams(params, this);
    }

    public void pullKifuList(Map params) {
        repository.getMyBoardKifu(params, this);
    }

    public void deleteCollection(String token, Map params) {
        repository.getKifuReport(token, params, this);
    }

    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    /**
     * Both this callback and getKifuMyBoardSuccess below end in view.getKifuMyBoardSuccess, so the
     * view receives the same method call for either source.
     */
    @Override
    public void onMyBoardKifuAdded(MyBoardKifuBean myBoardKifuBean) {
        if (view != null) {
            view.getKifuMyBoardSuccess(myBoardKifuBean);
        }
    }

    /**
     * Shares view.getKifuMyBoardFailed with getKifuMyBoardFailed below.
     */
    @Override
    public void onShareFailed(String errorMsg) {
        if (view != null) {
            view.getKifuMyBoardFailed(errorMsg);
        }
    }

    /**
     * Forwarded to view.onAddCollectionSuccess, a view method with a different name.
     */
    @Override
    public void onCancelCollectSuccess(CollectionBean collectionBean) {
        if (view != null) {
            view.onAddCollectionSuccess(collectionBean);
        }
    }

    /**
     * Goes to view.onKifuRecordFailed, the same target as onKifuRecordFailed below.
     */
    @Override
    public void onCancelCollectFailed(String errorMsg) {
        if (view != null) {
            view.onKifuRecordFailed(errorMsg);
        }
    }

    /**
     * Forwarded to view.onRemoveKifuSuccess.
     */
    @Override
    public void onCollectSuccess(CollectionBean collectionBean) {
        if (view != null) {
            view.onRemoveKifuSuccess(collectionBean);
        }
    }

    @Override
    public void getKifuMyBoardSuccess(MyBoardKifuBean myBoardKifuBean) {
        if (view != null) {
            view.getKifuMyBoardSuccess(myBoardKifuBean);
        }
    }

    @Override
    public void getKifuMyBoardFailed(String errorMsg) {
        if (view != null) {
            view.getKifuMyBoardFailed(errorMsg);
        }
    }

    /**
     * Forwarded to view.onAddCollectionFailed.
     */
    @Override
    public void onAddKifuFailed(String errorMsg) {
        if (view != null) {
            view.onAddCollectionFailed(errorMsg);
        }
    }

    /**
     * Forwarded to view.onDeleteCollectionSuccess.
     */
    @Override
    public void onCollectionUpdated(CollectionBean collectionBean) {
        if (view != null) {
            view.onDeleteCollectionSuccess(collectionBean);
        }
    }

    /**
     * Forwarded to view.onRemoveKifuFailed.
     */
    @Override
    public void onCollectFailed(String errorMsg) {
        if (view != null) {
            view.onRemoveKifuFailed(errorMsg);
        }
    }

    /**
     * Forwarded to view.onDeleteCollectionFailed.
     */
    @Override
    public void onDeleteKifuFailed(String errorMsg) {
        if (view != null) {
            view.onDeleteCollectionFailed(errorMsg);
        }
    }

    /**
     * Goes to view.onKifuRecordSuccess, as onKifuRecordSuccess below also does, so the two list
     * replies look the same to the view.
     */
    @Override
    public void onKifuListLoaded(KifuListBean kifuListBean) {
        if (view != null) {
            view.onKifuRecordSuccess(kifuListBean);
        }
    }

    @Override
    public void onKifuReportSuccess(KifuReportBean kifuReportBean) {
        if (view != null) {
            view.onKifuReportSuccess(kifuReportBean);
        }
    }

    @Override
    public void onKifuReportFailed(String errorMsg) {
        if (view != null) {
            view.onKifuReportFailed(errorMsg);
        }
    }

    @Override
    public void onKifuRecordSuccess(KifuListBean kifuListBean) {
        if (view != null) {
            view.onKifuRecordSuccess(kifuListBean);
        }
    }

    @Override
    public void onKifuRecordFailed(String errorMsg) {
        if (view != null) {
            view.onKifuRecordFailed(errorMsg);
        }
    }

    @Override
    public void removeKifuMyBoardSuccess(RemoveKifuMyBoardBean removeKifuMyBoardBean) {
        if (view != null) {
            view.removeKifuMyBoardSuccess(removeKifuMyBoardBean);
        }
    }

    @Override
    public void removeKifuMyBoardFailed(String errorMsg) {
        if (view != null) {
            view.removeKifuMyBoardFailed(errorMsg);
        }
    }
}
