/*
 * Requests a judge result with a parameter map and forwards its success or failure to a
 * JudgeCallback view. The class implements the broader GameActionCallback, but only the judge
 * request is issued here. Only onShowJudgeSuccess and onShowJudgeFailed pass anything on, and the
 * other overrides have empty bodies. detachView clears the view so that a reply arriving later is
 * dropped.
 */
package app.presenter;

import app.callback.GameActionCallback;
import app.network2.ApiRequests;
import app.callback2.JudgeCallback;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.VariantBean;

import java.util.Map;

public class JudgePresenter implements GameActionCallback {

    /**
     * This is null once detachView has run, and every forwarding method checks it first.
     */
    public JudgeCallback view;
    public ApiRequests repository;

    public JudgePresenter(JudgeCallback view) {
        this.view = view;
        this.repository = new ApiRequests();
    }

    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    /**
     * Calls showJudge with the presenter as the callback, and the NewJudgeBean or the error
     * message comes back through the two overrides below.
     */
    public void requestJudge(Map params) {
        repository.showJudge(params, this);
    }

    @Override
    public void onShowJudgeSuccess(NewJudgeBean newJudgeBean) {
        if (view != null) {
            view.onShowJudgeSuccess(newJudgeBean);
        }
    }

    @Override
    public void onShowJudgeFailed(String errorMsg) {
        if (view != null) {
            view.onShowJudgeFailed(errorMsg);
        }
    }

    @Override
    public void onPlaceStoneSuccess(PlaceStoneBean placeStoneBean) {

    }

    @Override
    public void onPlaceStoneFailed(String errorMsg) {

    }

    @Override
    public void onBackMoveSuccess(BackMoveBean backMoveBean) {

    }

    @Override
    public void onBackMoveFailed(String errorMsg) {

    }

    @Override
    public void onShowOptionsSuccess(OptionsBean optionsBean) {

    }

    @Override
    public void onShowOptionsFailed(String errorMsg) {

    }

    @Override
    public void onShowVariantSuccess(VariantBean variantBean) {

    }

    @Override
    public void onShowVariantFailed(String errorMsg) {

    }

    @Override
    public void onShowAreaSuccess(AreaBean areaBean) {

    }

    @Override
    public void onShowAreaFailed(String errorMsg) {

    }

    @Override
    public void onUploadGamesSuccess(UploadGamesBean uploadGamesBean) {

    }

    @Override
    public void onUploadGamesFailed(String errorMsg) {

    }
}
