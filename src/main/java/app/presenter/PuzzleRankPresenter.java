/*
 * Requests the puzzle ranking list with a string parameter map. The resulting PuzzleBean or
 * failure message goes to a view that implements the same callback interface.
 */
package app.presenter;

import app.callback2.PuzzleRankCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.PuzzleBean;

import java.util.Map;

public class PuzzleRankPresenter implements PuzzleRankCallback {
    public app.callback2.PuzzleRankCallback view;
    public ApiRequests model;

    public PuzzleRankPresenter(app.callback2.PuzzleRankCallback view) {
        this.view = view;
        model = new ApiRequests();
    }

    @Override
    public void onGetPuzzleRankListFailed(String result) {
        if (null != view) view.onGetPuzzleRankListFailed(result);
    }

    @Override
    public void onGetPuzzleRankListSuccess(PuzzleBean puzzleBean) {
        if (view != null) view.onGetPuzzleRankListSuccess(puzzleBean);
    }

    public void detach() {
        if (view != null) {
            this.view = null;
        }
    }

    /**
     * Sent even after detach. The parameter map is passed unchanged, and the reply is ignored if
     * the view is gone.
     */
    public void getPuzzleRankList(Map<String,String> params){
        model.getPuzzleRankList(params,this);
    }
}
