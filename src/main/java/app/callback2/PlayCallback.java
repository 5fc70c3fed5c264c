/*
 * Listener for a game in progress: move back, accept, send and reject of actions and renewals,
 * end, chat list, game start, free area, generated moves and logout. Most outcomes pair a success
 * with a failure that carries only a message, and onError carries a separate ErrorBean.
 */
package app.callback2;

import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.PlayBackMoveBean;
import com.selsato.mobile.bean.PlayEndBean;
import com.selsato.mobile.bean.PlayGameChatListBean;
import com.selsato.mobile.bean.PlayGenMoveSuccessBean;
import com.selsato.mobile.bean.PlayLogoutBean;
import com.selsato.mobile.bean.PlayRejectActionBean;
import com.selsato.mobile.bean.ThreeStringBean;

public interface PlayCallback {

    void onError(ErrorBean mBean);

    void playBackMoveSuccess(PlayBackMoveBean mBean);

    void playBackMoveFailed(String msg);

    /**
     * Accepting an action, sending an action and game start all report success with no payload.
     */
    void playAcceptActionSuccess();

    void playAcceptActionFailed(String msg);

    /**
     * Accept-renew has no failure method; the three renew results all use ThreeStringBean.
     */
    void playAcceptReNewSuccess(ThreeStringBean mBean);

    void playEndSuccess(PlayEndBean mBean);

    void playEndFailed(String msg);

    void playGameChatListSuccess(PlayGameChatListBean mBean);

    void playGameChatListFailed(String msg);

    void gameStartSuccess();

    void gameStartFailed(String msg);

    void getFreeAreaSuccess(AreaBean mBean);

    void getFreeAreaFailed(String msg);

    void playSendActionSuccess();

    void playSendActionFailed(String msg);

    void playSendReNewSuccess(ThreeStringBean mBean);

    void playSendReNewFailed(String msg);

    void playGenMoveSuccess(PlayGenMoveSuccessBean mBean);

    void playGenMoveFailed(String msg);

    void playLogoutSuccess(PlayLogoutBean mBean);

    void playLogoutFailed(String msg);

    void playRejectActionSuccess(PlayRejectActionBean mBean);

    void playRejectActionFailed(String msg);

    void playRejectReNewSuccess(ThreeStringBean mBean);

    void playRejectReNewFailed(String msg);

}
