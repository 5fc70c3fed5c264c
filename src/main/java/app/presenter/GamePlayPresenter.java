/*
 * Drives in-game actions by sending maps or JSON objects through its own ApiRequests, with itself
 * as the PlayGameCallback. Those actions are game start, move generation, take-back, renew and
 * accept/reject offers, free area, chat, logout and game end. Each success bean, failure message
 * or ErrorBean is then relayed to the PlayCallback view. None of the request methods check the
 * view, so requests go out even after detachView. Only the relayed replies are suppressed. The
 * view field is the only state the callbacks share, and each one checks it before use.
 */
package app.presenter;

import app.callback.PlayGameCallback;
import app.callback2.PlayCallback;
import app.network2.ApiRequests;

import com.alibaba.fastjson.JSONObject;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.PlayBackMoveBean;
import com.selsato.mobile.bean.PlayEndBean;
import com.selsato.mobile.bean.PlayGameChatListBean;
import com.selsato.mobile.bean.PlayGenMoveSuccessBean;
import com.selsato.mobile.bean.PlayLogoutBean;
import com.selsato.mobile.bean.PlayRejectActionBean;
import com.selsato.mobile.bean.ThreeStringBean;

import java.util.Map;

/*******************
 * 功    能：与游戏房间、游戏相关联的 Presenter
 *******************/
public class GamePlayPresenter implements PlayGameCallback
{
    /**
     * Set to null by detachView; each callback below tests it so that a reply arriving after the
     * screen has detached is discarded.
     */
    public PlayCallback view;
    /**
     * Every request here passes this presenter as the callback, so all model results go through
     * the relay methods below and never straight to the view.
     */
    public ApiRequests model;

    public GamePlayPresenter(PlayCallback view) {
        this.view = view;
        this.model = new ApiRequests();
    }

    /**
     * Call this when the view goes away. It does not cancel requests already sent or stop new
     * ones, because the request methods never look at the view.
     */
    public void detachView() {
        if (view != null) {
            this.view = null;
        }
    }

    public void getFreeArea(Map map) {
        model.playRejectReNew(map, this);
    }

    /**
     * The two playEnd overloads start different requests. This one sends a message string with a
     * JSON body through the model's sendGameRoomData. The Map overload below uses the model's
     * playEnd.
     */
    public void playEnd(String message, JSONObject jsonObject) {
        model.sendGameRoomData(message, jsonObject, this);
    }

    public void playEnd(Map map) {
        model.playEnd(map, this);
    }

    /**
     * The check flag selects the request: true sends the message and body to the model's
     * result-check call, and false to its generic postWithJson call. Either way, the reply comes
     * back to this presenter.
     */
    public void playRequest(String message, JSONObject jsonObject, boolean check) {
        if (check) {
            model.playResultCheck(message, jsonObject, this);
        } else {
            model.postWithJson(message, jsonObject, this);
        }
    }

    public void startGame(Map map) {
        model.requestGameStart(map, this);
    }

    public void gameStart(Map map) {
        model.playSendAction(map, this);
    }

    public void playGameChat(String temp, Map map) {
        model.getPlayGameChatList(temp, map, this);
    }

    public void playLogout(Map map) {
        model.playLogout(map, this);
    }

    public void playSendAction(JSONObject jsonObject) {
        model.playBackMove(jsonObject, this);
    }

    public void playAccept(Map map) {
        model.playAcceptAction(map, this);
    }

    public void playRejectAction(Map map) {
        model.playAcceptReNew(map, this);
    }

    public void playSendReNew(Map map) {
        model.playRejectAction(map, this);
    }

    public void playAcceptReNew(JSONObject jsonObject) {
        model.playGenMove(jsonObject, this);
    }

    public void playGenMove(JSONObject jsonObject) {
        model.requestGameStartJson(jsonObject, this);
    }

    public void playBackMove(Map map) {
        model.getFreeArea(map, this);
    }

    public void playAcceptAction(Map map) {
        model.sendReNew(map, this);
    }

    /**
     * Errors arrive here as an ErrorBean, separately from the per-request failure callbacks that
     * carry only a message string.
     */
    @Override
    public void onError(ErrorBean error) {
        if (view != null) {
            view.onError(error);
        }
    }

    @Override
    public void getFreeAreaSuccess(AreaBean object) {
        if (view != null) {
            view.getFreeAreaSuccess(object);
        }
    }

    @Override
    public void getFreeAreaFailed(String message) {
        if (view != null) {
            view.getFreeAreaFailed(message);
        }
    }

    @Override
    public void playGameChatListSuccess(PlayGameChatListBean object) {
        if (view != null) {
            view.playGameChatListSuccess(object);
        }
    }

    @Override
    public void playGameChatListFailed(String message) {
        if (view != null) {
            view.playGameChatListFailed(message);
        }
    }

    /**
     * Carries no payload, so the view only learns that the action succeeded.
     */
    @Override
    public void playSendActionSuccess() {
        if (view != null) {
            view.playSendActionSuccess();
        }
    }

    @Override
    public void playSendActionFailed(String message) {
        if (view != null) {
            view.playSendActionFailed(message);
        }
    }

    @Override
    public void playGenMoveSuccess(PlayGenMoveSuccessBean object) {
        if (view != null) {
            view.playGenMoveSuccess(object);
        }
    }

    @Override
    public void playGenMoveFailed(String message) {
        if (view != null) {
            view.playGenMoveFailed(message);
        }
    }

    @Override
    public void playLogoutSuccess(PlayLogoutBean object) {
        if (view != null) {
            view.playLogoutSuccess(object);
        }
    }

    @Override
    public void playLogoutFailed(String message) {
        if (view != null) {
            view.playLogoutFailed(message);
        }
    }

    @Override
    public void playSendReNewSuccess(ThreeStringBean object) {
        if (view != null) {
            this.view.playSendReNewSuccess(object);
        }
    }

    @Override
    public void playSendReNewFailed(String message) {
        if (view != null) {
            this.view.playSendReNewFailed(message);
        }
    }

    @Override
    public void playEndSuccess(PlayEndBean object) {
        if (view != null) {
            view.playEndSuccess(object);
        }
    }

    @Override
    public void playEndFailed(String message) {
        if (view != null) {
            view.playEndFailed(message);
        }
    }

    @Override
    public void playRejectActionSuccess(PlayRejectActionBean object) {
        if (view != null) {
            this.view.playRejectActionSuccess(object);
        }
    }

    @Override
    public void playRejectActionFailed(String message) {
        if (view != null) {
            this.view.playRejectActionFailed(message);
        }
    }

    @Override
    public void playRejectReNewSuccess(ThreeStringBean object) {
        if (view != null) {
            this.view.playRejectReNewSuccess(object);
        }
    }

    @Override
    public void playRejectReNewFailed(String message) {
        if (view != null) {
            this.view.playRejectReNewFailed(message);
        }
    }

    @Override
    public void playAcceptReNewSuccess(ThreeStringBean object) {
        if (view != null) {
            this.view.playAcceptReNewSuccess(object);
        }
    }

    /**
     * Like playSendActionSuccess, this reports completion without data.
     */
    @Override
    public void playAcceptActionSuccess() {
        if (view != null) {
            this.view.playAcceptActionSuccess();
        }
    }

    @Override
    public void playAcceptActionFailed(String message) {
        if (view != null) {
            this.view.playAcceptActionFailed(message);
        }
    }

    @Override
    public void playBackMoveSuccess(PlayBackMoveBean object) {
        if (view != null) {
            view.playBackMoveSuccess(object);
        }
    }

    @Override
    public void playBackMoveFailed(String message) {
        if (view != null) {
            view.playBackMoveFailed(message);
        }
    }

    /**
     * Game start success has no bean, so the view gets only the signal itself.
     */
    @Override
    public void gameStartSuccess() {
        if (view != null) {
            view.gameStartSuccess();
        }
    }

    @Override
    public void gameStartFailed(String message) {
        if (view != null) {
            view.gameStartFailed(message);
        }
    }
}
