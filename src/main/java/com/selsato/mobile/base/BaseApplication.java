/*
 * Gives the application object an empty default for the network and game-flow callbacks it
 * implements, so one object can be handed out as the listener for invites, matching, play actions,
 * room lists, login, version checks, photos, store items, reports and game ids. Most handlers have
 * no body, so an event does something only if a concrete subclass overrides that method. The six
 * game-level handlers at the end are the exception: each passes this object and its payload to a
 * static GamesLevelDispatcher method. The class is abstract and leaves View.OnClickListener's
 * onClick to subclasses.
 */
package com.selsato.mobile.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.CancelMatchBean;
import com.selsato.mobile.bean.CheckTokenBean;
import com.selsato.mobile.bean.CreateRoomBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.GameIdBean;
import com.selsato.mobile.bean.GenearateReportBean;
import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.LoginBean;
import com.selsato.mobile.bean.MultiWsUserBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.PlayAllUserBean;
import com.selsato.mobile.bean.PlayBackMoveBean;
import com.selsato.mobile.bean.PlayEndBean;
import com.selsato.mobile.bean.PlayGameChatListBean;
import com.selsato.mobile.bean.PlayGenMoveSuccessBean;
import com.selsato.mobile.bean.PlayLogoutBean;
import com.selsato.mobile.bean.PlayRejectActionBean;
import com.selsato.mobile.bean.PlayRoomInfoDetailsBean;
import com.selsato.mobile.bean.PlayRoomListBean;
import com.selsato.mobile.bean.RejectInviteBean;
import com.selsato.mobile.bean.ReplicateKifuBean;
import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.TokenInvalidBean;
import com.selsato.mobile.bean.UserPhotoFileGetBean;
import com.selsato.mobile.bean.UserPhotoFileListGetBean;
import com.selsato.mobile.bean.UserPhotoFileUpdateBean;
import com.selsato.mobile.bean.UserPhotoFileUploadBean;
import com.selsato.mobile.bean.UserStatusBean;
import com.selsato.mobile.bean.VersionCheckBean;
import com.selsato.mobile.bean.custom.GamesLevelMapBean;

import app.callback2.GamesLevelDispatcher;
import app.callback2.InviteRoomCallback;
import app.callback2.LoginCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.PlayCallback;
import app.callback2.PlayRoomDetailsView;
import app.callback2.ReplicateKifuCallback;
import app.callback2.ReportGenerationCallback;
import app.callback2.RoomListCallback;
import app.callback2.UserPhotoFileCallback;
import app.callback2.UserStatusCallback;
import app.callback2.VersionCheckCallback;
import app.callback2.GameIdCallback;

/**
 * Abstract because onClick from View.OnClickListener has no body here, so a concrete subclass must
 * supply it; it may also override any subset of the empty callbacks below without touching the
 * rest.
 */
@SuppressLint("NonConstantResourceId")
public abstract class BaseApplication extends Application implements InviteRoomCallback, PlayCallback, UserStatusCallback, RoomListCallback, PlayRoomDetailsView, LoginCallback, VersionCheckCallback, UserPhotoFileCallback, GameIdCallback, View.OnClickListener, ReplicateKifuCallback, MyStoreItemsCallback, ReportGenerationCallback {

    /**
     * Generic error hook that receives an ErrorBean rather than a message string; it is ignored
     * unless a subclass overrides it.
     */
    @Override
    public void onError(ErrorBean errorBean) {

    }

    /**
     * Each success and failed pair below matches one request: the success form receives the parsed
     * bean, the failed form only a message string, and both do nothing here.
     */
    @Override
    public void rejectInviteSuccess(RejectInviteBean rejectInviteBean) {

    }

    @Override
    public void rejectInviteFailed(String errorMessage) {

    }

    @Override
    public void acceptInviteSuccess(ThreeStringBean threeStringBean) {

    }

    @Override
    public void acceptInviteFailed(String errorMessage) {

    }

    /**
     * Reading a status yields a UserStatusBean, but setting one yields only a ThreeStringBean, the
     * same generic result type the invite handlers receive.
     */
    @Override
    public void getUserStatusSuccess(UserStatusBean userStatusBean) {

    }

    @Override
    public void getUserStatusFailed(String errorMessage) {

    }

    @Override
    public void setUserStatusSuccess(ThreeStringBean userStatusBean) {

    }

    @Override
    public void setUserStatusFailed(String errorMessage) {

    }

    @Override
    public void inviteUserSuccess(ThreeStringBean threeStringBean) {

    }

    @Override
    public void inviteUserFailed(String errorMessage) {

    }

    @Override
    public void cancelInviteSuccess(ThreeStringBean threeStringBean) {

    }

    @Override
    public void cancelInviteFailed(String errorMessage) {

    }

    @Override
    public void createRoomSuccess(CreateRoomBean createRoomBean) {

    }

    @Override
    public void createRoomFailed(String errorMessage) {

    }

    @Override
    public void multiWsUserSuccess(MultiWsUserBean multiWsUserBean) {

    }

    @Override
    public void multiWsUserFailed(String errorMessage) {

    }

    @Override
    public void cancelMatchSuccess(CancelMatchBean cancelMatchBean) {

    }

    @Override
    public void cancelMatchFailed(String errorMessage) {

    }

    @Override
    public void getAllUserListSuccess(PlayAllUserBean playAllUserBean) {

    }

    @Override
    public void getAllUserListFailed(String errorMessage) {

    }

    /**
     * Token checks have three outcomes: a valid reply with a CheckTokenBean, a failed request with
     * a message, and an invalid-token reply with a TokenInvalidBean. A subclass that must react to
     * expiry has to override the third one as well.
     */
    @Override
    public void checkTokenSuccess(CheckTokenBean checkTokenBean) {

    }

    @Override
    public void checkTokenFailed(String errorMessage) {

    }

    @Override
    public void checkTokenInValidSuccess(TokenInvalidBean tokenInvalidBean) {

    }

    /**
     * Game start reports success with no payload, so room data must come from another callback.
     */
    @Override
    public void gameStartSuccess() {

    }

    @Override
    public void gameStartFailed(String errorMessage) {

    }

    @Override
    public void getFreeAreaSuccess(AreaBean areaBean) {

    }

    @Override
    public void getFreeAreaFailed(String errorMessage) {

    }

    /**
     * The renew handlers are not symmetric: accepting has only a success callback, while sending
     * and rejecting each have success and failure.
     */
    @Override
    public void playAcceptReNewSuccess(ThreeStringBean threeStringBean) {

    }

    @Override
    public void playSendReNewSuccess(ThreeStringBean threeStringBean) {

    }

    @Override
    public void playRejectReNewSuccess(ThreeStringBean threeStringBean) {

    }

    @Override
    public void playSendReNewFailed(String errorMessage) {

    }

    @Override
    public void playRejectReNewFailed(String errorMessage) {
    }

    /**
     * Accepting or sending an action reports success with no data; only a rejection carries a
     * bean, PlayRejectActionBean.
     */
    @Override
    public void playAcceptActionSuccess() {

    }

    @Override
    public void playAcceptActionFailed(String errorMessage) {
    }

    @Override
    public void playSendActionSuccess() {

    }

    @Override
    public void playSendActionFailed(String errorMessage) {

    }

    @Override
    public void playRejectActionSuccess(PlayRejectActionBean playRejectActionBean) {

    }

    @Override
    public void playRejectActionFailed(String errorMessage) {

    }

    @Override
    public void playGenMoveSuccess(PlayGenMoveSuccessBean playGenMoveSuccessBean) {

    }

    @Override
    public void playGenMoveFailed(String errorMessage) {

    }

    @Override
    public void playBackMoveSuccess(PlayBackMoveBean playBackMoveBean) {

    }

    @Override
    public void playBackMoveFailed(String errorMessage) {

    }

    @Override
    public void playLogoutSuccess(PlayLogoutBean playLogoutBean) {

    }

    @Override
    public void playLogoutFailed(String errorMessage) {

    }

    /**
     * Player room lists, the per-user list and watch lists all arrive as PlayRoomListBean; the
     * per-user list has no failure callback here.
     */
    @Override
    public void getPlayRoomListSuccess(PlayRoomListBean playRoomListBean) {

    }

    @Override
    public void getPlayRoomListFailed(String errorMessage) {

    }

    @Override
    public void getPlayRoomListUserSuccess(PlayRoomListBean playRoomListBean) {
    }

    @Override
    public void getWatchRoomListSuccess(PlayRoomListBean playRoomListBean) {

    }

    @Override
    public void getWatchRoomListFailed(String errorMessage) {

    }

    @Override
    public void getPlayRoomDetailsSuccess(PlayRoomInfoDetailsBean playRoomInfoDetailsBean) {

    }

    /**
     * The one-off fetch and this repeating cycle fetch deliver the same PlayRoomInfoDetailsBean;
     * overriding only one of them leaves the other's updates ignored.
     */
    @Override
    public void getPlayRoomDetailsCycleSuccess(PlayRoomInfoDetailsBean playRoomInfoDetailsBean) {

    }

    @Override
    public void getPlayRoomDetailsFailed(String errorMessage) {
    }

    @Override
    public void playEndSuccess(PlayEndBean playEndBean) {

    }

    @Override
    public void playEndFailed(String errorMessage) {
    }

    /**
     * The player's own status reuses UserStatusBean, the type used for other users' status.
     */
    @Override
    public void getMyStatusSuccess(UserStatusBean userStatusBean) {

    }

    @Override
    public void getMyStatusFailed(String errorMessage) {
    }

    @Override
    public void playGameChatListSuccess(PlayGameChatListBean playGameChatListBean) {

    }

    @Override
    public void playGameChatListFailed(String errorMessage) {
    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {

    }

    @Override
    public void onLoginFailed(String error) {
    }

    @Override
    public void getVersionCheckSuccess(VersionCheckBean versionCheckBean) {

    }

    @Override
    public void getVersionCheckFailed(String errorMessage) {
    }

    @Override
    public void getUserPhotoFileSuccess(UserPhotoFileGetBean userPhotoFileGetBean) {

    }

    /**
     * The photo failure handlers are spelled with "Filed"; an override must use that exact
     * spelling to replace the empty default.
     */
    @Override
    public void getUserPhotoFileFiled(String errorMessage) {
    }

    @Override
    public void getUserPhotoFileListSuccess(UserPhotoFileListGetBean userPhotoFileListGetBean) {

    }

    @Override
    public void getUserPhotoFileListFiled(String errorMessage) {
    }

    @Override
    public void updateUserPhotoFileSuccess(UserPhotoFileUpdateBean userPhotoFileUpdateBean) {

    }

    @Override
    public void updateUserPhotoFileFiled(String errorMessage) {
    }

    @Override
    public void uploadUserPhotoFileSuccess(UserPhotoFileUploadBean userPhotoFileUploadBean) {

    }

    @Override
    public void uploadUserPhotoFileFiled(String errorMessage) {
    }

    @Override
    public void onGetKifuInfoSuccess(KifuInfoBean kifuInfoBean) {

    }

    /**
     * Naming differs between the kifu handlers, "Fail" here and "Failed" for replication, so
     * overrides must match each name as written.
     */
    @Override
    public void onGetKifuInfoFail(String error) {
    }

    @Override
    public void onReplicateKifuSuccess(ReplicateKifuBean replicateKifuBean) {
    }

    @Override
    public void onReplicateKifuFailed(String error) {
    }

    @Override
    public void onReportTypeSuccess(ReportTypeBean reportTypeBean) {
    }

    @Override
    public void onReportTypeFail(String error) {
    }

    @Override
    public void onGenerateReportSuccess(GenearateReportBean genearateReportBean) {
    }

    @Override
    public void onGenerateReportFailed(String error) {
    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean myStoreItemsBean) {
    }

    @Override
    public void onMyStoreItemsFailed(String error) {
    }

    @Override
    public void onGameIdSuccess(GameIdBean gameIdBean) {
    }

    @Override
    public void onGameIdFailed(String error) {
    }

    /**
     * Unlike the handlers above, game-level results are forwarded, not dropped: each passes this
     * application and the payload to GamesLevelDispatcher. A subclass that overrides one of these
     * without calling super stops that forwarding.
     */
    @Override
    public void getGamesLevelRankMapSuc(GamesLevelMapBean mapBean) { GamesLevelDispatcher.notifyRankMapSuccess(this, mapBean); }

    /**
     * The failure path is forwarded the same way, with the message string in place of a bean.
     */
    @Override
    public void getGamesLevelRankMapFail(String error) { GamesLevelDispatcher.notifyRankMapFailed(this, error);}

    /**
     * Generating a level and reading one both deliver a GenerateGameLevelBean, but through
     * separate dispatcher methods, so listeners can tell the two requests apart.
     */
    @Override
    public void onGenerateGamesLevelSuc(GenerateGameLevelBean generateGameLevelBean) { GamesLevelDispatcher.notifyGenerateLevelSuccess(this, generateGameLevelBean); }

    @Override
    public void onGenerateGamesLevelFail(String error) {  GamesLevelDispatcher.notifyGenerateLevelFailed(this, error);}

    @Override
    public void onGetGamesLevelSuc(GenerateGameLevelBean generateGameLevelBean) { GamesLevelDispatcher.notifyGetLevelSuccess(this, generateGameLevelBean);}

    @Override
    public void onGetGamesLevelFail(String error) { GamesLevelDispatcher.notifyGetLevelFailed(this, error);}

}
