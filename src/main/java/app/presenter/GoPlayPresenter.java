/*
 * Sends game-board actions from a GameBoardCallback view to the server and relays each reply back.
 * Every request method passes its arguments to ApiRequests with this presenter as the
 * GameActionCallback. The model then calls one of the success/failure pairs below, and each
 * forwards to the view unless detach has cleared it. Two request paths depend on the stored
 * ALREADY_LOGIN flag, which is read fresh on each call, so a login or logout takes effect on the
 * next action. The request methods never check the view, so requests go out even after detach.
 */
package app.presenter;

import app.callback.GameActionCallback;
import app.callback2.GameBoardCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.Map;

public class GoPlayPresenter implements GameActionCallback {
    public GameBoardCallback view;
    public ApiRequests model;

    public GoPlayPresenter(GameBoardCallback callback) {
        this.view = callback;
        model = new ApiRequests();
    }

    public void uploadMove(String cardId, String res) {
        model.backMove(cardId, res, this);
    }

    /**
     * Nulls the view so replies to requests still in flight are discarded.
     */
    public void detach() {
        if (view != null) {
            this.view = null;
        }
    }

    /**
     * Chooses the request by login state: the placeStone call when ALREADY_LOGIN is true,
     * otherwise placeStone2. The flag defaults to false, so a missing preference counts as logged
     * out. The raw params Map is passed through untouched.
     */
    public void placeStone(Map params) {
        boolean isLogin = SharedPreferencesUtil.getBoolean(SelsatoApplication.getAppInstance(), "ALREADY_LOGIN", false);
        if (isLogin) {
            model.placeStone(params, this);
        } else {
            // request used when no user is logged in
            model.placeStone2(params, this);
        }
    }

    /**
     * The area, judge, options and variant requests below are sent regardless of login state and
     * differ only in which model call they make.
     */
    public void showArea(Map params) {
        model.showArea(params, this);
    }

    public void showJudge(Map params) {
        model.showJudge(params, this);
    }

    public void showOptions(Map params) {
        model.showOptions(params, this);
    }

    public void showVariant(Map params) {
        model.showVariant(params, this);
    }

    /**
     * Sends a request only for a logged-in user. When ALREADY_LOGIN is false it returns without
     * calling the model, so no callback fires and the view hears nothing.
     */
    public void backMove(Map params) {
        boolean isLogin = SharedPreferencesUtil.getBoolean(SelsatoApplication.getAppInstance(), "ALREADY_LOGIN", false);
        if (isLogin) {
            model.uploadGames(params, this);
        }
    }

    @Override
    public void onBackMoveFailed(String result) {
        if (view != null) {
            view.onBackMoveFailed(result);
        }
    }

    @Override
    public void onBackMoveSuccess(BackMoveBean bean) {
        if (view != null) {
            view.onBackMoveSuccess(bean);
        }
    }

    @Override
    public void onPlaceStoneFailed(String result) {
        if (view != null) {
            view.onPlaceStoneFailed(result);
        }
    }

    @Override
    public void onPlaceStoneSuccess(PlaceStoneBean bean) {
        if (view != null) {
            view.onPlaceStoneSuccess(bean);
        }
    }

    @Override
    public void onShowAreaFailed(String result) {
        if (view != null) {
            view.onShowAreaFailed(result);
        }
    }

    @Override
    public void onShowAreaSuccess(AreaBean bean) {
        if (view != null) {
            view.onShowAreaSuccess(bean);
        }
    }

    @Override
    public void onShowJudgeFailed(String result) {
        if (view != null) {
            view.onShowJudgeFailed(result);
        }
    }

    @Override
    public void onShowJudgeSuccess(NewJudgeBean bean) {
        if (view != null) {
            view.onShowJudgeSuccess(bean);
        }
    }

    @Override
    public void onShowOptionsFailed(String result) {
        if (view != null) {
            view.onShowOptionsFailed(result);
        }
    }

    @Override
    public void onShowOptionsSuccess(OptionsBean bean) {
        if (view != null) {
            view.onShowOptionsSuccess(bean);
        }
    }

    @Override
    public void onShowVariantFailed(String result) {
        if (view != null) {
            view.onShowVariantFailed(result);
        }
    }

    @Override
    public void onShowVariantSuccess(VariantBean bean) {
        if (view != null) {
            view.onShowVariantSuccess(bean);
        }
    }

    @Override
    public void onUploadGamesFailed(String result) {
        if (view != null) {
            view.onUploadGamesFailed(result);
        }
    }

    @Override
    public void onUploadGamesSuccess(UploadGamesBean bean) {
        if (view != null) {
            view.onUploadGamesSuccess(bean);
        }
    }
}
