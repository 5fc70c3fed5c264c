/*
 * Issues two parameter-map requests to ApiRequests and relays the replies it receives as an
 * app.callback.KifuDataCallback to a view with the same simple name from app.callback2, which is
 * why the view type is written fully qualified. requestMyBoardData calls requestKifuData, and
 * requestKifuData calls requestKifuBoard. The repository's onGetMyBoardKifuSuccess and
 * onKifuBoardFailed reach the view as getMyBoardDataSuccess and getMyBoardDataFailed.
 */
package app.presenter;

import app.callback.KifuDataCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.GetMyBoardKifuBean;
import com.selsato.mobile.bean.KifuDataBean;

import java.util.Map;

public class MyBoardPresenter implements KifuDataCallback {

    public app.callback2.KifuDataCallback view;
    public ApiRequests repository;

    public MyBoardPresenter(app.callback2.KifuDataCallback view) {
        this.view = view;
        this.repository = new ApiRequests();
    }

    public void requestMyBoardData(Map params) {
        repository.requestKifuData(params, this);
    }

    public void requestKifuData(Map params) {
        repository.requestKifuBoard(params, this);
    }

    @Override
    public void onGetMyBoardKifuSuccess(GetMyBoardKifuBean getMyBoardKifuBean) {
        if (view != null) {
            view.getMyBoardDataSuccess(getMyBoardKifuBean);
        }
    }

    @Override
    public void onKifuBoardFailed(String errorMsg) {
        if (view != null) {
            view.getMyBoardDataFailed(errorMsg);
        }
    }

    @Override
    public void onKifuDataSuccess(KifuDataBean kifuDataBean) {
        if (view != null) {
            view.onKifuDataSuccess(kifuDataBean);
        }
    }

    @Override
    public void onKifuDataFailed(String errorMsg) {
        if (view != null) {
            view.onKifuDataFailed(errorMsg);
        }
    }

}
