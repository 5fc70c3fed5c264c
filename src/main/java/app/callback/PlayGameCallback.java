/*
 * Receives the outcomes of in-game actions: fetching the free area, taking back moves, starting
 * and ending the game, logging out, sending, accepting and rejecting actions and renewals,
 * generating moves and loading the chat list. A general onError hook carries an ErrorBean. Some
 * failure hooks name their message failContent and others msg, but both are plain strings.
 */
package app.callback;

import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.PlayBackMoveBean;
import com.selsato.mobile.bean.PlayEndBean;
import com.selsato.mobile.bean.PlayGameChatListBean;
import com.selsato.mobile.bean.PlayGenMoveSuccessBean;
import com.selsato.mobile.bean.PlayLogoutBean;
import com.selsato.mobile.bean.PlayRejectActionBean;
import com.selsato.mobile.bean.ThreeStringBean;

public interface PlayGameCallback {
    void getFreeAreaSuccess(AreaBean areaBean);

    void getFreeAreaFailed(String msg);

    void onError(ErrorBean errorBean);

    void playBackMoveSuccess(PlayBackMoveBean bean);

    void playBackMoveFailed(String failContent);

    /**
     * Starting the game reports success with no payload, so the implementer receives no bean here.
     */
    void gameStartSuccess();

    void gameStartFailed(String failContent);

    void playLogoutSuccess(PlayLogoutBean playLogoutBean);

    void playLogoutFailed(String failContent);

    void playRejectActionSuccess(PlayRejectActionBean bean);

    void playRejectActionFailed(String msg);

    /**
     * Sending and accepting an action also succeed without a payload.
     */
    void playSendActionSuccess();

    void playSendActionFailed(String msg);

    void playAcceptActionSuccess();

    void playAcceptActionFailed(String msg);

    /**
     * All three renewal hooks deliver the same ThreeStringBean type.
     */
    void playSendReNewSuccess(ThreeStringBean bean);

    void playSendReNewFailed(String msg);

    void playRejectReNewSuccess(ThreeStringBean bean);

    void playRejectReNewFailed(String msg);

    void playAcceptReNewSuccess(ThreeStringBean bean);

    void playEndSuccess(PlayEndBean playEndBean);

    void playEndFailed(String failContent);

    void playGenMoveSuccess(PlayGenMoveSuccessBean bean);

    void playGenMoveFailed(String msg);

    void playGameChatListSuccess(PlayGameChatListBean chatList);

    void playGameChatListFailed(String failContent);

}
