/*
 * Searches puzzles within one engine: engine_id, the search form and the showDialog flag are
 * handed as given to ApiRequests.searchPuzzle with this presenter as the callback, and the reply
 * goes on to the PuzzleSearchCallback view.
 */
package app.presenter;

import com.selsato.mobile.bean.SearchPuzzleBean;

import app.callback.SearchPuzzleCallback;
import app.callback2.PuzzleSearchCallback;
import app.network2.ApiRequests;

import java.util.Map;

public class SearchPuzzlePresenter implements SearchPuzzleCallback {
    //P层持有M层实例
    public final ApiRequests model;
    //P层持有V层接口(接口多态)
    public PuzzleSearchCallback view;

    //构造器
    public SearchPuzzlePresenter(PuzzleSearchCallback view) {
        // The class has no release method, so the view stays set for the presenter's lifetime
        // unless a caller assigns the public field.
        this.view = view;
        model = new ApiRequests();
    }

    /**
     * 搜索谜题Presenter接口
     */
    public void searchPuzzle(String engine_id, Map findPuzzlesForm, boolean showDialog) {
        model.searchPuzzle(engine_id, findPuzzlesForm, showDialog, this);
    }

    @Override
    public void onSearchPuzzleSuccess(SearchPuzzleBean searchPuzzleBean) {
        if (view != null) {
            view.onSearchPuzzleSuccess(searchPuzzleBean);
        }
    }

    @Override
    public void onSearchPuzzleFailed(String errorMsg) {
        if (view != null) {
            view.onSearchPuzzleFailed(errorMsg);
        }
    }
}
