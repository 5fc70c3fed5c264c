package app.network2;

import app.api.ApiUrls;
import app.api.SelsatoApi;
import app.api.RetrofitClients;
import app.callback.AchievementImageCallback;
import app.callback.ChatFriendActionCallback;
import app.callback.EngineCallback;
import app.callback.GameActionCallback;
import app.callback.GamesLevelCallback;
import app.callback2.GoodsExpenseCallback;
import app.callback2.GoodsListCallback;
import app.callback.LifeCourseCallback;
import app.callback.LiveInfoCallback;
import app.callback.PlayGameCallback;
import app.callback.PlayRoomRuleCallback;
import app.callback2.SaveBoardFolderCallback;
import app.callback2.UserPhotoFileCallback;
import app.callback2.ReportGenerationCallback;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.AchievementCompleteBean;
import com.selsato.mobile.bean.AchievementDefineBean;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.ChatFriendsBean;
import com.selsato.mobile.bean.ChatUnFollowBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.GenearateReportBean;
import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.bean.GetSaveBoardFoldersListBean;
import com.selsato.mobile.bean.GoodsExpenseBean;
import com.selsato.mobile.bean.GoodsListBean;
import com.selsato.mobile.bean.IsALiveInfoBean;
import com.selsato.mobile.bean.IsBuyCourseBean;
import com.selsato.mobile.bean.IsBuyCourseNewBean;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.PlayLogoutBean;
import com.selsato.mobile.bean.PlayRejectActionBean;
import com.selsato.mobile.bean.StandardBean;
import com.selsato.mobile.bean.StopEngineBean;
import com.selsato.mobile.bean.UserPhotoFileUpdateBean;
import com.selsato.mobile.bean.UserPhotoFileUploadBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.network.entity.StringEntity;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import app.callback2.AchievementScheduleCallback;
import app.callback2.AliPayCallback;
import app.callback2.AliPayResultCallback;
import app.callback.CourseCallback2;
import app.callback.FreeEngineCallback;
import app.callback.InviteModelCallback;
import app.callback.KifuCallback;
import app.callback.KifuDataCallback;
import app.callback2.LifePuzzleRecordCallback;
import app.callback2.SmsCodeCallback;
import app.callback.SmsCodeVerifyCallback;
import app.callback.StoreExpenseCallback;
import com.alibaba.fastjson.JSONObject;
import com.selsato.mobile.bean.AchievementImgPathBean;
import com.selsato.mobile.bean.AliPayBean;
import com.selsato.mobile.bean.AliPayGoodsBean;
import com.selsato.mobile.bean.AliPayGoodsResultBean;
import com.selsato.mobile.bean.AliPayResultBean;
import com.selsato.mobile.bean.GetMyBoardKifuBean;
import com.selsato.mobile.bean.GetShtBean;
import com.selsato.mobile.bean.KifuDataBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.MyBoardKifuBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PullInviteModelBean;
import com.selsato.mobile.bean.PushInviteModelBean;
import com.selsato.mobile.bean.SmsCodeBean;
import com.selsato.mobile.bean.SmsCodeVerifyBean;
import com.selsato.mobile.bean.StoreExpenseBean;
import com.selsato.mobile.bean.VariantBean;
import app.callback2.BalancePayCallback;
import app.callback.BoardRecognitionCallback;
import app.callback.ChatGroupInfoCallback;
import app.callback.EngineCardCallback;
import app.callback.EngineConfigurationCallback;
import app.callback.GameInviteCallback;
import app.callback.LiveExplainDetailCallback;
import app.callback.ReportSubjectCallback;
import app.callback.SubjectInfoCallback;
import com.selsato.mobile.bean.AllCourseBean;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.BuyGoodsBean;
import com.selsato.mobile.bean.ChatRemoveFansBean;
import com.selsato.mobile.bean.DismantleObjectBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.GetTargetGroupBean;
import com.selsato.mobile.bean.KifuListBean;
import com.selsato.mobile.bean.KifuReportBean;
import com.selsato.mobile.bean.LiveAreaBean;
import com.selsato.mobile.bean.LiveChartBean;
import com.selsato.mobile.bean.LiveExplainDetailsBean;
import com.selsato.mobile.bean.PlayAllUserBean;
import com.selsato.mobile.bean.QuitGroupChatBean;
import com.selsato.mobile.bean.RecognitionPreviewBean;
import com.selsato.mobile.bean.RejectInviteBean;
import com.selsato.mobile.bean.RejectRuleBean;
import com.selsato.mobile.bean.SubjectResultBean;
import com.selsato.mobile.bean.SubjectSettingsBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.UpgradeEngineCardBean;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import app.callback.ChatFriendCallback;
import app.callback.CaptureCallback;
import app.callback2.FollowListCallback;
import app.callback.LiveListCallback;
import app.callback2.ReplicateKifuCallback;
import app.callback.StoreItemsCallback;
import app.callback2.UploadGamesCallback;
import app.callback.UserAddressCallback;
import app.callback.UserBalancesCallback;
import app.callback.UserGenderCallback;
import com.selsato.selsato_enum.TokenType;
import com.selsato.mobile.bean.BuyCourseRecordBean;
import com.selsato.mobile.bean.BuyEngineCardBean;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.CaptureBean;
import com.selsato.mobile.bean.ChatFriendInfoBean;
import com.selsato.mobile.bean.CollectionBean;
import com.selsato.mobile.bean.FFBean;
import com.selsato.mobile.bean.LiveExplainBean;
import com.selsato.mobile.bean.LiveHistoryListBean;
import com.selsato.mobile.bean.LiveInfoBean;
import com.selsato.mobile.bean.LiveListBean;
import com.selsato.mobile.bean.LiveOptionsBean;
import com.selsato.mobile.bean.RecognitionResultBean;
import com.selsato.mobile.bean.RemoveKifuMyBoardBean;
import com.selsato.mobile.bean.ReplicateKifuBean;
import com.selsato.mobile.bean.SaveBoardBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.UserAddressGetBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.UserGenderGetBean;
import java.util.HashMap;
import app.callback.ClassroomCallback;
import app.callback.CourseCallback;
import app.callback.MyAllEngineCardCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.PayPalResultCallback;
import app.callback.SearchPuzzleCallback;
import app.callback2.UserNicknameCallback;
import app.callback2.UserSignCallback;
import app.callback2.UserStatusCallback;
import com.selsato.mobile.bean.ChatGroupInfoBean;
import com.selsato.mobile.bean.ClassroomListBean;
import com.selsato.mobile.bean.CourseAllChapterBean;
import com.selsato.mobile.bean.CourseGoodsListBean;
import com.selsato.mobile.bean.GoodsDetailJsonBean;
import com.selsato.mobile.bean.LiveRoomBean;
import com.selsato.mobile.bean.MyAllEngineCardBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.PayPalResultBean;
import com.selsato.mobile.bean.SearchPuzzleBean;
import com.selsato.mobile.bean.UserNicknameBean;
import com.selsato.mobile.bean.UserPhotoFileGetBean;
import com.selsato.mobile.bean.UserPhotoFileListGetBean;
import com.selsato.mobile.bean.UserSignGetBean;
import com.selsato.mobile.bean.UserStatusBean;
import com.selsato.mobile.bean.AcceptRuleBean;
import com.selsato.mobile.bean.ChatAddFriendForGroupBean;
import com.selsato.mobile.bean.CourseInfoBean;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PlayRoomInfoDetailsBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.SendJuBaoBean;
import com.selsato.mobile.bean.VersionCheckBean;
import com.selsato.mobile.bean.VersionInfoBean;
import com.selsato.mobile.bean.WXAccessTokenBean;
import com.selsato.mobile.bean.WXAppTokenBean;
import java.util.List;
import app.callback.CourseInfoCallback;
import app.callback.EngineCardCallback2;
import app.callback2.JuBaoCallback;
import app.callback.PlayRoomDetailsCallback;
import app.callback2.VersionCheckCallback;
import app.callback2.VersionInfoCallback;
import app.callback2.WXTokenCallback;
import app.callback.EngineExpenseCallback;
import app.callback.PlayRoomListCallback;
import app.callback.WxPayCallback;
import app.callback2.WXPayCallback;
import app.callback.CaptureStateCallback;
import com.selsato.mobile.bean.CancelMatchBean;
import com.selsato.mobile.bean.CaptureCancelLoginBean;
import com.selsato.mobile.bean.EngineExpenseBean;
import com.selsato.mobile.bean.EngineOptionsBean;
import com.selsato.mobile.bean.EngineStateBean;
import com.selsato.mobile.bean.LiveExplainLikeBean;
import com.selsato.mobile.bean.PlayRoomListBean;
import com.selsato.mobile.bean.SetExplainLikeBean;
import com.selsato.mobile.bean.UserInfoBean;
import com.selsato.mobile.bean.WXPayBean;
import com.selsato.mobile.bean.WXPayEntryBean;
import com.selsato.mobile.bean.WXPayGoodsBean;
import com.selsato.mobile.bean.WxPayGoodsResultBean;
import com.selsato.network.entity.IntegerEntity;
import app.callback.ChatGroupFriendsCallback;
import app.callback.ChatGroupModifyCallback;
import app.callback2.ChatListCallback;
import app.callback.ChatMessageCallback;
import app.callback2.PuzzleCallback;
import com.selsato.mobile.bean.ChatCancelTopBean;
import com.selsato.mobile.bean.ChatDeleteBean;
import com.selsato.mobile.bean.ChatGroupFriendsBean;
import com.selsato.mobile.bean.ChatListBean;
import com.selsato.mobile.bean.ChatModifyGroupNameBean;
import com.selsato.mobile.bean.ChatModifyGroupNickNameBean;
import com.selsato.mobile.bean.ChatRecordBean;
import com.selsato.mobile.bean.ExtendEngineCardBean;
import com.selsato.mobile.bean.PlayFFNumBean;
import com.selsato.mobile.bean.PuzzleAreaBean;
import com.selsato.mobile.bean.PuzzleListBean;
import com.selsato.mobile.bean.PuzzleOptionsBean;
import com.selsato.mobile.bean.SetRemarksBean;
import com.selsato.mobile.bean.CaptureSetStateBean;
import com.selsato.mobile.bean.ChatModifyGroupNoticeBean;
import com.selsato.mobile.bean.ChatNewGroupChatBean;
import com.selsato.mobile.bean.ChatSendMessageBean;
import com.selsato.mobile.bean.ChatTopBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.CheckTokenBean;
import com.selsato.mobile.bean.ForgotPasswordBean;
import com.selsato.mobile.bean.GetFreeEngineBean;
import com.selsato.mobile.bean.ModifyRuleBean;
import com.selsato.mobile.bean.MultiWsUserBean;
import com.selsato.mobile.bean.PuzzleBean;
import com.selsato.mobile.bean.PuzzleScoreBean;
import com.selsato.mobile.bean.RechargeListBean;
import com.selsato.mobile.bean.ReportAreaBean;
import com.selsato.mobile.bean.TokenInvalidBean;
import com.selsato.mobile.bean.UserAddressSetBean;
import com.selsato.mobile.bean.UserGenderSetBean;
import retrofit2.HttpException;
import app.callback2.ForgotPasswordCallback;
import app.callback2.RechargeListCallback;
import app.callback.LiveExplainCallback;
import app.callback.ReportCallback;
import app.callback.LoginCallback;
import app.callback.ChatGroupNoticeCallback;
import app.callback2.PuzzleRankCallback;
import app.callback2.GameIdCallback;
import app.callback.GameZoneUserInfoCallback;
import app.callback.LevelCallback;
import app.callback2.RegisterCallback;
import com.selsato.mobile.bean.BuyCourseBean;
import com.selsato.mobile.bean.CreateClassroomBean;
import com.selsato.mobile.bean.CreateNewFolderBean;
import com.selsato.mobile.bean.CreateRoomBean;
import com.selsato.mobile.bean.DeleteClassroomBean;
import com.selsato.mobile.bean.GameIdBean;
import com.selsato.mobile.bean.GameZoneUserInfoBean;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.bean.LoginBean;
import com.selsato.mobile.bean.RegisterBean;
import com.selsato.mobile.bean.ReportInfoBean;
import com.selsato.mobile.bean.UserSignSetBean;
import com.selsato.mobile.bean.custom.GamesLevelMapBean;
import app.callback2.BonusCallback;
import app.callback2.BonusClockCallback;
import app.callback2.BonusReceiveCallback;
import com.selsato.mobile.bean.BonusBean;
import com.selsato.mobile.bean.BonusClockBean;
import com.selsato.mobile.bean.BonusReceiveBean;
import com.selsato.mobile.bean.ChatDeleteFriendForGroupBean;
import com.selsato.mobile.bean.ChatFollowBean;
import com.selsato.mobile.bean.DeleteFolderBean;
import com.selsato.mobile.bean.PlayBackMoveBean;
import com.selsato.mobile.bean.PlayEndBean;
import com.selsato.mobile.bean.PlayGameChatListBean;
import com.selsato.mobile.bean.PlayGenMoveSuccessBean;
import com.selsato.mobile.bean.ReportKifuBean;
import com.selsato.mobile.bean.ReportOptionsBean;
import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.StartEngineBean;
import com.selsato.mobile.bean.StartFreeEngineBean;
import com.selsato.mobile.bean.StoreItemsBean;

/**
 * Each method builds its service, runs the call on the io scheduler and delivers results on the
 * Android main thread, so callbacks may touch the UI. Every callback argument may be null, and a
 * null callback turns the request into fire-and-forget. Methods returning ResponseBody check the
 * "code" field themselves and report server-side failures through callback.onError(ErrorBean).
 * Methods returning a typed bean pass whatever the converter produced straight through. Their
 * failures arrive only through the observer's onError.
 */
public class ApiRequests {

    public void getFriendsList(Map map, ChatFriendActionCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // The account number comes from shared preferences under "SELSATO_NUM" and is empty if it
        // was never stored. If "type" is missing from the map, the path segment becomes the text
        // "null" because of the + "" concatenation. The whole map is also sent, so "type" goes out
        // twice.
        Observable<ResponseBody> observable = selsatoApi.getFollowListNew(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""), map.get("type") + "", map);
        // onStart is left empty in every observer here, so nothing is shown or reset before the
        // request starts.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.friendsListFailed(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                if (callback == null) return;
                ResponseBody responseBody = (ResponseBody) response;
                Gson gson = new Gson();
                try {
                    // The body is read here, after the null-callback return above, so a request
                    // with no callback never reads its body. OkHttp allows string() to consume a
                    // body only once.
                    String responseString = responseBody.string();
                    // Success is decided by a raw substring match on the body, not by parsing. The
                    // server must send code as the string "0" with no whitespace around the colon.
                    // A numeric 0, or JSON formatted with spaces, falls through to the error
                    // branch.
                    if (responseString.contains("\"code\":\"0\"")) {
                        ChatFriendsBean chatFriendsBean = gson.fromJson(responseString, ChatFriendsBean.class);
                        callback.friendsListSuccess(chatFriendsBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(responseString, ErrorBean.class);
                        callback.onError(errorBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public void getGoodsExpense(Map map, GoodsExpenseCallback callback) {
        // Goods, engine, report and photo requests use engineUrl. Friend, room and game-action
        // requests use socialUrl.
        SelsatoApi engineApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        Observable<GoodsExpenseBean> observable = engineApi.getSCBills(map);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onGoodsExpenseFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object response) {
                // The cast relies on getGoodsExpenses emitting GoodsExpenseBean. Changing the
                // service's return type without changing this cast fails at runtime with
                // ClassCastException.
                GoodsExpenseBean goodsExpenseBean = (GoodsExpenseBean) response;
                if (callback != null) {
                    callback.onGoodsExpenseSuccess(goodsExpenseBean);
                }
            }
        });
    }

    public void getResetGameRecordPrice(ChatFriendCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        Observable<StringEntity> resetGameRecordPriceObservable = selsatoApi.getGameResetPrice();
        resetGameRecordPriceObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.getResetGameRecordPriceFailed(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                // getGameResetPrice emits StringEntity, which is passed on untouched.
                StringEntity stringEntity = (StringEntity) response;
                if (callback != null) {
                    callback.getResetGameRecordPriceSuc(stringEntity);
                }
            }
        });
    }

    public void checkGameRoom(Map map, PlayRoomRuleCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // A missing "gameroomId" becomes "null" in the path. The full map is still sent alongside
        // it.
        Observable<ResponseBody> checkGameRoomObservable = selsatoApi.load_in_to(map.get("gameroomId") + "", map);
        checkGameRoomObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            // Transport failures are dropped without reaching the callback, unlike the other
            // methods here.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object response) {
                if (callback == null) return;
                ResponseBody responseBody = (ResponseBody) response;
                Gson gson = new Gson();
                try {
                    String responseString = responseBody.string();
                    // Only a non-"0" code is reported. A successful room check produces no
                    // callback call at all.
                    if (!responseString.contains("\"code\":\"0\"")) {
                        ErrorBean errorBean = gson.fromJson(responseString, ErrorBean.class);
                        callback.onError(errorBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void unfollowUser(Map map, ChatFriendActionCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // The "user_code" entry fills the path segment and also stays in the map that is sent.
        Observable<ResponseBody> unfollowUserObservable = selsatoApi.unfollowWithParams(map.get("user_code") + "", map);
        unfollowUserObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.unfollowFailed(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                if (callback == null) return;
                ResponseBody responseBody = (ResponseBody) response;
                Gson gson = new Gson();
                try {
                    String responseString = responseBody.string();
                    if (responseString.contains("\"code\":\"0\"")) {
                        ChatUnFollowBean chatUnFollowBean = gson.fromJson(responseString, ChatUnFollowBean.class);
                        callback.unfollowSuccess(chatUnFollowBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(responseString, ErrorBean.class);
                        callback.onError(errorBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void generateGameLevel(String id, Map map, GamesLevelCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        Observable<GenerateGameLevelBean> generateGameLevelBeanObservable = selsatoApi.generateGamesLevel(id, map);
        generateGameLevelBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.onGenerateGamesLevelFail(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                // The level for game id is generated with the extra map parameters.
                GenerateGameLevelBean generateGameLevelBean = (GenerateGameLevelBean) response;
                if (callback != null) {
                    callback.onGenerateGamesLevelSuc(generateGameLevelBean);
                }
            }
        });
    }

    public void getGoodsList(Map map, GoodsListCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        Observable<GoodsListBean> goodsListBeanObservable = selsatoApi.getGoodsList(map);
        goodsListBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.getGoodsListFailed(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                // There is no code check on typed beans. A bean carrying a server error still
                // reaches getGoodsListSuccess.
                GoodsListBean goodsListBean = (GoodsListBean) response;
                if (callback != null) {
                    callback.getGoodsListSuccess(goodsListBean);
                }
            }
        });
    }

    public void getSaveBoardFoldersList(SaveBoardFolderCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // The folder list is fetched for the user name stored under "USER_NAME". It is empty if
        // nothing was saved, which still produces a request.
        Observable<GetSaveBoardFoldersListBean> getSaveBoardFoldersListBeanObservable = selsatoApi.getSituationFolders(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "USER_NAME", ""));
        getSaveBoardFoldersListBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onGetSaveBoardFoldersListFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object response) {
                GetSaveBoardFoldersListBean getSaveBoardFoldersListBean = (GetSaveBoardFoldersListBean) response;
                if (callback != null) {
                    callback.onGetSaveBoardFoldersListSuccess(getSaveBoardFoldersListBean);
                }
            }
        });
    }

    public void playLogout(Map map, PlayGameCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // This uses the same "gameroomId" path pattern as checkGameRoom, but here both a success
        // and a non-"0" code are reported.
        Observable<ResponseBody> playLogoutObservable = selsatoApi.load_out_code(map.get("gameroomId") + "", map);
        playLogoutObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.playLogoutFailed(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                if (callback == null) return;
                ResponseBody responseBody = (ResponseBody) response;
                Gson gson = new Gson();
                try {
                    String responseString = responseBody.string();
                    if (responseString.contains("\"code\":\"0\"")) {
                        PlayLogoutBean playLogoutBean = gson.fromJson(responseString, PlayLogoutBean.class);
                        callback.playLogoutSuccess(playLogoutBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(responseString, ErrorBean.class);
                        callback.onError(errorBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void updateUserPhotoFile(Map map, UserPhotoFileCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // The "username" entry selects the path, and the whole map is sent as the update fields.
        Observable<ResponseBody> updatePhotoObservable = selsatoApi.updatePhoto(map.get("username") + "", map);
        updatePhotoObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.updateUserPhotoFileFiled(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                if (callback == null) return;
                ResponseBody responseBody = (ResponseBody) response;
                Gson gson = new Gson();
                try {
                    String responseString = responseBody.string();
                    if (responseString.contains("\"code\":\"0\"")) {
                        UserPhotoFileUpdateBean userPhotoFileBean = gson.fromJson(responseString, UserPhotoFileUpdateBean.class);
                        callback.updateUserPhotoFileSuccess(userPhotoFileBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(responseString, ErrorBean.class);
                        callback.onError(errorBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void generateReport3(Map map, ReportGenerationCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        Observable<GenearateReportBean> generateReportBeanObservable = selsatoApi.generateReport(map);
        generateReportBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                // This is the only typed-bean method that also logs the failure before notifying
                // the callback.
                e.printStackTrace();
                if (callback != null) {
                    callback.onGenerateReportFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object response) {
                GenearateReportBean generateReportBean = (GenearateReportBean) response;
                if (callback != null) {
                    callback.onGenerateReportSuccess(generateReportBean);
                }
            }
        });
    }

    public void getIsALiveInfo(String id, LiveInfoCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        Observable<IsALiveInfoBean> goodsListBeanObservable = selsatoApi.getLiveDetails(id);
        goodsListBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.onIsALiveInfoFailed(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                // The live info for id is delivered as parsed, including any error fields the bean
                // may hold.
                IsALiveInfoBean isALiveInfoBean = (IsALiveInfoBean) response;
                if (callback != null) {
                    callback.onIsALiveInfoSuccess(isALiveInfoBean);
                }
            }
        });
    }

    public void showArea(Map map, EngineCallback callback) {
        SelsatoApi engineApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        Observable<AreaBean> observable = engineApi.getTunnelArea(map);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onShowAreaFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object response) {
                // The area result goes to onShowAreaSuccess without inspection.
                AreaBean areaBean = (AreaBean) response;
                if (callback != null) {
                    callback.onShowAreaSuccess(areaBean);
                }
            }
        });
    }


    public void playRejectAction(Map map, PlayGameCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // The "gameId" entry fills the path, and the map is sent in full.
        Observable<ResponseBody> playRejectActionObservable = selsatoApi.Reject_game_play(map.get("gameId") + "", map);
        playRejectActionObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.playRejectActionFailed(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                if (callback == null) return;
                ResponseBody responseBody = (ResponseBody) response;
                Gson gson = new Gson();
                try {
                    String responseString = responseBody.string();
                    if (responseString.contains("\"code\":\"0\"")) {
                        PlayRejectActionBean playRejectActionBean = gson.fromJson(responseString, PlayRejectActionBean.class);
                        callback.playRejectActionSuccess(playRejectActionBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(responseString, ErrorBean.class);
                        callback.onError(errorBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void updateEngine(Object requestbody2, EngineCallback callback, Map headMap) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // Both the body and the headers come from the caller unchanged. The result type is
        // StopEngineBean even though this is the update call.
        Observable<StopEngineBean> stopEngineObservable = selsatoApi.updateEngine(requestbody2, headMap);
        stopEngineObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onUpdateEngineFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object response) {
                StopEngineBean stopEngineBean = (StopEngineBean) response;
                if (callback != null) {
                    callback.onUpdateEngineSuccess(stopEngineBean);
                }
            }
        });
    }

    public void getAchievementComplete(String id, AchievementImageCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // The same id is passed for both arguments of getAchievementComplete.
        Observable<AchievementCompleteBean> observable = selsatoApi.getAchievementComplete(id, id);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    // A failure here is reported as uploadAchievementFailed, while a success goes
                    // to completeAchievementSuccess.
                    callback.uploadAchievementFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object response) {
                AchievementCompleteBean achievementCompleteBean = (AchievementCompleteBean) response;
                if (callback != null) {
                    callback.completeAchievementSuccess(achievementCompleteBean);
                }
            }
        });
    }

    public void isBuyCourse(LifeCourseCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        Observable<IsBuyCourseBean> isBuyCourseBeanObservable = selsatoApi.getIsBuyCourse();
        isBuyCourseBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    // isBuyCourse and isBuyCourseNew share this failure method, so the callback
                    // cannot tell which of the two requests failed.
                    callback.onIsBuyCourseFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object response) {
                // The variable name aside, this holds the purchased-courses result.
                IsBuyCourseBean newJudgeBean = (IsBuyCourseBean) response;
                if (callback != null) {
                    callback.onIsBuyCourseSuccess(newJudgeBean);
                }
            }
        });
    }


    public void showJudge(Map map, GameActionCallback callback) {
        // The "isUserClick" entry is a client-side flag, not a request parameter. It is taken out
        // of the caller's map before the request is built, so the server never sees it. The
        // caller's map is changed as a side effect, so the same map passed again will have lost
        // the flag.
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        boolean isUserClick;
        if (map.get("isUserClick") != null) {
            // The stored value must be a Boolean. Any other non-null type throws
            // ClassCastException here, before any request is sent.
            isUserClick = (Boolean) map.get("isUserClick");
            // This removal must come before getTunnelJudge(map), or the flag would be sent along
            // with the other map entries.
            map.remove("isUserClick");
        } else {
            isUserClick = false;
        }
        Observable<NewJudgeBean> judgeObservable = selsatoApi.getTunnelJudge(map);
        judgeObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onShowJudgeFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object response) {
                // If the converter produces a null bean while a callback is present, the
                // assignment below throws.
                NewJudgeBean newJudgeBean = (NewJudgeBean) response;
                if (callback != null) {
                    // The flag is copied onto the response so the callback can tell a
                    // user-triggered judge from any other. It is only set when a callback exists
                    // to receive it.
                    newJudgeBean.isUserClick = isUserClick;
                    callback.onShowJudgeSuccess(newJudgeBean);
                }
            }
        });
    }

    public void playSendAction(Map map, PlayGameCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // A success carries no parsed bean. The callback is only told that the action was
        // accepted.
        Observable<ResponseBody> playSendActionObservable = selsatoApi.send_all_game(map.get("gameId") + "", map);
        playSendActionObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.playSendActionFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object response) {
                if (callback == null) return;
                ResponseBody responseBody = (ResponseBody) response;
                Gson gson = new Gson();
                try {
                    String responseString = responseBody.string();
                    if (responseString.contains("\"code\":\"0\"")) {
                        callback.playSendActionSuccess();
                    } else {
                        ErrorBean errorBean = gson.fromJson(responseString, ErrorBean.class);
                        callback.onError(errorBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void uploadUserPhotoFile(Map map, UserPhotoFileCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // The same + "" pattern applies here: a missing "username" or "photo_file" becomes the
        // literal text "null", giving a path that names no real file.
        String id = map.get("username") + "";
        // The file is not checked here before it is wrapped in the request body.
        File file = new File(map.get("photo_file") + "");
        RequestBody photoBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The form field name "photo_file" and the file's own name are what the server receives as
        // the multipart part.
        MultipartBody.Part photo = MultipartBody.Part.createFormData("photo_file", file.getName(), photoBody);
        Observable<ResponseBody> uploadPhotoObservable = selsatoApi.uploadPhoto(id, photo);
        uploadPhotoObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.uploadUserPhotoFileFiled(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                if (callback == null) return;
                ResponseBody responseBody = (ResponseBody) response;
                Gson gson = new Gson();
                try {
                    String responseString = responseBody.string();
                    if (responseString.contains("\"code\":\"0\"")) {
                        UserPhotoFileUploadBean userPhotoFileBean = gson.fromJson(responseString, UserPhotoFileUploadBean.class);
                        callback.uploadUserPhotoFileSuccess(userPhotoFileBean);
                    } else {
                        ErrorBean errorBean = gson.fromJson(responseString, ErrorBean.class);
                        callback.onError(errorBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getStandard(AchievementImageCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        Observable<StandardBean<List<AchievementDefineBean>>> goodsListBeanObservable = api.getAllAchievements();
        goodsListBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    // getStandard reports its failure through getAchievementImgFailed on the same
                    // callback type that getAchievementComplete uses.
                    callback.getAchievementImgFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object response) {
                // The cast must match the Observable's element type, StandardBean. ApiObserver
                // hands onNext a plain Object.
                StandardBean isALiveInfoBean = (StandardBean) response;
                if (callback != null) {
                    callback.getAchievementStandardSuccess(isALiveInfoBean);
                }
            }
        });
    }

    public void isBuyCourseNew(String code, LifeCourseCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        Observable<IsBuyCourseNewBean> isBuyCourseBeanObservable = selsatoApi.getIsBuyWithId(code);
        isBuyCourseBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    // This shares onIsBuyCourseFailed with isBuyCourse, but success goes to its
                    // own onIsBuyCourseNewSuccess.
                    callback.onIsBuyCourseFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object response) {
                IsBuyCourseNewBean newJudgeBean = (IsBuyCourseNewBean) response;
                if (callback != null) {
                    callback.onIsBuyCourseNewSuccess(newJudgeBean);
                }
            }
        });
    }

    /**
     * 获取引擎返回数据信息
     */
    public void requestOptions(Map params, final EngineCallback callback) {
        // Every method here has the same shape. It builds a SelsatoApi for one base URL, runs the
        // call on the io scheduler and delivers results through AndroidSchedulers.mainThread(). Each
        // callback use is guarded, so a null callback still sends the request and simply drops the
        // outcome.
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl,
                SelsatoApi.class);

        service.getTunnelOptions(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    // Passes the bean through unchanged; a null bean would reach the callback as
                    // null.
                    public void handle(OptionsBean bean) {
                        if (callback != null) {
                            callback.onShowOptionsSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            // Only the throwable's message is passed on, and that message may be
                            // null.
                            callback.onShowOptionsFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        // The cast assumes getTunnelOptions emits an OptionsBean; any other type
                        // throws ClassCastException from onNext. handle overrides nothing and is
                        // reached only through this call.
                        handle((OptionsBean) response);
                    }
                });
    }

    /**
     * 向服务端发送游戏准备信息
     */
    public void requestGameStart(Map params, final PlayGameCallback callback) {
        // Game start and judge data both go to socialUrl, and so do the two invite requests.
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.socialUrl,
                SelsatoApi.class);

        // When wsGameId is missing, concatenating null with "" puts the text "null" into the path.
        // The whole map is also sent as the request body.
        service.GetGameReadyMessage(params.get("wsGameId") + "", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(ResponseBody responseBody) {
                        if (callback != null) {
                            // A new Gson is built for each response, and the same happens in every
                            // body-parsing handler here.
                            Gson gson = new Gson();
                            try {
                                // string() reads the whole body once and consumes it, so the text
                                // is kept in result and used for both the success test and the
                                // Gson parse.
                                String result = responseBody.string();
                                // Success is a plain substring test for "code":"0" written exactly
                                // so, with the zero quoted and no spaces around the colon. A
                                // numeric 0, or the same pair with other spacing, takes the
                                // ErrorBean branch instead.
                                if (result.contains("\"code\":\"0\"")) {
                                    callback.gameStartSuccess();
                                } else {
                                    // Failures reported inside a delivered body go to onError with
                                    // the parsed ErrorBean. Transport failures go to
                                    // gameStartFailed instead, so callers must handle both paths.
                                    ErrorBean bean = gson.fromJson(result, ErrorBean.class);
                                    callback.onError(bean);
                                }
                            } catch (Exception e) {
                                // An unreadable body or a Gson parse failure ends here, so the
                                // caller gets neither gameStartSuccess nor onError for this
                                // response.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.gameStartFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        handle((ResponseBody) response);
                    }
                });
    }

    /**
     * 核对短信验证码
     */
    public void verifySmsCode(Map params, final SmsCodeVerifyCallback callback) {
        // Verification also goes to authUrl, the base shared with both SMS code requests.
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.authUrl,
                SelsatoApi.class);

        service.verifySmsCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(SmsCodeVerifyBean bean) {
                        if (callback != null) {
                            callback.onVerifyCodeSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onVerifyCodeFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        // The cast assumes verifySmsCode emits SmsCodeVerifyBean.
                        handle((SmsCodeVerifyBean) response);
                    }
                });
    }

    /**
     * 获取成就图片
     */
    public void getAchievementImages(final AchievementImageCallback callback) {
        // The only request in this class built against assetsUrl, and it takes no parameters.
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.assetsUrl,
                SelsatoApi.class);

        service.getAchievementConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(AchievementImgPathBean bean) {
                        if (callback != null) {
                            callback.getAchievementImgSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            // Failures are reported through completeAchievementFailed, while
                            // success uses getAchievementImgSuccess.
                            callback.completeAchievementFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        handle((AchievementImgPathBean) response);
                    }
                });
    }

    /**
     * 提交判题数据
     */
    public void requestGameStartJson(JSONObject jsonObject, final PlayGameCallback callback) {
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.socialUrl,
                SelsatoApi.class);

        // The game id goes into the path as text (a missing key becomes "null"), and the whole
        // JSONObject, including wsGameId, is sent as the body.
        service.SendHelpMessage(jsonObject.get("wsGameId") + "", jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String result = responseBody.string();
                                // Only a body failing the quoted "code":"0" substring test
                                // produces a callback, through onError. A successful submission
                                // notifies the callback of nothing.
                                if (!result.contains("\"code\":\"0\"")) {
                                    ErrorBean bean = gson.fromJson(result, ErrorBean.class);
                                    callback.onError(bean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object response) {
                        handle((ResponseBody) response);
                    }
                });
    }

    /**
     * 获取引擎返回数据变体
     */
    public void requestVariant(Map params, final EngineCallback callback) {
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl,
                SelsatoApi.class);

        // Variations come from the same engineUrl tunnel as the options request and report
        // through the same EngineCallback.
        service.getTunnelVariation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(VariantBean bean) {
                        if (callback != null) {
                            callback.onShowVariantSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onShowVariantFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        handle((VariantBean) response);
                    }
                });
    }

    /**
     * 课程提交答案
     */
    public void submitCourseExercise(String lessonId, Map params, final CourseCallback2 callback) {
        // Sends answers for lessonId to engineUrl; params is passed through unchanged.
        SelsatoApi service = RetrofitClients.getInstance().createService(ApiUrls.engineUrl,
                SelsatoApi.class);

        service.submitQuestionResult(lessonId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onCourseExerciseFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        if (callback != null) {
                            // The raw emitted object is passed on uncast, so the callback has to
                            // know its runtime type.
                            callback.onCourseExerciseSuccess(response);
                        }
                    }
                });
    }

    /**
     * 获取成就进度
     */
    public void getAchievementSchedule(String achievementId, String type, final AchievementScheduleCallback callback) {
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl,
                SelsatoApi.class);

        // achievementId and type are passed as given, and the result arrives as a StandardBean.
        service.getAchievementSchedule(achievementId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(StandardBean bean) {
                        if (callback != null) {
                            callback.onGetAchievementScheduleSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onGetAchievementScheduleFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        handle((StandardBean) response);
                    }
                });
    }

    /**
     * 获取棋谱
     */
    public void requestKifuData(Map params, final KifuDataCallback callback) {
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl,
                SelsatoApi.class);

        // String.valueOf turns a missing username or id into the text "null" in the path. The full
        // map, with both keys still in it, is sent as well.
        service.getKifu(String.valueOf(params.get("username")), String.valueOf(params.get("id")), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String result = responseBody.string();
                                // Only a body that passes the "code":"0" substring test is parsed
                                // and delivered. Any other body produces no callback at all, and
                                // only transport failures reach onKifuDataFailed.
                                if (result.contains("\"code\":\"0\"")) {
                                    KifuDataBean bean = gson.fromJson(result, KifuDataBean.class);
                                    callback.onKifuDataSuccess(bean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onKifuDataFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        handle((ResponseBody) response);
                    }
                });
    }

    /**
     * 获取随机题目
     */
    public void requestSht(String mode, final FreeEngineCallback callback) {
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl,
                SelsatoApi.class);

        // Failures are reported through onStartFreeEngineFailed, while success uses getShtSuccess.
        service.getRandomPuzzle(mode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(GetShtBean bean) {
                        if (callback != null) {
                            callback.getShtSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onStartFreeEngineFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        handle((GetShtBean) response);
                    }
                });
    }

    /**
     * 提交视频课程进度
     */
    public void reportCourseVideoProgress(String lessonId, Map params, final CourseCallback2 callback) {
        // Progress for lessonId is sent with params as given. It shares CourseCallback2 with
        // submitCourseExercise but uses its own success and fail methods.
        SelsatoApi service = RetrofitClients.getInstance().createService(ApiUrls.engineUrl,
                SelsatoApi.class);

        service.submitSectionProgress(lessonId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onCourseVideoProgressFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        if (callback != null) {
                            // As with course answers, the response reaches the callback uncast.
                            callback.onCourseVideoProgressSuccess(response);
                        }
                    }
                });
    }

    /**
     * 获取支付宝订单信息
     */
    public void requestAliPay(Map params, final AliPayCallback callback) {
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl,
                SelsatoApi.class);

        // Creates the payment order from params. Status is checked separately through
        // requestAliPayResult.
        service.postToAlipay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(AliPayBean bean) {
                        if (callback != null) {
                            callback.onAliPaySuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onAliPayFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        handle((AliPayBean) response);
                    }
                });
    }

    /**
     * 获取棋谱详情
     */
    public void requestKifuInfo(String kifuId, String userId, final GamesLevelCallback callback) {
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl,
                SelsatoApi.class);

        // kifuId and userId are passed as given, and the result arrives as a KifuInfoBean.
        service.getKifuInfo(kifuId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(KifuInfoBean bean) {
                        if (callback != null) {
                            callback.onGetKifuInfoSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onGetKifuInfoFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        handle((KifuInfoBean) response);
                    }
                });
    }

    /**
     * 请求短信验证码
     */
    public void requestSmsCode(Map params, final SmsCodeCallback callback) {
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.authUrl,
                SelsatoApi.class);

        // Requests a code from authUrl; the result is delivered as SmsCodeBean.
        service.getSmsCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(SmsCodeBean bean) {
                        if (callback != null) {
                            callback.onSmsCodeSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onSmsCodeFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        handle((SmsCodeBean) response);
                    }
                });
    }

    /**
     * 获取邀请请求状态
     */
    public void pullInvite(String userId, Map params, final InviteModelCallback callback) {
        SelsatoApi service = RetrofitClients.getInstance().createService(ApiUrls.socialUrl,
                SelsatoApi.class);

        // Only userId reaches the request here; params is not passed to getUserOptions.
        service.getUserOptions(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String result = responseBody.string();
                                // The same quoted "code":"0" substring test decides between
                                // PullInviteModelBean and ErrorBean. Transport errors go to
                                // onPullInviteModelFailed instead.
                                if (result.contains("\"code\":\"0\"")) {
                                    PullInviteModelBean bean = gson.fromJson(result, PullInviteModelBean.class);
                                    callback.pullInviteModelSuccess(bean);
                                } else {
                                    ErrorBean bean = gson.fromJson(result, ErrorBean.class);
                                    callback.onError(bean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onPullInviteModelFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        handle((ResponseBody) response);
                    }
                });
    }

    /**
     * 获取商品订单相关支付信息
     */
    public void requestAliPayGoods(Map params, final AliPayCallback callback) {
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl,
                SelsatoApi.class);

        // goodsId and optionsId are taken from the map into the path, each becoming "null" when
        // missing, and the full map is sent as well.
        service.PurchaseWithAlipay(params.get("goodsId") + "", params.get("optionsId") + "", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String result = responseBody.string();
                                // On success the body is parsed as AliPayGoodsBean. Otherwise only
                                // the ErrorBean message is passed to onAliPayGoodsFailed, the same
                                // method used for transport errors, so the callback cannot tell
                                // the two apart.
                                if (result.contains("\"code\":\"0\"")) {
                                    AliPayGoodsBean bean = gson.fromJson(result, AliPayGoodsBean.class);
                                    callback.onAliPayGoodsSuccess(bean);
                                } else {
                                    ErrorBean bean = gson.fromJson(result, ErrorBean.class);
                                    callback.onAliPayGoodsFailed(bean.getMsg());
                                }
                            } catch (Exception e) {
                                // A body that Gson cannot map, or that yields a null ErrorBean,
                                // ends here with no callback.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onAliPayGoodsFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        handle((ResponseBody) response);
                    }
                });
    }

    /**
     * 获取我的棋谱
     */
    public void requestMyBoardKifu(Map params, final KifuCallback callback) {
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl,
                SelsatoApi.class);

        // Paging values are taken from params as given.
        service.getMyBoardKifuPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(MyBoardKifuBean bean) {
                        if (callback != null) {
                            callback.getKifuMyBoardSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.getKifuMyBoardFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        handle((MyBoardKifuBean) response);
                    }
                });
    }

    /**
     * 请求短信验证码
     */
    public void requestSmsCodeV2(Map params, final SmsCodeCallback callback) {
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.authUrl,
                SelsatoApi.class);

        // Uses getResetSmsCode rather than getSmsCode but reports through the same SmsCodeCallback
        // methods. The callback alone cannot tell which of the two requests answered.
        service.getResetSmsCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(SmsCodeBean bean) {
                        if (callback != null) {
                            callback.onSmsCodeSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onSmsCodeFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        handle((SmsCodeBean) response);
                    }
                });
    }

    /**
     * 向服务端发送邀请请求
     */
    public void pushInvite(String userId, Map params, final InviteModelCallback callback) {
        SelsatoApi service = RetrofitClients.getInstance().createService(ApiUrls.socialUrl,
                SelsatoApi.class);

        // userId goes into the path and params is sent with it.
        service.setUserOptions(userId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String result = responseBody.string();
                                // The quoted "code":"0" substring test chooses between
                                // PushInviteModelBean and ErrorBean. Transport errors use
                                // pushInviteModelFailed.
                                if (result.contains("\"code\":\"0\"")) {
                                    PushInviteModelBean bean = gson.fromJson(result, PushInviteModelBean.class);
                                    callback.pushInviteModelSuccess(bean);
                                } else {
                                    ErrorBean bean = gson.fromJson(result, ErrorBean.class);
                                    callback.onError(bean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.pushInviteModelFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        handle((ResponseBody) response);
                    }
                });
    }

    /**
     * 查询商品订单状态
     */
    public void requestAliPayGoodsResult(Map params, final AliPayResultCallback callback) {
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl,
                SelsatoApi.class);

        // Only orderId is read from params; no other entry in the map reaches the server. A
        // missing orderId becomes the text "null".
        service.getAliPayGoodsResult(params.get("orderId") + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(AliPayGoodsResultBean bean) {
                        if (callback != null) {
                            callback.onAliPayGoodsResultSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onAliPayGoodsResultFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        handle((AliPayGoodsResultBean) response);
                    }
                });
    }

    /**
     * 根据棋谱的id获取棋盘内容
     */
    public void requestKifuBoard(Map params, final KifuDataCallback callback) {
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl,
                SelsatoApi.class);

        // toString() on a missing id throws NullPointerException right here, in the caller's
        // thread, before any request is sent.
        service.getSituation(params.get("id").toString(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(GetMyBoardKifuBean bean) {
                        if (callback != null) {
                            callback.onGetMyBoardKifuSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onKifuBoardFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        // Delivered through onGetMyBoardKifuSuccess, while failures use
                        // onKifuBoardFailed on the same KifuDataCallback.
                        handle((GetMyBoardKifuBean) response);
                    }
                });
    }

    /**
     * 获取账单列表
     */
    public void requestStoreExpense(String type, Map params, final StoreExpenseCallback callback) {
        // The only request in this class built against userUrl.
        SelsatoApi service = RetrofitClients.getInstance().createService(ApiUrls.userUrl,
                SelsatoApi.class);

        // type goes into the path and params is sent alongside it.
        service.getStoreBills(type, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(StoreExpenseBean bean) {
                        // A bean whose data equals the empty string is dropped with no callback at
                        // all. A null data passes this check and is delivered, and a null bean
                        // would throw here.
                        if (callback != null && !"".equals(bean.getData())) {
                            callback.onStoreExpenseSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onStoreExpenseFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        handle((StoreExpenseBean) response);
                    }
                });
    }

    /**
     * 解题闯关记录
     */
    public void putLifePuzzleRecord(Map params, final LifePuzzleRecordCallback callback) {
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl,
                SelsatoApi.class);

        // Puzzle scores also arrive as a StandardBean, delivered through
        // putLifePuzzleRecordSuccess.
        service.addPuzzleScore(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(StandardBean bean) {
                        if (callback != null) {
                            callback.putLifePuzzleRecordSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.putLifePuzzleRecordFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        handle((StandardBean) response);
                    }
                });
    }

    /**
     * 查询支付宝支付结果
     */
    public void requestAliPayResult(Map params, final AliPayResultCallback callback) {
        SelsatoApi service = RetrofitClients.getInstance().createService(ApiUrls.engineUrl,
                SelsatoApi.class);

        // Uses the same AliPayResultCallback type as requestAliPayGoodsResult, but through the
        // plain result methods.
        service.getAlipayResult(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handle(AliPayResultBean bean) {
                        if (callback != null) {
                            callback.onAliPayResultSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onAliPayResultFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        handle((AliPayResultBean) response);
                    }
                });
    }

    //获取列表
    public void getKifuList(String url, String userCode, Map<String, String> param, final KifuCallback callback) {

        // A SelsatoApi service is created for every call. Each method picks its base URL
        // (engineUrl, socialUrl or userUrl), and that choice decides which server receives the
        // request.
        SelsatoApi kifuApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);

        Observable kifuList = null;
        // Only "myCollection" and "aiPlay" select a request. The chain below dereferences kifuList
        // with no null check, so callers must pass one of these two keys.
        switch (url) {
            case "myCollection":
                kifuList = kifuApi.getFavouriteKifus(userCode, param);
                break;
            case "aiPlay":
                kifuList = kifuApi.getUserKifus(userCode, param);
                break;
            default:
                break;
        }

        // The request runs on the io scheduler. Results and errors are delivered on the scheduler
        // that AndroidSchedulers.mainThread() supplies.
        kifuList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    // This is a plain method, not an override. The subscription reaches it only
                    // through onNext.
                    public void onSuccess(KifuListBean kifuListBean) {
                        if (callback != null)
                            callback.onKifuRecordSuccess(kifuListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null)
                            callback.onKifuRecordFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        // The Observable is raw, so this cast is the only type check. An item of
                        // another type fails here with a ClassCastException.
                        onSuccess((KifuListBean) o);
                    }
                });
    }

    //退出群聊
    public void quitGroupChat(String group_id, final ChatGroupInfoCallback callback) {

        // The chat requests in this class use the socialUrl service.
        SelsatoApi chatApi = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);

        // The id is read from preferences on every call. If nothing is stored under "SELSATO_NUM",
        // the empty string is sent.
        String goalxyId = SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", "");
        Observable<ResponseBody> responseBodyObservable = chatApi.removeGroupMember(goalxyId, group_id);

        responseBodyObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void onSuccess(ResponseBody body) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                // string() reads the whole body and closes it, and a ResponseBody
                                // can only be read once. The text is kept in json and both
                                // branches parse from that copy.
                                String json = body.string();
                                // Success is decided by a substring test on the raw text, not by
                                // parsing. The body must contain exactly "code":"0", with the
                                // value as a JSON string and no space after the colon. A numeric
                                // 0, or "code": "0" with a space, falls into the error branch. The
                                // test also matches if that text appears anywhere in the body, for
                                // example inside a nested object.
                                if (json.contains("\"code\":\"0\"")) {
                                    QuitGroupChatBean bean = gson.fromJson(json, QuitGroupChatBean.class);
                                    callback.onQuitGroupChatSuccess(bean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(json, ErrorBean.class);
                                    callback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                // Any read or parse failure ends here. The stack trace is printed,
                                // and neither the success nor the error callback runs, so the
                                // caller is never told the request finished.
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null)
                            callback.onQuitGroupChatFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((ResponseBody) o);
                    }
                });
    }

    //获取课程
    public void getAllCourse(Map param, final LifeCourseCallback callback) {

        SelsatoApi courseApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);

        // Concatenating with "" turns a missing or null value into the literal text "null". A map
        // without "type" therefore requests getGoodsTypeList("null") instead of failing.
        courseApi.getCoursesWithType(param.get("type") + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void onSuccess(AllCourseBean data) {
                        if (callback != null)
                            callback.getAllCourseSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null)
                            callback.getAllCourseFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((AllCourseBean) o);
                    }
                });
    }

    //获取棋谱评测
    public void getKifuReport(String url, Map<String, String> param, final KifuCallback callback) {

        SelsatoApi kifuApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);

        // The url argument is passed through unchanged as the first argument of getKifuReport. No
        // key check is made here, unlike in getKifuList.
        Observable kifuReport = kifuApi.getKifuReports(url, (Map) param);
        kifuReport.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void onSuccess(KifuReportBean kifuReportBean) {
                        if (callback != null)
                            callback.onKifuReportSuccess(kifuReportBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null)
                            callback.onKifuReportFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((KifuReportBean) o);
                    }
                });
    }

    //获取题目设置
    public void getSubjectInfoList(final SubjectInfoCallback callback, Map<String, String> param) {

        SelsatoApi subjectApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // The param map is sent unchanged, and the parsed SubjectSettingsBean is handed straight
        // to the callback.
        subjectApi.getSubjectInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void onSuccess(SubjectSettingsBean subjectSettingsBean) {
                        if (callback != null)
                            callback.onSubjectInfoListSuccess(subjectSettingsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null)
                            callback.onSubjectInfoListFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((SubjectSettingsBean) o);
                    }
                });

    }

    //提交答案判断是否通过
    public void getSubjectResult(final ReportSubjectCallback callback, Map<String, Object> param) {

        SelsatoApi subjectApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // The map accepts Object values, so non-string answers can be sent. The result arrives
        // already parsed as a SubjectResultBean.
        subjectApi.judgeSubject(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void onSuccess(SubjectResultBean resultBean) {
                        if (callback != null)
                            callback.onSubjectResultSuccess(resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed before the message is forwarded. Only this
                        // method logs Rx errors as well as reporting them.
                        e.printStackTrace();
                        if (callback != null)
                            callback.onSubjectResultFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((SubjectResultBean) o);
                    }
                });
    }

    //拒绝邀请
    public void rejectInvite(Map<String, String> param, final GameInviteCallback callback) {
        // Game invite actions go to socialUrl, like the chat requests.
        SelsatoApi gameApi = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);

        gameApi.rejectGameInvite((Map) param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void onSuccess(ResponseBody body) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String json = body.string();
                                // Same string-valued "code" substring rule as in quitGroupChat.
                                // Any other body is parsed as an ErrorBean and passed to onError.
                                if (json.contains("\"code\":\"0\"")) {
                                    RejectInviteBean bean = gson.fromJson(json, RejectInviteBean.class);
                                    callback.rejectInviteSuccess(bean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(json, ErrorBean.class);
                                    callback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null)
                            callback.rejectInviteFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((ResponseBody) o);
                    }
                });

    }

    //获取对弈列表用户列表
    public void getAllUserList(Map<String, String> param, final GameInviteCallback callback) {
        SelsatoApi gameApi = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        gameApi.getUserList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void onSuccess(ResponseBody body) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String json = body.string();
                                // Same substring success rule. An error body goes to onError
                                // rather than to getAllUserListFailed, which only receives
                                // transport errors.
                                if (json.contains("\"code\":\"0\"")) {
                                    PlayAllUserBean bean = gson.fromJson(json, PlayAllUserBean.class);
                                    callback.getAllUserListSuccess(bean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(json, ErrorBean.class);
                                    callback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null)
                            callback.getAllUserListFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((ResponseBody) o);
                    }
                });

    }

    //直播间-获取直播区域
    public void getLiveArea(Map<String, String> param, final LiveInfoCallback callback) {

        SelsatoApi gameApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // "live_id" is passed on its own as the first argument, and the whole map, including that
        // key, is also sent.
        gameApi.getLiveArea(param.get("live_id"), (Map) param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void onSuccess(LiveAreaBean bean) {
                        if (callback != null)
                            callback.onLiveAreaSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null)
                            callback.onLiveAreaFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((LiveAreaBean) o);
                    }
                });
    }

    //获取引擎群
    public void getTargetGroup(Map<String, String> param, final FreeEngineCallback callback) {

        SelsatoApi gameApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // As with the other "+ \"\"" conversions, a missing "engineId" is sent as the text "null".
        // The full map is also passed as the second argument.
        gameApi.getTargetGroup(param.get("engineId")+"",(Map) param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void onSuccess(GetTargetGroupBean bean) {
                        if (callback != null)
                            callback.getTargetGroupSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null)
                            callback.onTargetGroupFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((GetTargetGroupBean) o);
                    }
                });

    }

    //再来一局拒绝
    public void playRejectReNew(Map<String, String> param, final PlayGameCallback callback) {

        SelsatoApi gameApi = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // A missing "gameroomId" is sent as the text "null". The whole map is forwarded as well.
        gameApi.rejectGameRenew(param.get("gameroomId")+"",(Map) param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void onSuccess(ResponseBody body) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String json = body.string();
                                // Same substring success rule. A successful body is parsed into a
                                // ThreeStringBean.
                                if (json.contains("\"code\":\"0\"")) {
                                    ThreeStringBean threeStringBean = gson.fromJson(json, ThreeStringBean.class);
                                    callback.playRejectReNewSuccess(threeStringBean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(json, ErrorBean.class);
                                    callback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null)
                            callback.playRejectReNewFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((ResponseBody) o);
                    }
                });

    }

    //使用悔棋次数
    public void backMove(String gameRoomId,String selsatoId, final GameActionCallback callback) {
        SelsatoApi gameApi = RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class);
        // This request uses userUrl rather than engineUrl or socialUrl. The room id comes first
        // and the user id second.
        gameApi.backMove(gameRoomId,selsatoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void onSuccess(BackMoveBean moveBean) {
                        if (callback != null)
                            callback.onBackMoveSuccess(moveBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null)
                            callback.onBackMoveFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((BackMoveBean) o);
                    }
                });
    }

    //获取支线
    public void liveBranch(Map param, final LiveInfoCallback callback) {

        SelsatoApi gameApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // The cast requires "live_id" to be a String or absent. An Integer value throws a
        // ClassCastException before any request is made, while an absent key passes null.
        gameApi.getTunnelLive((String) param.get("live_id"),param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void onSuccess(ResponseBody body) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String json = body.string();
                                // Same substring success rule as the other ResponseBody handlers.
                                if (json.contains("\"code\":\"0\"")) {
                                    DismantleObjectBean bean = gson.fromJson(json, DismantleObjectBean.class);
                                    callback.onLiveBranchSuccess(bean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(json, ErrorBean.class);
                                    // Server errors here go to onLiveBranchFailed with only the
                                    // message, unlike most ResponseBody handlers, which pass the
                                    // ErrorBean to onError. The caller gets the same method for
                                    // transport failures and server errors.
                                    callback.onLiveBranchFailed(errorBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null)
                            callback.onLiveBranchFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((ResponseBody) o);
                    }
                });
    }

    //获取引擎配置
    public void getEngineConfiguration(String url, EngineConfigurationCallback callback) {

        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // The url is forwarded unchanged to getTouristEngineConfiguration on the engineUrl
        // service.
        api.getTouristEngineConfiguration(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void onSuccess(EngineConfigurationBean bean) {
                        if (callback != null) {
                            callback.onEngineConfigurationSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onEngineConfigurationFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((EngineConfigurationBean) o);
                    }
                });

    }

    //拒绝房间规则
    public void rejectRule(JSONObject jsonObject, final PlayRoomRuleCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // jsonObject.get(...) + "" yields "null" when "gameroomId" is absent. The full object is
        // still sent as the second argument.
        api.rejectsetUpWonGames(jsonObject.get("gameroomId")+"",jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void onSuccess(ResponseBody body) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String json = body.string();
                                // The "0" check runs before the "16005" check. Any other code is
                                // parsed as an ErrorBean.
                                if (json.contains("\"code\":\"0\"")) {
                                    RejectRuleBean bean = gson.fromJson(json, RejectRuleBean.class);
                                    callback.rejectRuleSuccess(bean);
                                }else if (json.contains("\"code\":\"16005\"")){
                                    callback.rejectRuleSuccess(new RejectRuleBean());
                                }
                                else {
                                    ErrorBean errorBean = gson.fromJson(json, ErrorBean.class);
                                    callback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null)
                            callback.rejectRuleFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((ResponseBody) o);
                    }
                });
    }

    //余额购买商品
    public void balancePay(Map<String, Object> param, final BalancePayCallback callback) {

        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // Both ids are stringified the same way. For example, a map holding goodsId 12 with no
        // optionsId sends "12" and "null". The whole map is passed as the third argument.
        api.PurchaseWithKoi(param.get("goodsId")+"", param.get("optionsId")+"",param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void onSuccess(ResponseBody body) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String json = body.string();
                                // Same substring success rule. A successful body is parsed as a
                                // BuyGoodsBean.
                                if (json.contains("\"code\":\"0\"")) {
                                    BuyGoodsBean bean = gson.fromJson(json, BuyGoodsBean.class);
                                    callback.onBalancePaySuccess(bean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(json, ErrorBean.class);
                                    // As in liveBranch, a server error goes through
                                    // onBalancePayFailed with just its message. Transport errors
                                    // arrive through that same method.
                                    callback.onBalancePayFailed(errorBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onBalancePayFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((ResponseBody) o);
                    }
                });

    }

    //直播聊天室获取图表
    public void liveChart(Map param, final LiveInfoCallback callback) {

        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // Same precondition as liveBranch: "live_id" must be a String or absent, or the cast
        // throws before the request starts.
        api.getLiveChart((String) param.get("live_id"),param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void onSuccess(LiveChartBean bean) {
                        if (callback != null)
                            callback.onLiveChartSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null)
                            callback.onLiveChartFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((LiveChartBean) o);
                    }
                });
    }

    //使用升级卡
    public void upgradeEngineCard(Map<String, String> param, final EngineCardCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class);
        // The user is identified by the stored "USER_NAME" value, while quitGroupChat and
        // removeFans use "SELSATO_NUM". The preference is read on every call, not cached.
        api.upgradeEngineCard(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "USER_NAME", ""), (Map) param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void onSuccess(UpgradeEngineCardBean bean) {
                        if (callback != null)
                            callback.onUpgradeEngineCardSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null)
                            callback.onUpgradeEngineCardFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((UpgradeEngineCardBean) o);
                    }
                });
    }

    //移除粉丝
    public void removeFans(Map<String, String> param, final ChatFriendActionCallback callback) {

        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // The first argument is the other user's code taken from the map. The second is this
        // user's SELSATO_NUM, read at call time.
        api.unfollow(param.get("followee_user_code")+"",
                SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void onSuccess(ResponseBody body) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String json = body.string();
                                // Same substring success rule. An error body goes to onError,
                                // while removeFansFailed only sees transport errors.
                                if (json.contains("\"code\":\"0\"")) {
                                    ChatRemoveFansBean bean = gson.fromJson(json, ChatRemoveFansBean.class);
                                    callback.removeFansSuccess(bean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(json, ErrorBean.class);
                                    callback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null)
                            callback.removeFansFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((ResponseBody) o);
                    }
                });

    }

    // 获取棋盘检测
    public void boardDetection(byte[] imageByte, int imageWidth, final BoardRecognitionCallback callback) {

        // OkHttp runs these callbacks on its own worker thread, not through the Rx schedulers used
        // elsewhere in this class. Callers must switch threads themselves before touching views.
        RetrofitClients.getInstance().uploadBoardImage(imageByte, imageWidth).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onBoardDetectionFailed(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx response is reported as a failure with the response summary.
                if (response.isSuccessful()) {
                    // The body is read once into data, and that copy is what gets parsed.
                    String data = response.body().string();
                    Gson gson = new Gson();
                    try {
                        RecognitionPreviewBean bean = gson.fromJson(data, RecognitionPreviewBean.class);
                        if (callback != null) callback.onBoardDetectionSuccess(bean);
                    } catch (Exception e) {
                        // A parse failure is reported with the response summary from toString(),
                        // not with the body text.
                        callback.onBoardDetectionFailed(response.toString());
                    }
                } else if (callback != null) {
                    callback.onBoardDetectionFailed(response.toString());
                }
            }
        });
    }

    //讲棋-获取讲棋问题详情
    public void liveExplainDetails(Map<String, Object> param, final LiveExplainDetailCallback callback) {

        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // The whole param map is sent. No key is taken out of it here.
        api.getLiveExplainDetails(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void onSuccess(LiveExplainDetailsBean data) {
                        if (callback != null) callback.onLiveExplainDetailSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) callback.onLikeStatusFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((LiveExplainDetailsBean) o);
                    }
                });

    }

    /**
     * 上传对局记录
     */
    public void uploadGames(Map params, GameActionCallback callback) {
        // Every method here has the same shape. A service is built for one base URL, the call runs
        // on the io scheduler, and results are handed back on the main thread. The subscription is
        // not kept, so a request cannot be cancelled from this class, and a callback can fire
        // after the caller that asked for it has gone away.
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl, SelsatoApi.class);
        // observeOn comes after subscribeOn so that only the delivery moves to the main thread.
        // Without it, the callback methods would run on an io thread.
        selsatoApi.uploadGames(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    // onStart does nothing, so the callback hears nothing until a result or an
                    // error arrives.
                    @Override
                    public void onStart() {
                    }

                    // handleSuccess is not an override. It is reached only through onNext below,
                    // which narrows the untyped value to the bean for this endpoint.
                    public void handleSuccess(UploadGamesBean uploadGamesBean) {
                        // A null callback is allowed. The request is still sent, and its result is
                        // dropped.
                        if (callback != null) {
                            callback.onUploadGamesSuccess(uploadGamesBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            // getMessage() can return null, for example for an exception built
                            // without a message, so failure callbacks must accept a null reason.
                            callback.onUploadGamesFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        // The cast throws ClassCastException if the service method emits anything
                        // other than UploadGamesBean. This type must match the one SelsatoApi
                        // declares for uploadGames.
                        handleSuccess((UploadGamesBean) value);
                    }
                });
    }

    public void collectKifu(String sgfId, String userName, Map params, KifuCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl, SelsatoApi.class);
        // The two identifiers are passed as separate arguments, ahead of the map.
        selsatoApi.deleteKifu(sgfId, userName, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleSuccess(CollectionBean response) {
                        if (callback != null) {
                            callback.onCollectSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // This method and the two live list methods also print the failure to the
                        // log before telling the callback. The other methods only pass the message
                        // on.
                        throwable.printStackTrace();
                        if (callback != null) {
                            callback.onCollectFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((CollectionBean) value);
                    }
                });
    }

    /**
     * 棋盘识别
     */
    public void identifyBoard(Map params, BoardRecognitionCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl, SelsatoApi.class);
        // The recognition parameters are forwarded as given. The result reaches the callback only
        // after the response has been converted to RecognitionResultBean.
        selsatoApi.recognize(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handleSuccess(RecognitionResultBean recognitionResultBean) {
                        if (callback != null) {
                            callback.onBoardIdentificationSuccess(recognitionResultBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            callback.onBoardIdentificationFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((RecognitionResultBean) value);
                    }
                });
    }

    /**
     * 获取讲解详情
     */
    public void getLiveExplain(Map params, LiveExplainDetailCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl, SelsatoApi.class);
        // The whole params map is passed through unchanged, and no key is read here.
        selsatoApi.getLiveSlideList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handleSuccess(LiveExplainBean liveExplainBean) {
                        if (callback != null) {
                            callback.onLiveExplainSuccess(liveExplainBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            callback.onLiveExplainListFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((LiveExplainBean) value);
                    }
                });
    }

    /**
     * 上传对局记录
     */
    public void uploadGameRecords(Map params, UploadGamesCallback callback) {
        // This makes the same uploadGames service call as the uploadGames method above. Only the
        // callback interface differs, so a change to the upload request affects both.
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl, SelsatoApi.class);
        // Both upload methods expect UploadGamesBean, so the onNext cast below has to change
        // together with the one in uploadGames.
        service.uploadGames(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleSuccess(UploadGamesBean bean) {
                        if (callback != null) {
                            callback.onUploadGamesSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            callback.onUploadGamesFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((UploadGamesBean) value);
                    }
                });
    }

    /**
     * 从我的棋盘移除棋谱
     */
    public void removeKifuMyBoard(Map params, KifuCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl, SelsatoApi.class);
        // The params map goes through as given, and no key is checked before sending.
        selsatoApi.deleteSituation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleSuccess(RemoveKifuMyBoardBean removeKifuMyBoardBean) {
                        if (callback != null) {
                            callback.removeKifuMyBoardSuccess(removeKifuMyBoardBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            callback.removeKifuMyBoardFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((RemoveKifuMyBoardBean) value);
                    }
                });
    }

    /**
     * 获取用户购买课程记录
     */
    public void getBuyCourseRecord(String userNum, LifeCourseCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl, SelsatoApi.class);
        // The user number is the only argument, and it is passed straight through.
        selsatoApi.getRecordListWithTypes(userNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handleSuccess(BuyCourseRecordBean buyCourseRecordBean) {
                        if (callback != null) {
                            callback.onBuyCourseRecordSuccess(buyCourseRecordBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            callback.onIsBuyCourseFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((BuyCourseRecordBean) value);
                    }
                });
    }

    /**
     * 获取直播回放列表
     */
    public void getLiveHistoryList(Map params, LiveListCallback callback) {
        // This uses the second client instance with TokenType.NO_TOKEN, not the default instance
        // that most methods here use. getLiveList is built the same way.
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createServiceFor(
                ApiUrls.engineUrl, SelsatoApi.class, TokenType.NO_TOKEN);
        selsatoApi.getLiveHistoryList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleSuccess(LiveHistoryListBean liveHistoryListBean) {
                        if (callback != null) {
                            callback.onLiveHistoryListSuccess(liveHistoryListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The failure is printed first, then passed on as a message only. The
                        // Throwable itself never reaches the callback.
                        throwable.printStackTrace();
                        if (callback != null) {
                            callback.onLiveHistoryListFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((LiveHistoryListBean) value);
                    }
                });
    }

    /**
     * OBTAIN USER LOCATION 获取用户地址
     */
    public void getUserAddress(String userNum, UserAddressCallback userAddressCallback) {
        // User address requests use userUrl, not engineUrl.
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(
                ApiUrls.userUrl, SelsatoApi.class);
        selsatoApi.getLocation(userNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    // This endpoint returns a raw ResponseBody that is parsed here. That lets a
                    // failure the server reports in the body go to onError(ErrorBean), while
                    // transport failures go to the failure method below.
                    public void handleSuccess(ResponseBody responseBody) {
                        if (userAddressCallback != null) {
                            Gson gson = new Gson();
                            try {
                                // string() reads and consumes the whole body, so it can be read
                                // only once. An IOException here falls into the catch below.
                                String json = responseBody.string();
                                // This is a plain substring test for the exact text "code":"0",
                                // with a quoted zero and no space after the colon. A body written
                                // as "code": "0" or "code":0 takes the ErrorBean branch. The same
                                // text anywhere in the body, even inside a nested object, counts
                                // as success.
                                if (json.contains("\"code\":\"0\"")) {
                                    UserAddressGetBean userAddressGetBean = gson.fromJson(json, UserAddressGetBean.class);
                                    userAddressCallback.onUserAddressGetSuccess(userAddressGetBean);
                                } else {
                                    ErrorBean bean = gson.fromJson(json, ErrorBean.class);
                                    userAddressCallback.onError(bean);
                                }
                            } catch (Exception e) {
                                // Any exception from reading, from Gson parsing, or thrown by the
                                // callback itself is only printed. In that case the callback
                                // receives neither a success nor an error call.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (userAddressCallback != null) {
                            userAddressCallback.onUserAddressSetFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        // The cast assumes getLocation emits a ResponseBody.
                        handleSuccess((ResponseBody) value);
                    }
                });
    }

    /**
     * 复制棋谱
     */
    public void replicateKifu(Map params, ReplicateKifuCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl, SelsatoApi.class);
        // String concatenation turns a missing key or a null value into the text "null", which is
        // then sent as is. Any other value is sent through its toString().
        String username = params.get("username") + "";
        String situationId = params.get("id") + "";
        // Only "username" and "id" are read from params. Any other entries in the map are not
        // sent.
        selsatoApi.replicateKifu(username, situationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    // The body is checked and parsed the same way as in getUserAddress: a
                    // substring test for "code":"0", one read of the body, and exceptions only
                    // printed.
                    public void handleSuccess(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String json = responseBody.string();
                                if (json.contains("\"code\":\"0\"")) {
                                    ReplicateKifuBean replicateKifuBean = gson.fromJson(json, ReplicateKifuBean.class);
                                    callback.onReplicateKifuSuccess(replicateKifuBean);
                                } else {
                                    ErrorBean bean = gson.fromJson(json, ErrorBean.class);
                                    callback.onError(bean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            callback.onReplicateKifuFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((ResponseBody) value);
                    }
                });
    }

    /**
     * 购买引擎卡
     */
    public void buyEngineCard(Map params, EngineCardCallback callback) {
        // Engine card purchases go to userUrl, while buyStoreItems sends its purchase to
        // engineUrl.
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(
                ApiUrls.userUrl, SelsatoApi.class);
        selsatoApi.buyCardPlan(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleSuccess(BuyEngineCardBean buyEngineCardBean) {
                        if (callback != null) {
                            callback.onBuyEngineCardSuccess(buyEngineCardBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            callback.onBuyEngineCardFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((BuyEngineCardBean) value);
                    }
                });
    }

    /**
     * 获取直播详情
     */
    public void getLiveInfo(String liveNumber, LiveInfoCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl, SelsatoApi.class);
        // The live number is passed as the only argument, with no check for null or empty.
        selsatoApi.getLiveListById(liveNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleSuccess(LiveInfoBean liveInfoBean) {
                        if (callback != null) {
                            callback.onLiveInfoSuccess(liveInfoBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            callback.onLiveInfoFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((LiveInfoBean) value);
                    }
                });
    }

    /**
     * 获取用户余额
     */
    public void fetchUserBalances(String userNum, UserBalancesCallback callback) {
        // Balances come from userUrl, keyed only by the user number given.
        SelsatoApi api = RetrofitClients.getInstance().createService(
                ApiUrls.userUrl,
                SelsatoApi.class);
        api.getUserBalances(userNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleSuccess(UserBalancesBean userBalancesBean) {
                        if (callback != null) {
                            callback.onUserBalancesSuccess(userBalancesBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            callback.onUserBalancesFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((UserBalancesBean) value);
                    }
                });
    }

    /**
     * 重置对战引擎记录
     */
    public void resetGameRecord(ChatFriendCallback callback) {
        // The reset request always sends a new empty map, so no caller input reaches it.
        HashMap hashMap = new HashMap();
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        selsatoApi.resetGameRecord(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void handleSuccess(StringEntity stringEntity) {
                        if (callback != null) {
                            callback.resetGameRecordSuc(stringEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            callback.resetGameRecordFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((StringEntity) value);
                    }
                });
    }

    /**
     * 购买商店商品
     */
    public void buyStoreItems(String userNum, Map params, StoreItemsCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl, SelsatoApi.class);
        // The user number is passed separately from the item parameters. It is not added to the
        // map.
        selsatoApi.buyEngineItems(userNum, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleSuccess(BuyStoreItemsBean buyStoreItemsBean) {
                        if (callback != null) {
                            callback.onBuyStoreItemsSuccess(buyStoreItemsBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            callback.onBuyStoreItemsFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((BuyStoreItemsBean) value);
                    }
                });
    }

    /**
     * 获取直播列表
     */
    public void getLiveList(LiveListCallback callback) {
        // Like getLiveHistoryList, this uses the second client with TokenType.NO_TOKEN.
        SelsatoApi api = RetrofitClients.getInstance().createServiceFor(
                ApiUrls.engineUrl,
                SelsatoApi.class, TokenType.NO_TOKEN);
        api.getLiveListAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleSuccess(LiveListBean liveListBean) {
                        if (callback != null) {
                            callback.onLiveListSuccess(liveListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The stack trace is printed before the callback runs, whether or not a
                        // callback was given.
                        throwable.printStackTrace();
                        if (callback != null) {
                            callback.onLiveListFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((LiveListBean) value);
                    }
                });
    }

    /**
     * Fetch the user's gender 获取用户性别
     */
    public void getUserGender(String number, UserGenderCallback userGenderCallback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(
                ApiUrls.userUrl, SelsatoApi.class);
        // The number argument is passed straight to getGender, with no check for null or empty.
        selsatoApi.getGender(number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    // Same ResponseBody handling as getUserAddress. A business error arrives
                    // through onError(ErrorBean), and a parse failure is only printed.
                    public void handleSuccess(ResponseBody responseBody) {
                        if (userGenderCallback != null) {
                            Gson gson = new Gson();
                            try {
                                String json = responseBody.string();
                                // Success again depends on the exact text "code":"0" appearing
                                // somewhere in the raw JSON.
                                if (json.contains("\"code\":\"0\"")) {
                                    UserGenderGetBean userGenderGetBean = gson.fromJson(json, UserGenderGetBean.class);
                                    userGenderCallback.getUserGenderSuccess(userGenderGetBean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(json, ErrorBean.class);
                                    userGenderCallback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (userGenderCallback != null) {
                            userGenderCallback.getUserGenderFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((ResponseBody) value);
                    }
                });
    }

    /**
     * SAVE BOARD 保存棋盘
     */
    public void saveBoard(Map params, SaveBoardFolderCallback saveBoardFolderCallback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl, SelsatoApi.class);
        // The params map is sent unchanged as the body of the save request.
        selsatoApi.saveSituation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (saveBoardFolderCallback != null) {
                            saveBoardFolderCallback.saveBoardFailed(throwable.getMessage());
                        }
                    }

                    public void handleSuccess(SaveBoardBean saveBoardBean) {
                        if (saveBoardFolderCallback != null) {
                            saveBoardFolderCallback.saveBoardSuccess(saveBoardBean);
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((SaveBoardBean) value);
                    }
                });
    }

    /**
     * 获取改变对战引擎级别的价格
     */
    public void getChangeLevelPrice(ChatFriendCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl, SelsatoApi.class);
        // This call takes no arguments. The price comes back wrapped in a StringEntity and is not
        // parsed here.
        selsatoApi.getLevelChangePrice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleSuccess(StringEntity stringEntity) {
                        if (callback != null) {
                            callback.getChangeLevelPriceSuc(stringEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            callback.getChangeLevelPriceFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((StringEntity) value);
                    }
                });
    }

    /**
     * 根据直播号获取直播选项
     *
     * @param params              请求参数，含 live_id
     * @param liveOptionsCallback 回调
     */
    public void getLiveOptions(Map params, LiveInfoCallback liveOptionsCallback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(
                ApiUrls.engineUrl, SelsatoApi.class);
        // The (String) cast throws ClassCastException if "live_id" holds any other type. An absent
        // key passes null as the first argument. The whole map, including "live_id", is also sent
        // as the second argument.
        selsatoApi.getLiveConfig((String) params.get("live_id"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    // The result goes to the options method of LiveInfoCallback, not the live info
                    // method.
                    public void handleSuccess(LiveOptionsBean liveOptionsBean) {
                        if (liveOptionsCallback != null) {
                            liveOptionsCallback.onLiveOptionsSuccess(liveOptionsBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (liveOptionsCallback != null) {
                            liveOptionsCallback.onLiveOptionsFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((LiveOptionsBean) value);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getCaptureUserInfo(Map params, CaptureCallback callback) {
        // User info is requested from authUrl, the only method here that uses that base URL.
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(
                ApiUrls.authUrl, SelsatoApi.class);
        // The params map is forwarded unchanged, and no key is read here.
        selsatoApi.getUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleSuccess(CaptureBean captureBean) {
                        if (callback != null) {
                            callback.onCaptureLoaded(captureBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            callback.onCaptureFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((CaptureBean) value);
                    }
                });
    }

    /**
     * 搜索关注列表
     */
    public void searchFriends(Map params, FollowListCallback callback) {
        // Follow list search goes to socialUrl and uses the raw ResponseBody parsing path.
        SelsatoApi api = RetrofitClients.getInstance().createService(
                ApiUrls.socialUrl, SelsatoApi.class);
        api.searchFollowNickname(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleSuccess(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String json = responseBody.string();
                                // This uses the same exact-text test for "code":"0" as the other
                                // raw body methods. A body without that text is parsed as an
                                // ErrorBean.
                                if (json.contains("\"code\":\"0\"")) {
                                    FFBean ffBean = gson.fromJson(json, FFBean.class);
                                    callback.searchFFListSuccess(ffBean);
                                } else {
                                    ErrorBean bean = gson.fromJson(json, ErrorBean.class);
                                    callback.onError(bean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            callback.searchFFListFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((ResponseBody) value);
                    }
                });
    }

    /**
     * 根据用户编号查看用户详情信息
     */
    public void getChatFriendInfo(String friendNumber, ChatFriendCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(
                ApiUrls.socialUrl, SelsatoApi.class);
        // The current user's number is read from shared preferences under "SELSATO_NUM" on every
        // call, so a newly stored number takes effect at once. When nothing is stored, an empty
        // string is sent.
        selsatoApi.getFollowUserInfo(
                        SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""),
                        friendNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleSuccess(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String json = responseBody.string();
                                // A body is treated as success only when it holds "code":"0" as
                                // written. Anything else is parsed as an ErrorBean and passed to
                                // onError.
                                if (json.contains("\"code\":\"0\"")) {
                                    ChatFriendInfoBean chatFriendInfoBean = gson.fromJson(json, ChatFriendInfoBean.class);
                                    callback.getChatFriendInfoSuccess(chatFriendInfoBean);
                                } else {
                                    ErrorBean bean = gson.fromJson(json, ErrorBean.class);
                                    callback.onError(bean);
                                }
                            } catch (Exception e) {
                                // If reading or parsing fails, or the callback throws, the
                                // exception is printed and the caller hears nothing further.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            callback.onGetChatFriendInfoFailed(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSuccess((ResponseBody) value);
                    }
                });
    }

    /**
     * Loads a live room by id from the social host. The body is parsed here, so a reply with a
     * non-zero code reaches callback.onError with an ErrorBean rather than onLiveRoomFailed.
     */
    public void getLiveRoom(String roomId, final LiveInfoCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .getLiveRoom(roomId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void onResult(ResponseBody t) {
                        // The request is still sent when callback is null. Only the handling of
                        // the result is skipped.
                        if (callback != null) {
                                Gson gson = new Gson();
                                try {
                                    // OkHttp lets a body be read only once, and string() consumes
                                    // it. The text is kept in jsonStr so both parse paths can use
                                    // it.
                                    String jsonStr = t.string();
                                    // Success is decided by a plain substring test on the raw
                                    // JSON. Only the exact text "code":"0", with the zero as a
                                    // string and no space after the colon, counts as success. A
                                    // numeric 0, other spacing or any other code goes to the
                                    // ErrorBean branch. The same test is repeated in every
                                    // hand-parsed method below.
                                    if (jsonStr.contains("\"code\":\"0\"")) {
                                        LiveRoomBean bean = gson.fromJson(jsonStr, LiveRoomBean.class);
                                        callback.onLiveRoomSuccess(bean);
                                    } else {
                                        ErrorBean bean = gson.fromJson(jsonStr, ErrorBean.class);
                                        callback.onError(bean);
                                    }
                                } catch (Exception e) {
                                    // A read or Gson failure is only printed here. The callback
                                    // then gets no success call, no onError and no failed call, so
                                    // a caller waiting on it hears nothing.
                                    e.printStackTrace();
                                }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the Throwable's message is passed on, and it may be null. Failures
                        // raised by the stream arrive here. A reply whose code is not "0" goes to
                        // callback.onError(ErrorBean) instead.
                        if (callback != null) {
                            callback.onLiveRoomFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // onResult has no @Override and is an overload, so it is reached only
                        // through this cast. The cast must match the element type of the stream
                        // being subscribed.
                        onResult((ResponseBody) o);
                    }
                });
    }

    /**
     * Sends params to updateNickname on the user host for userCode. The typed bean goes straight
     * to the callback with no code check.
     */
    public void getUserNickname(String userCode, Map params, final UserNicknameCallback callback) {
        ApiObserver observer = new ApiObserver() {
            @Override
            public void onStart() {

            }

            public void onResult(UserNicknameBean t) {
                if (callback != null) {
                    callback.onUserNicknameSuccess(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onUserNicknameFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object o) {
                onResult((UserNicknameBean) o);
            }
        };

        RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class)
                .updateNickname(userCode, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Loads favourite kifus for userCode from the engine host through searchFavouriteKifus,
     * passing params unchanged.
     */
    public void getKifuList(String userCode, Map<String, Object> params, final KifuCallback callback) {
        ApiObserver observer = new ApiObserver() {
            @Override
            public void onStart() {

            }

            public void onResult(KifuListBean t) {
                if (callback != null) {
                    callback.onKifuListLoaded(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    // A failed load is reported through onShareFailed. getFilteredKifuList and
                    // getKifuListByParams report through it too, so that method covers all three
                    // list loads.
                    callback.onShareFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object o) {
                onResult((KifuListBean) o);
            }
        };

        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .searchFavouriteKifus(userCode, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Loads chat group info from the social host. The body is read and routed on its code, as in
     * getLiveRoom.
     */
    public void getChatGroupInfo(String chatGroupId, final ChatGroupInfoCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .getChatGroup(chatGroupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void onResult(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String jsonStr = responseBody.string();
                                if (jsonStr.contains("\"code\":\"0\"")) {
                                    ChatGroupInfoBean bean = gson.fromJson(jsonStr, ChatGroupInfoBean.class);
                                    callback.getChatGroupInfoSuccess(bean);
                                } else {
                                    ErrorBean bean = gson.fromJson(jsonStr, ErrorBean.class);
                                    callback.onError(bean);
                            }
                            } catch (Exception e) {
                                e.printStackTrace();
                        }
                    }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onChatGroupInfoFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((ResponseBody) o);
                    }
                });
    }

    /**
     * Loads all engine cards of userCode from the user host as a typed bean, with no code check.
     */
    public void getMyAllEngineCard(String userCode, final MyAllEngineCardCallback callback) {
        ApiObserver observer = new ApiObserver() {
            @Override
            public void onStart() {

            }

            public void onResult(MyAllEngineCardBean t) {
                if (callback != null) {
                    callback.onMyAllEngineCardSuccess(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onMyAllEngineCardFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object o) {
                onResult((MyAllEngineCardBean) o);
            }
        };

        RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class)
                .getMyAllEngineCardinfo(userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Loads one user's photo from the engine host, keyed by the "username" entry of params. The
     * body is routed on its code.
     */
    public void getUserPhotoFile(Map<String, Object> params, final UserPhotoFileCallback callback) {
        // A missing "username" key becomes the text "null" through string concatenation, and that
        // text is sent as the value. params itself must not be null.
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .getUserPhoto(params.get("username") + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void onResult(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String jsonStr = responseBody.string();
                                if (jsonStr.contains("\"code\":\"0\"")) {
                                    UserPhotoFileGetBean bean = gson.fromJson(jsonStr, UserPhotoFileGetBean.class);
                                    callback.getUserPhotoFileSuccess(bean);
                                } else {
                                    ErrorBean bean = gson.fromJson(jsonStr, ErrorBean.class);
                                    callback.onError(bean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.getUserPhotoFileFiled(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((ResponseBody) o);
                    }
                });
    }

    /**
     * Loads a kifu list from the engine host, picking searchKifus or getKifusByUserCode from the
     * "m_type" entry.
     */
    public void getFilteredKifuList(String userCode, Map<String, Object> params, final KifuCallback callback) {
        Observable<KifuListBean> observable;
        SelsatoApi apiService = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);

        // "m_type" only chooses the endpoint and is removed in both branches, so it never reaches
        // the server. Any value other than "for_name", including a missing key, selects
        // getKifusByUserCode. The caller's map is changed in place, so it must be mutable and will
        // lack the key afterwards.
        if ("for_name".equals(params.get("m_type"))) {
            params.remove("m_type");
            observable = apiService.searchKifus(userCode, params);
        } else {
            params.remove("m_type");
            observable = apiService.getKifusByUserCode(userCode, params);
        }

        // The call runs on the io scheduler, and results and errors are delivered on
        // AndroidSchedulers.mainThread(). Every request in this class uses the same pairing.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void onResult(KifuListBean t) {
                        if (callback != null) {
                            callback.onKifuListLoaded(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onShareFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((KifuListBean) o);
                    }
                });
    }

    /**
     * Loads the classroom list from the engine host. The request takes no arguments.
     */
    public void getClassroomList(final ClassroomCallback callback) {
        ApiObserver observer = new ApiObserver() {
            @Override
            public void onStart() {

            }

            public void onResult(ClassroomListBean t) {
                if (callback != null) {
                    callback.getClassroomListSuccess(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onGetClassroomListFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object o) {
                onResult((ClassroomListBean) o);
            }
        };

        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .getClassLists().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Loads the remaining cards of userCode from the user host as a raw Map rather than a bean.
     */
    public void getMyEngineCard(String userCode, final MyEngineCardCallback callback) {
        ApiObserver observer = new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onMyEngineCardFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object o) {
                if (callback != null) {
                    // The raw Map cast expects getRemainCards to emit a Map. Any other element
                    // type throws ClassCastException inside onNext.
                    Map t = (Map) o;
                    // A null or missing "data" is replaced with an empty string before the
                    // callback runs, so the callback never sees null there. The response map is
                    // changed in place.
                    if(t.get("data")==null){
                        t.put("data","");
                    }
                    callback.onMyEngineCardSuccess(t);
                }
            }
        };

        RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class)
                .getRemainCard(userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Loads the photo file list from the engine host. The body is routed on its code, as in
     * getUserPhotoFile.
     */
    public void getUserPhotoFileList(Map<String, Object> params, final UserPhotoFileCallback callback) {
            RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                    .getPhotoList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver() {
                        @Override
                        public void onStart() {

                        }

                        public void onResult(ResponseBody responseBody) {
                            if (callback != null) {
                                Gson gson = new Gson();
                                try {
                                    String jsonStr = responseBody.string();
                                    if (jsonStr.contains("\"code\":\"0\"")) {
                                        UserPhotoFileListGetBean bean = gson.fromJson(jsonStr, UserPhotoFileListGetBean.class);
                                        callback.getUserPhotoFileListSuccess(bean);
                                    } else {
                                        ErrorBean bean = gson.fromJson(jsonStr, ErrorBean.class);
                                        callback.onError(bean);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (callback != null) {
                                callback.getUserPhotoFileListFiled(e.getMessage());
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            onResult((ResponseBody) o);
                        }
                    });
    }

    /**
     * Searches board kifus on the engine host with params as given. No user code is passed
     * separately.
     */
    public void getMyBoardKifu(Map<String, Object> params, final KifuCallback callback) {
        ApiObserver observer = new ApiObserver() {
            @Override
            public void onStart() {

            }

            public void onResult(MyBoardKifuBean t) {
                if (callback != null) {
                    callback.onMyBoardKifuAdded(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    // Results go to onMyBoardKifuAdded and failures to onCollectFailed on the
                    // KifuCallback.
                    callback.onCollectFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object o) {
                onResult((MyBoardKifuBean) o);
            }
        };

        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .searchMyBoardKifus(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Loads all chapters of a course from the engine host as a typed bean.
     */
    public void getCourseChapter(String goodsId, final CourseCallback2 callback) {
        ApiObserver observer = new ApiObserver() {
            @Override
            public void onStart() {

            }

            public void onResult(CourseAllChapterBean t) {
                if (callback != null) {
                    callback.onCourseChapterSuccess(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onCourseChapterFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object o) {
                onResult((CourseAllChapterBean) o);
            }
        };

        // goodsId is passed as both arguments of getCourseSections.
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .getAllSectionByCourseId(goodsId, goodsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Loads the store items of userCode from the user host as a typed bean.
     */
    public void getMyStoreItems(String userCode, final MyStoreItemsCallback callback) {
        ApiObserver observer = new ApiObserver() {
            @Override
            public void onStart() {

            }

            public void onResult(MyStoreItemsBean t) {
                if (callback != null) {
                    callback.onMyStoreItemsSuccess(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onMyStoreItemsFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object o) {
                onResult((MyStoreItemsBean) o);
            }
        };

        RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class)
                .getUserStoreItems(userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Loads the signature of userCode from the user host. The body is routed on its code.
     */
    public void getUserSign(String userCode, final UserSignCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class)
                .getSignature(userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void onResult(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String jsonStr = responseBody.string();
                                if (jsonStr.contains("\"code\":\"0\"")) {
                                    UserSignGetBean bean = gson.fromJson(jsonStr, UserSignGetBean.class);
                                    callback.getUserSignSuccess(bean);
                                } else {
                                    ErrorBean bean = gson.fromJson(jsonStr, ErrorBean.class);
                                    callback.onError(bean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.getUserSignFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((ResponseBody) o);
                    }
                });
    }

    /**
     * Searches public kifus on the engine host with params only. Results share onKifuListLoaded
     * with the other list loads.
     */
    public void getKifuListByParams(Map<String, Object> params, final KifuCallback callback) {
        ApiObserver observer = new ApiObserver() {
            @Override
            public void onStart() {

            }

            public void onResult(KifuListBean t) {
                if (callback != null) {
                    callback.onKifuListLoaded(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onShareFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object o) {
                onResult((KifuListBean) o);
            }
        };

        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .searchPublicKifus(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Loads goods detail JSON from the assets host. This is the only request here sent to that
     * host.
     */
    public void getCourseDetail(String goodsId, final CourseCallback callback) {
        ApiObserver observer = new ApiObserver() {
            @Override
            public void onStart() {

            }

            public void onResult(GoodsDetailJsonBean t) {
                if (callback != null) {
                    callback.getCourseDetailSuccess(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.getCourseDetailFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object o) {
                onResult((GoodsDetailJsonBean) o);
            }
        };

        RetrofitClients.getInstance().createService(ApiUrls.assetsUrl, SelsatoApi.class)
                .getGoodsDetailJson(goodsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * This uses the same getUserStatus endpoint as getUserStatus2 but passes userCode. Results go
     * to getMyStatusSuccess and getMyStatusFailed, so the caller can tell its own status from a
     * friend's.
     */
    public void getMyStatus(String userCode, Map<String, Object> params, final UserStatusCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .getUserStatus(userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void onResult(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String jsonStr = responseBody.string();
                                if (jsonStr.contains("\"code\":\"0\"")) {
                                    UserStatusBean bean = gson.fromJson(jsonStr, UserStatusBean.class);
                                    callback.getMyStatusSuccess(bean);
                                } else {
                                    ErrorBean bean = gson.fromJson(jsonStr, ErrorBean.class);
                                    callback.onError(bean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
}
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.getMyStatusFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((ResponseBody) o);
                    }
                });
    }

    /**
     * This uses the same getUserStatus endpoint as getMyStatus but passes friendId. Results go to
     * getUserStatusSuccess and getUserStatusFailed.
     */
    public void getUserStatus2(String friendId, Map<String, Object> params, final UserStatusCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .getUserStatus(friendId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void onResult(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String jsonStr = responseBody.string();
                                if (jsonStr.contains("\"code\":\"0\"")) {
                                    UserStatusBean bean = gson.fromJson(jsonStr, UserStatusBean.class);
                                    callback.getUserStatusSuccess(bean);
                                } else {
                                    ErrorBean bean = gson.fromJson(jsonStr, ErrorBean.class);
                                    callback.onError(bean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.getUserStatusFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((ResponseBody) o);
                    }
                });
    }

    /**
     * Searches puzzles on the engine host. The endpoint depends on the stored login flag.
     */
    public void searchPuzzle(String userCode, Map<String, Object> params, boolean isOfficialPuzzle, final SearchPuzzleCallback callback) {
        Observable<SearchPuzzleBean> apiCall;

        SelsatoApi apiService = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);

        // logged-in users and tourists query different endpoints
        boolean alreadyLogin = SharedPreferencesUtil.getBoolean(SelsatoApplication.getAppInstance(), "ALREADY_LOGIN", Boolean.FALSE);
        // "ALREADY_LOGIN" defaults to false, so a missing preference selects the tourist endpoint.
        // Both endpoints receive the same params.
        if (alreadyLogin) {
            apiCall = apiService.getPuzzleClassify(params);
        } else {
            apiCall = apiService.getTouristPuzzleClassify(params);
        }

        apiCall.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void onResult(SearchPuzzleBean t) {
                        if (callback != null) {
                            callback.onSearchPuzzleSuccess(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onSearchPuzzleFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((SearchPuzzleBean) o);
                    }
                });
    }

    /**
     * Accepts a game invite on the social host with params as the request data. On a "0" code the
     * reply is parsed as ThreeStringBean.
     */
    public void acceptInvite(Map<String, Object> params, final GameInviteCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .acceptGameInvite(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {

                    }

                    public void onResult(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String jsonStr = responseBody.string();
                                if (jsonStr.contains("\"code\":\"0\"")) {
                                    ThreeStringBean bean = gson.fromJson(jsonStr, ThreeStringBean.class);
                                    callback.acceptInviteSuccess(bean);
                                } else {
                                    ErrorBean bean = gson.fromJson(jsonStr, ErrorBean.class);
                                    callback.onError(bean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.acceptInviteFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((ResponseBody) o);
                    }
                });
    }

    /**
     * Loads the goods options of a course item from the engine host.
     */
    public void getCourseGoodsList(String courseItemId, final CourseCallback callback) {
        ApiObserver observer = new ApiObserver() {
            @Override
            public void onStart() {

            }

            public void onResult(CourseGoodsListBean t) {
                if (callback != null) {
                    callback.getCourseGoodsListSuccess(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.getCourseGoodsListFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object o) {
                onResult((CourseGoodsListBean) o);
            }
        };

        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .getSpecWithId(courseItemId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends PayPal payment data to notifyPaypalPayment on the user host. The typed result goes to
     * the callback with no code check.
     */
    public void getPayPalResult(Map<String, Object> params, final PayPalResultCallback callback) {
        ApiObserver observer = new ApiObserver() {
            @Override
            public void onStart() {

            }

            public void onResult(PayPalResultBean t) {
                if (callback != null) {
                    callback.onPayPalResultSuccess(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onPayPalResultFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object o) {
                onResult((PayPalResultBean) o);
            }
        };

        RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class)
                .notifyPayPal(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取版本更新数据
     **/

    public void checkVersion(Map<String, Object> params, VersionCheckCallback callback) {
        // This is the only method that uses the default client and the default token type. The
        // "endpoint" entry becomes a path value and also stays inside params, so it is passed on a
        // second time. If the entry is missing, the concatenation yields the text "null".
        SelsatoApi api = RetrofitClients.getInstance().createServiceFor(ApiUrls.engineUrl, SelsatoApi.class, TokenType.DEFAULT_TOKEN);
        api.getModuleInfo(params.get("endpoint") + "", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody s) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                // The body stream can be read only once, so the text is kept here
                                // and reused by both branches below.
                                String responseString = s.string();
                                // Only the exact character run "code":"0" counts as success. A
                                // numeric 0, or spaces around the colon, lands in the failure
                                // branch. On failure this method passes an empty message, not the
                                // server's text.
                                if (responseString.contains("\"code\":\"0\"")) {
                                    VersionCheckBean instance = gson.fromJson(responseString, VersionCheckBean.class);
                                    callback.getVersionCheckSuccess(instance);
                                } else {
                                    callback.getVersionCheckFailed("");
                                }
                            } catch (Exception e) {
                                // Read or parse errors are only logged, so the callback then hears
                                // neither success nor failure.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.getVersionCheckFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    public void getKifuList2(String user_code, Map<String, String> params, KifuCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        api.searchReportKifus(user_code, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<KifuListBean>() {
                    @Override
                    public void onNext(KifuListBean s) {
                        if (callback != null) {
                            callback.onKifuListLoaded(s);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            // A failed list load is reported through onCancelCollectFailed, so
                            // that handler also receives these errors.
                            callback.onCancelCollectFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    public void playAcceptReNew(Map<String, Object> params, PlayGameCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // String.valueOf turns a missing "gameroomId" into the text "null", which is then used as
        // the path value. The id also stays in the map that is sent as params.
        api.acceptGameRenew(String.valueOf(params.get("gameroomId")), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody s) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String responseString = s.string();
                                // Same success test as in checkVersion. A server refusal is parsed
                                // as ErrorBean and goes to onError, while transport errors go to
                                // playAcceptActionFailed, so the callback has two separate failure
                                // paths.
                                if (responseString.contains("\"code\":\"0\"")) {
                                    ThreeStringBean instance = gson.fromJson(responseString, ThreeStringBean.class);
                                    callback.playAcceptReNewSuccess(instance);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(responseString, ErrorBean.class);
                                    callback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                // Parse errors are swallowed here, so neither success nor onError
                                // is called.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.playAcceptActionFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {

                    }
                });
    }

    public void getCourseInfo(CourseInfoCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.assetsUrl, SelsatoApi.class);
        api.getRermoteInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<CourseInfoBean>() {
                    @Override
                    public void onNext(CourseInfoBean s) {
                        if (callback != null) {
                            callback.onCourseInfoSuccess(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onCourseInfoFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    public void placeStone(Map params, GameActionCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        api.getTunnelGenmove(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<PlaceStoneBean>() {
                    @Override
                    public void onNext(PlaceStoneBean s) {
                        if (callback != null) {
                            callback.onPlaceStoneSuccess(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onPlaceStoneFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    public void getVersionInfo2(Map<String, String> params, VersionInfoCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        api.getVersionInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<VersionInfoBean>() {
                    @Override
                    public void onNext(VersionInfoBean s) {
                        if (callback != null) {
                            callback.onVersionInfoSuccess(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onVersionInfoFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    public void getAllUserList2(Map<String, Object> params, GameInviteCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        api.searchUserNickname(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody s) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String responseString = s.string();
                                // The success test depends on the raw text. Any body without
                                // "code":"0" must still parse as ErrorBean, or it ends up in the
                                // catch below with no callback.
                                if (responseString.contains("\"code\":\"0\"")) {
                                    PlayAllUserBean instance = gson.fromJson(responseString, PlayAllUserBean.class);
                                    callback.getAllUserListSuccess(instance);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(responseString, ErrorBean.class);
                                    callback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.getAllUserListFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    public void acceptRule(JSONObject params, PlayRoomRuleCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // The room id is read from the JSONObject and turned into text. A missing key becomes
        // "null" in the path, and the whole object is also sent as the body.
        api.agreesetUpWonGames(String.valueOf(params.get("gameroomId")), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody s) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String responseString = s.string();
                                if (responseString.contains("\"code\":\"0\"")) {
                                    AcceptRuleBean instance = gson.fromJson(responseString, AcceptRuleBean.class);
                                    callback.acceptRuleSuccess(instance);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(responseString, ErrorBean.class);
                                    callback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.acceptRuleFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    public void getCourseJson(CourseCallback2 callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.assetsUrl, SelsatoApi.class);
        api.getCourseListJson()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<List>() {
                    // The list is untyped, so handlers must cast its elements themselves.
                    @Override
                    public void onNext(List s) {
                        if (callback != null) {
                            callback.onCourseJsonSuccess(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onCourseJsonFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    public void getPlayRoomDetails(String gameRoomId, String line, PlayRoomRuleCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        api.getPlayRoomInfo(gameRoomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody s) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String responseString = s.string();
                                if (responseString.contains("\"code\":\"0\"")) {
                                    // This takes the same room-info request as
                                    // getPlayRoomDetailsAndSetLine, but reports through
                                    // PlayRoomRuleCallback and leaves the bean's line unset.
                                    PlayRoomInfoDetailsBean instance = gson.fromJson(responseString, PlayRoomInfoDetailsBean.class);
                                    callback.getPlayRoomInfoSuccess(instance);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(responseString, ErrorBean.class);
                                    callback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.getPlayRoomRuleFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    public void getWxAccessToken(Map<String, String> params, WXTokenCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.weixinUrl, SelsatoApi.class);
        api.getOauthAccessToken((Map) params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody s) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                // There is no code check here. The whole reply is parsed as
                                // WXAccessTokenBean, so an error body from the token endpoint also
                                // reaches the success handler with whatever fields matched.
                                WXAccessTokenBean instance = gson.fromJson(s.string(), WXAccessTokenBean.class);
                                callback.onWXAccessTokenSuccess(instance);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onWXAccessTokenFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    public void sendCommand(Object engineCommand, Map<String, Object> params, EngineCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // currentCommand and isUserClick are client-side markers. They are removed from params so
        // they are not sent with the engine command. The caller's map is changed in place, so the
        // same map cannot be reused to resend the markers.
        String currentCommand = "";
        boolean isUserClick = false;
        // A key mapped to null fails this test and is not removed, so it is sent with the request.
        // A value of another type throws ClassCastException before any request is made.
        if (params.get("currentCommand") != null) {
            currentCommand = (String) params.get("currentCommand");
            params.remove("currentCommand");
        }
        if (params.get("isUserClick") != null) {
            isUserClick = (boolean) params.get("isUserClick");
            params.remove("isUserClick");
        }
        // These are effectively final copies so the anonymous observer can capture them. When the
        // keys are absent, the defaults are an empty command and false.
        String finalCurrentCommand = currentCommand;
        boolean finalIsUserClick = isUserClick;
        api.sendCommand(engineCommand, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SendCommandBean>() {
                    @Override
                    public void onNext(SendCommandBean s) {
                        if (callback != null) {
                            // The markers are written onto the reply so the handler learns which
                            // command it belongs to and whether a user click caused it. On failure
                            // only the command text is passed back.
                            s.currentCommand = finalCurrentCommand;
                            s.isUserClick = finalIsUserClick;
                            callback.onSendCommandSuccess(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onSendCommandFailed(e.getMessage(), finalCurrentCommand);
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    public void collect(String kifuId, Map<String, String> params, KifuCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // Collect and cancel share KifuCallback. Here success is reported through
        // onCancelCollectSuccess and failure through onAddKifuFailed, so handlers must expect
        // these pairings.
        api.favouriteKifu(kifuId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<CollectionBean>() {
                    @Override
                    public void onNext(CollectionBean s) {
                        if (callback != null) {
                            callback.onCancelCollectSuccess(s);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The error is logged even when no callback is set.
                        e.printStackTrace();

                        if (callback != null) {
                            callback.onAddKifuFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    public void getEngineCard(EngineCardCallback2 callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class);
        api.getEngineCardinfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<EngineCardBean>() {
                    @Override
                    public void onNext(EngineCardBean s) {
                        if (callback != null) {
                            callback.onEngineCardSuccess(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onEngineCardFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    public void getPlayRoomDetailsAndSetLine(String gameRoomId, String line, PlayRoomDetailsCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // Same request as getPlayRoomDetails and getPlayRoomDetailsCycle. The variants differ only
        // in which handler is called and whether the line is attached.
        api.getPlayRoomInfo(gameRoomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody s) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            String responseString;
                            try {
                                responseString = s.string();
                                if (responseString.contains("\"code\":\"0\"")) {
                                    PlayRoomInfoDetailsBean instance = gson.fromJson(responseString, PlayRoomInfoDetailsBean.class);
                                    // The line is not part of the server reply. The caller's value
                                    // is copied onto the bean so the handler gets it back together
                                    // with the room details.
                                    instance.setSendLine(line);
                                    callback.getPlayRoomDetailsSuccess(instance);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(responseString, ErrorBean.class);
                                    callback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                // A server reply that is not valid JSON for either bean ends here
                                // without any callback.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.getPlayRoomDetailsFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    public void getWxAppToken(Map<String, Object> params, WXTokenCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.authUrl, SelsatoApi.class);
        api.requestOauthToken(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody s) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                // Like getWxAccessToken, the reply is parsed without a code check,
                                // so any body that parses reaches onWXAppTokenSuccess.
                                WXAppTokenBean instance = gson.fromJson(s.string(), WXAppTokenBean.class);
                                callback.onWXAppTokenSuccess(instance);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onWXAppTokenFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    public void sendJuBao(Map<String, Object> params, JuBaoCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // A missing "user_code" becomes the text "null" in the path. The code also remains in
        // params.
        api.report_code(params.get("user_code") + "", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody s) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String responseString = s.string();
                                if (responseString.contains("\"code\":\"0\"")) {
                                    SendJuBaoBean instance = gson.fromJson(responseString, SendJuBaoBean.class);
                                    callback.sendJuBaoSuccess(instance);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(responseString, ErrorBean.class);
                                    // Unlike the other raw-body methods, a server refusal here
                                    // passes only the msg text to sendJuBaoFailed. Server refusals
                                    // and transport errors therefore arrive through the same
                                    // method and cannot be told apart by type.
                                    callback.sendJuBaoFailed(errorBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.sendJuBaoFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    public void addFriendForGroup(Map<String, Object> params, ChatFriendActionCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // The inviter's number is read from shared preferences at call time. If it was never
        // stored, an empty string is used as the path value. A missing "groupId" becomes "null".
        api.inviteGroupMember(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(),
                        "SELSATO_NUM", ""),
                params.get("groupId") + "", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody s) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String responseString = s.string();
                                if (responseString.contains("\"code\":\"0\"")) {
                                    ChatAddFriendForGroupBean instance = gson.fromJson(responseString, ChatAddFriendForGroupBean.class);
                                    callback.addFriendForGroupSuccess(instance);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(responseString, ErrorBean.class);
                                    callback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.addFriendForGroupFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    public void getEngineConfiguration(String engineName, int engineLevel, EngineConfigurationCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // The user name is read from shared preferences on each call and defaults to an empty
        // string when nothing is stored. engineName and engineLevel are passed through unchecked.
        api.getPlans(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(),
                "USER_NAME", ""), engineName, engineLevel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<EngineConfigurationBean>() {
                    @Override
                    public void onNext(EngineConfigurationBean s) {
                        if (callback != null) {
                            callback.onEngineConfigurationSuccess(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onEngineConfigurationFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    public void getPlayRoomDetailsCycle(String gameRoomId, String line, PlayRoomDetailsCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        api.getPlayRoomInfo(gameRoomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody s) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            String responseString;
                            try {
                                responseString = s.string();
                                if (responseString.contains("\"code\":\"0\"")) {
                                    PlayRoomInfoDetailsBean instance = gson.fromJson(responseString, PlayRoomInfoDetailsBean.class);
                                    // The bean carries the caller's line as in
                                    // getPlayRoomDetailsAndSetLine, but the result goes to a
                                    // separate handler so callers can keep repeated fetches apart
                                    // from one-off ones.
                                    instance.setSendLine(line);
                                    callback.getPlayRoomDetailsCycleSuccess(instance);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(responseString, ErrorBean.class);
                                    callback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    /**
     * Requests a WeChat payment from the engine service. The callback may be null; the request is
     * still sent and its result is dropped.
     */
    public void requestWxPay(Map map, WXPayCallback callback) {
        // A service is created for every call from RetrofitClients with the base URL chosen here.
        // Payment, engine and live-explain calls use engineUrl.
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class).postToWxpay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    // Left empty, so completion itself triggers no callback. Callers hear only of
                    // success or failure.
                    @Override
                    public void onStart() {
                    }

                    // handleResponse overrides nothing and is reached only through onNext below.
                    public void handleResponse(WXPayBean bean) {
                        if (callback != null) {
                            callback.onWXPaySuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            // Throwable.getMessage() may return null, so onWXPayFailed can receive
                            // null instead of a text.
                            callback.onWXPayFailed(t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast is unchecked. payWithWechat must emit a WXPayBean or this line
                        // throws ClassCastException.
                        handleResponse((WXPayBean) o);
                    }
                });
    }

    /**
     * Sends the room settings in object to the social service. The room id comes from object
     * itself, and a missing gameroomId is sent as the text "null" because null + "" gives "null".
     */
    public void sendGameRoomMessage(JSONObject object, PlayRoomRuleCallback gameCallback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .setUpWonGame(object.get("gameroomId") + "", object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleResponse(ResponseBody bean) {
                        if (gameCallback != null) {
                            Gson gson = new Gson();
                            try {
                                // string() reads the whole body and closes it, so it can be read
                                // only once. Both branches below parse from result, not from bean.
                                String result = bean.string();
                                // Success is decided by a plain text search of the raw body. Only
                                // the exact text "code":"0", with the code quoted and no space
                                // after the colon, takes this branch. Any other body, including
                                // one with a numeric 0 code, is parsed as an ErrorBean and sent to
                                // onError.
                                if (result.contains("\"code\":\"0\"")) {
                                    ThreeStringBean baseBean = gson.fromJson(result, ThreeStringBean.class);
                                    gameCallback.getPlayRoomRuleSuccess(baseBean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(result, ErrorBean.class);
                                    gameCallback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                // A body that cannot be read or parsed ends here with only a stack
                                // trace. The callback then gets neither a success nor an error
                                // call, so a caller waiting on it waits for nothing.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (gameCallback != null) {
                            gameCallback.getPlayRoomInfoFailed(t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }
                });
    }

    /**
     * Cancels a game invite through the social service. Success needs the exact success text; any
     * other body goes to onError as an ErrorBean.
     */
    public void cancelInvite(Map map, GameInviteCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .cancelGameInvite(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleResponse(ResponseBody bean) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String result = bean.string();
                                if (result.contains("\"code\":\"0\"")) {
                                    ThreeStringBean baseBean = gson.fromJson(result, ThreeStringBean.class);
                                    callback.cancelInviteSuccess(baseBean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(result, ErrorBean.class);
                                    callback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            callback.cancelInviteFailed(t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }
                });
    }

    /**
     * Loads an engine's bills from the user service, with engineId and map passed as separate
     * arguments.
     */
    public void getEngineExpense(String engineId, Map map, EngineExpenseCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class)
                .getBills(engineId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleResponse(EngineExpenseBean bean) {
                        if (callback != null) {
                            callback.onEngineExpenseSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            callback.onEngineExpenseFailed(t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((EngineExpenseBean) o);
                    }
                });
    }

    /**
     * Loads rooms from the social service in one of two ways chosen by type. "FOR_USER" loads one
     * user's rooms by userCode. Any other value, null included, loads one page of all rooms.
     */
    public void getPlayRoomList(Map map, PlayRoomListCallback callback, String type) {
        Observable request = null;
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // FOR_USER loads the rooms of one user, otherwise one page of all rooms
        if ("FOR_USER".equals(type)) {
            // A missing userCode is sent as the text "null" because null + "" gives "null".
            String userCode = map.get("userCode") + "";
            request = api.JionPlayRoom(userCode);
        } else {
            Map<String, Object> params = new HashMap<>();
            // Only page and size are forwarded; any other key in map is dropped. A missing key is
            // put with a null value rather than left out.
            params.put("page", map.get("page"));
            params.put("size", map.get("size"));
            request = api.PlayRoomList(params);
        }
        request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleResponse(ResponseBody bean) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String result = bean.string();
                                if (result.contains("\"code\":\"0\"")) {
                                    PlayRoomListBean baseBean = gson.fromJson(result, PlayRoomListBean.class);
                                    // The same type that picked the request also picks the
                                    // callback, so a FOR_USER result reaches only
                                    // getPlayRoomListUserSuccess.
                                    if ("FOR_USER".equals(type)) {
                                        callback.getPlayRoomListUserSuccess(baseBean);
                                    } else {
                                        callback.getPlayRoomListSuccess(baseBean);
                                    }
                                } else {
                                    ErrorBean errorBean = gson.fromJson(result, ErrorBean.class);
                                    callback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            callback.getPlayRoomListFailed(t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }
                });
    }

    /**
     * Queries the result of a WeChat payment. The callback type is WxPayCallback, not the
     * WXPayCallback used by requestWxPay and getWxPayGoods.
     */
    public void getWxPayEntry(Map map, WxPayCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class).getWxpayResult(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleResponse(WXPayEntryBean bean) {
                        if (callback != null) {
                            callback.onWxPayEntrySuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            callback.onWxPayEntryFailed(t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((WXPayEntryBean) o);
                    }
                });
    }

    /**
     * Renews the game in a room. A missing gameroomId in map is sent as the text "null", and the
     * full map, id included, goes along as well.
     */
    public void sendReNew(Map map, PlayGameCallback gameCallback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .renewGameroomGame(map.get("gameroomId") + "", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleResponse(ResponseBody bean) {
                        if (gameCallback != null) {
                            Gson gson = new Gson();
                            try {
                                String result = bean.string();
                                if (result.contains("\"code\":\"0\"")) {
                                    ThreeStringBean baseBean = gson.fromJson(result, ThreeStringBean.class);
                                    gameCallback.playSendReNewSuccess(baseBean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(result, ErrorBean.class);
                                    gameCallback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (gameCallback != null) {
                            gameCallback.playSendReNewFailed(t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }
                });
    }

    /**
     * Cancels a capture login through the auth service, the only call here that uses authUrl.
     */
    public void cancelLogin(Map map, CaptureStateCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.authUrl, SelsatoApi.class)
                .cancelLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleResponse(CaptureCancelLoginBean bean) {
                        if (callback != null) {
                            callback.cancelLoginSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            callback.cancelLoginFail(t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((CaptureCancelLoginBean) o);
                    }
                });
    }

    /**
     * Reads engine options. engineOptions is passed on untyped as the first argument to
     * engineOptions.
     */
    public void getEngineOptions(Object engineOptions, Map map, EngineCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .engineOptions(engineOptions, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleResponse(EngineOptionsBean bean) {
                        if (callback != null) {
                            callback.onShowEngineOptionsSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            callback.onEngineFailed(t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((EngineOptionsBean) o);
                    }
                });
    }

    /**
     * Loads the players of a room. The response is parsed as a UserInfoBean, the same type
     * getPlayRoomUsers uses.
     */
    public void getPlayRoomPlayerList(String gameroomId, PlayRoomRuleCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .getPlayerList(gameroomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleResponse(ResponseBody bean) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String result = bean.string();
                                if (result.contains("\"code\":\"0\"")) {
                                    UserInfoBean baseBean = gson.fromJson(result, UserInfoBean.class);
                                    callback.getPlayRoomPlayerListSuccess(baseBean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(result, ErrorBean.class);
                                    callback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            callback.getPlayRoomPlayerListFailed(t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }
                });
    }

    /**
     * Loads the rooms a user watches. The user code is taken out of map and sent on its own, and
     * the rest of map goes as parameters.
     */
    public void getWatchRoomList(Map map, PlayRoomListCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // the user code is sent separately, the rest of the map as parameters
        String userCodeStr = (String) map.get("userCode");
        // Removing the key changes the caller's own map, so a map reused for another call no
        // longer holds userCode. The cast throws ClassCastException if the value is not a String,
        // and a missing key gives null.
        map.remove("userCode");
        api.watch_the_match(userCodeStr, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleResponse(ResponseBody bean) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String result = bean.string();
                                if (result.contains("\"code\":\"0\"")) {
                                    PlayRoomListBean baseBean = gson.fromJson(result, PlayRoomListBean.class);
                                    callback.getWatchRoomListSuccess(baseBean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(result, ErrorBean.class);
                                    callback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            callback.getWatchRoomListFailed(t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }
                });
    }

    /**
     * Reports room data to reportGameTimeout under the given room id. The result is not passed on
     * in any form.
     */
    public void sendGameRoomData(String gameroomId, JSONObject object, PlayGameCallback gameCallback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .SendTimeOutMessage(gameroomId, object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    // Both the response and any error are dropped, so the caller learns nothing of
                    // the outcome.
                    public void handleResponse(ResponseBody bean) {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }
                });
    }

    public void cancelMatch(String id, PlayRoomListCallback callback) {
        // The same id is passed as both arguments of cancelGameTaste.
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .cancelGameTaste(id, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleResponse(ResponseBody bean) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String result = bean.string();
                                if (result.contains("\"code\":\"0\"")) {
                                    CancelMatchBean baseBean = gson.fromJson(result, CancelMatchBean.class);
                                    callback.cancelMatchSuccess(baseBean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(result, ErrorBean.class);
                                    callback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            callback.cancelMatchFailed(t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }
                });
    }

    /**
     * engineId is passed to getEngineIdsForUser, and the result is delivered as an
     * EngineStateBean.
     */
    public void getEngineState(String engineId, EngineCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .getEngineState(engineId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleResponse(EngineStateBean bean) {
                        if (callback != null) {
                            callback.onEngineStateSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            callback.onEngineStateFailed(t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((EngineStateBean) o);
                    }
                });
    }

    /**
     * Loads the users of one room. The room id is taken out of map and sent on its own, and the
     * rest of map goes as parameters.
     */
    public void getPlayRoomUsers(Map map, PlayRoomRuleCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // the room id is sent separately, the rest of the map as parameters
        String id = (String) map.get("gameroom_id");
        // Removing the key changes the caller's own map, so a reused map no longer holds
        // gameroom_id. The key here is gameroom_id, not gameroomId as read by sendGameRoomMessage
        // and sendReNew. A missing or non-String value gives null or a ClassCastException.
        map.remove("gameroom_id");
        api.getPlayRoomUserList(id, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleResponse(ResponseBody bean) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String result = bean.string();
                                if (result.contains("\"code\":\"0\"")) {
                                    UserInfoBean baseBean = gson.fromJson(result, UserInfoBean.class);
                                    callback.getPlayRoomUserListSuccess(baseBean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(result, ErrorBean.class);
                                    callback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            callback.getPlayRoomUserListFailed(t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }
                });
    }

    /**
     * Buys goods with WeChat. Unlike the other handlers, every failure, from the server or the
     * transport, ends in onWXPayGoodsFailed with a text.
     */
    public void getWxPayGoods(Map map, WXPayCallback callback) {
        // goodsId and optionsId are read out of map, yet the whole map is also passed, so both
        // values are sent twice. A missing key becomes the text "null" through the + ""
        // concatenation.
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class).PurchaseWithWeiChat(map.get("goodsId") + "", map.get("optionsId") + "", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleResponse(ResponseBody bean) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String result = bean.string();
                                if (result.contains("\"code\":\"0\"")) {
                                    WXPayGoodsBean baseBean = gson.fromJson(result, WXPayGoodsBean.class);
                                    callback.onWXPayGoodsSuccess(baseBean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(result, ErrorBean.class);
                                    // Unlike the other text-parsed responses, a server error here
                                    // goes to onWXPayGoodsFailed as a message string. That is the
                                    // same method that receives transport failures, so the
                                    // callback cannot tell the two apart. The message may be null
                                    // if the body has no msg.
                                    callback.onWXPayGoodsFailed(errorBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            callback.onWXPayGoodsFailed(t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }
                });
    }

    /**
     * Posts the channel statistics in map to the engine service with no callback.
     */
    public void postStatistics(Map map) {
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .trackAndroidChannel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    // The response is dropped and errors are ignored below, so a failed statistics
                    // post leaves no trace.
                    public void handleResponse(ResponseBody bean) {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }
                });
    }

    /**
     * Submits a level change to the engine service, and the result is passed on as a StringEntity.
     */
    public void changeLevel(Map map, ChatFriendCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .submitLevelChange(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleResponse(StringEntity bean) {
                        if (callback != null) {
                            callback.changeLevelSuc(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            callback.changeLevelFailed(t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((StringEntity) o);
                    }
                });
    }

    /**
     * Loads the likes of live moves. A failure is reported through onSetLikeFailed.
     */
    public void getLiveExplainLike(Map map, LiveExplainDetailCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .getLiveExplainLike(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleResponse(LiveExplainLikeBean bean) {
                        if (callback != null) {
                            callback.onLiveExplainLikeSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            callback.onSetLikeFailed(t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((LiveExplainLikeBean) o);
                    }
                });
    }

    /**
     * Fetches the komi for a challenge from the social service. The result is parsed as an
     * IntegerEntity only when the success text is present.
     */
    public void getProChallengeKomi(String engineId, PlayRoomRuleCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The engine id is sent under the key user_code.
        params.put("user_code", engineId);
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .getChallengeKomi(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleResponse(ResponseBody bean) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String result = bean.string();
                                if (result.contains("\"code\":\"0\"")) {
                                    IntegerEntity baseBean = gson.fromJson(result, IntegerEntity.class);
                                    callback.getProChallengeKomiSuccess(baseBean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(result, ErrorBean.class);
                                    callback.onError(errorBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            callback.getProChallengeKomiFailed(t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }
                });
    }

    /**
     * Checks the state of a WeChat goods order. A missing orderId is sent as the text "null".
     */
    public void getWxPayGoodsResult(Map map, WxPayCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class).getWxPayGoodsResult(map.get("orderId") + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleResponse(WxPayGoodsResultBean bean) {
                        if (callback != null) {
                            callback.onWxPayGoodsResultSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            callback.onWxPayGoodsResultFailed(t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((WxPayGoodsResultBean) o);
                    }
                });
    }

    /**
     * Sets a like on a live move. A failure is reported through onLiveExplainDetailFailed.
     */
    public void setExplainLike(Map map, LiveExplainDetailCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .setLiveExplainLike(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                    }

                    public void handleResponse(SetExplainLikeBean bean) {
                        if (callback != null) {
                            callback.onSetLikeSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            callback.onLiveExplainDetailFailed(t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((SetExplainLikeBean) o);
                    }
                });
    }

    // 提交JSON数据，仅处理错误响应
    public void postWithJson(String url, JSONObject jsonObject, final PlayGameCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        // Each call builds its service against one base URL. Social calls use socialUrl, the
        // engine card call uses userUrl, and the puzzle and move calls use engineUrl.
        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // The request is subscribed on the IO scheduler and observed on AndroidSchedulers.mainThread().
        // Every callback method below therefore runs on that scheduler, not on the network thread.
        selsatoApi.getGribXmlStr(url, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    // Transport failures stop here without reaching the callback. A caller of
                    // postWithJson hears only about errors that came back inside a response body.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        // The untyped observer receives the raw element, and this cast assumes
                        // updateGameState emits an OkHttp ResponseBody. Any other type throws
                        // ClassCastException here, outside the try block below.
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        // With a null callback the request is still sent, but nothing is reported.
                        if (callback != null) {

                            Gson gson = new Gson();
                            ErrorBean errorMsg;//错误信息

                            try {
                                // string() reads the whole body into memory and the body can be
                                // read only once. The text is kept in a local so that either
                                // branch can parse it.
                                String response = responseBody.string();
                               // Success is recognized only by the exact text "code":"0" anywhere
                               // in the raw body, with the zero quoted and no space after the
                               // colon. A numeric 0 or a space after the colon fails the check,
                               // and the same text inside a nested field passes it. A change in
                               // the server's JSON format has to keep this exact text. In this
                               // method a match does nothing.
                               if (response.contains("\"code\":\"0\"")){

                               }else {
                                   // Any body without the success text is parsed as an ErrorBean.
                                   // Gson leaves fields that are absent from the JSON at their
                                   // Java defaults.
                                   errorMsg = gson.fromJson(response, ErrorBean.class);
                                   callback.onError(errorMsg);
                               }
                            } catch (Exception e) {
                                // Read and parse failures end here, including a body that is not
                                // JSON. The stack trace is printed, and the callback gets neither
                                // a result nor an error.
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    // 获取关注和粉丝数
    public void getFFNum2(final String url, final FollowListCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        selsatoApi.getFFNum(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            // e.getMessage() returns null for exceptions built without a message,
                            // so the failure callback can receive null.
                            callback.getFFNumFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            PlayFFNumBean playFFNumBean;//关注和粉丝数网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // This is the same quoted-zero check as in postWithJson. A match
                                // is parsed as PlayFFNumBean and anything else goes to onError as
                                // an ErrorBean.
                                if (response.contains("\"code\":\"0\"")) {
                                    playFFNumBean = gson.fromJson(response, PlayFFNumBean.class);
                                    callback.getFFNumSuccess(playFFNumBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    // 延长引擎卡
    public void extendEngineCard(Map<String,String> params, final EngineCardCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi=retrofitClient.createService(ApiUrls.userUrl, SelsatoApi.class);

        // The user argument comes from the "USER_NAME" preference, not from "SELSATO_NUM" like the
        // social calls. When nothing is stored, an empty string is sent.
        selsatoApi.extendEngineCard(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "USER_NAME", ""),(Map) params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ExtendEngineCardBean>() {

                    @Override
                    public void onError(Throwable e) {
                        if(callback!=null){
                            callback.onExtendEngineCardFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ExtendEngineCardBean objectBaseRespBean) {
                        handleResponse(objectBaseRespBean);
                    }

                    // A null callback drops the result. The server-side request has still been
                    // made.
                    private void handleResponse(ExtendEngineCardBean baseRespBean) {
                        if(callback!=null){
                            callback.onExtendEngineCardSuccess(baseRespBean);
                        }
                    }
                });
    }

    // 落子
    public void placeStone2(Map<String,String> params, final GameActionCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        // The move request goes to ApiUrls.engineUrl, and the params map is passed through with
        // the caller's keys and values unchanged.
        SelsatoApi selsatoApi=retrofitClient.createService(ApiUrls.engineUrl, SelsatoApi.class);

        selsatoApi.getPublicGenmove((Map) params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<PlaceStoneBean>() {

                    @Override
                    public void onError(Throwable e) {
                        if(callback!=null){
                            callback.onPlaceStoneFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(PlaceStoneBean placeStoneBean) {
                        handleResponse(placeStoneBean);
                    }

                    private void handleResponse(PlaceStoneBean baseRespBean) {
                        if(callback!=null){
                            callback.onPlaceStoneSuccess(baseRespBean);
                        }
                    }
                });
    }

    // 获取群组好友列表
    public void groupFriends(Map<String, Object> params, final ChatGroupFriendsCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // "SELSATO_NUM" is read from preferences on every call, so a value stored later takes
        // effect on the next request. When the key is absent, an empty string is sent.
        selsatoApi.getGroupList(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.groupFriendsFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            ChatGroupFriendsBean chatGroupFriendsBean;//群组好友列表网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // The quoted-zero text selects ChatGroupFriendsBean; every other
                                // body becomes an ErrorBean passed to onError.
                                if (response.contains("\"code\":\"0\"")) {
                                    chatGroupFriendsBean = gson.fromJson(response, ChatGroupFriendsBean.class);
                                    callback.groupFriendsSuccess(chatGroupFriendsBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    // 清除群聊的置顶消息
    public void chatCancelTop(Map<String, Object> params, final ChatListCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // The user argument is the "SELSATO_NUM" preference, and the whole params map is sent
        // alongside it.
        selsatoApi.removeGroupTop(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.chatCancelTopFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            ChatCancelTopBean chatCancelTopBean;//清除群聊的置顶消息网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // Only a body containing the quoted zero is parsed as
                                // ChatCancelTopBean. A parse failure lands in the catch below and
                                // reports nothing.
                                if (response.contains("\"code\":\"0\"")) {
                                    chatCancelTopBean = gson.fromJson(response, ChatCancelTopBean.class);
                                    callback.chatCancelTopSuccess(chatCancelTopBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    // 获取群聊列表
    public void chatList2(Map<String, Object> params, final ChatListCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // Same user argument as chatCancelTop. The list request also passes the caller's params
        // map through unchanged.
        selsatoApi.chatList(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.chatListFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            ChatListBean chatListBean;//群聊列表网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // Success and failure are split by the raw substring check, not by
                                // the HTTP status. An HTTP error that surfaces through onError
                                // never reaches this method.
                                if (response.contains("\"code\":\"0\"")) {
                                    chatListBean = gson.fromJson(response, ChatListBean.class);
                                    callback.chatListSuccess(chatListBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    // 获取粉丝列表
    public void getFansList(Map<String, Object> params, final FollowListCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // Fans are fetched with getFollowingList, while getFollowList below serves the follow
        // list. Both parse into FFBean.
        selsatoApi.getFollowingList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.getFansListFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            FFBean ffBean;//粉丝列表网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // The quoted-zero check selects FFBean; any other body becomes an
                                // ErrorBean for onError.
                                if (response.contains("\"code\":\"0\"")) {
                                    ffBean = gson.fromJson(response, FFBean.class);
                                    callback.getFansListSuccess(ffBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    // 主动邀请下棋
    public void inviteUser(Map<String, Object> params, final GameInviteCallback callback) {
        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // The invite sends only the caller's params and no "SELSATO_NUM" argument.
        selsatoApi.inviteToGame(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {

                        if (callback != null) {
                            callback.inviteUserFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            ThreeStringBean threeStringBean;//邀请下棋响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // A successful invite is parsed as ThreeStringBean, and every
                                // other body as an ErrorBean.
                                if (response.contains("\"code\":\"0\"")) {
                                    threeStringBean = gson.fromJson(response, ThreeStringBean.class);
                                    callback.inviteUserSuccess(threeStringBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    // 删除群聊
    public void chatDelete(Map<String, Object> params, final ChatListCallback callback) {
        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // Only "groupId" is taken from params, and the rest of the map is not sent. Concatenating
        // with "" turns the value into text: an Integer 42 becomes "42", and a missing key becomes
        // the literal "null".
        selsatoApi.deleteAllGroupMessages(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""), params.get("groupId") + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {

                        if (callback != null) {
                            callback.chatDeleteFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            ChatDeleteBean chatDeleteBean;//删除群聊网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // The quoted-zero text selects ChatDeleteBean; every other body
                                // becomes an ErrorBean passed to onError.
                                if (response.contains("\"code\":\"0\"")) {
                                    chatDeleteBean = gson.fromJson(response, ChatDeleteBean.class);
                                    callback.chatDeleteSuccess(chatDeleteBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    // 设置备注名
    public void setRemarks(Map<String, String> params, final ChatFriendCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // This map is typed Map<String, String>, unlike the Object maps of the other social calls.
        // It is sent together with the "SELSATO_NUM" user argument.
        selsatoApi.setFollowAlias(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""), (Map) params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onGetChatFriendInfoFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            SetRemarksBean setRemarksBean;//设置备注名网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // Only a body containing the quoted zero is parsed as
                                // SetRemarksBean and passed to setRemarksSuccess.
                                if (response.contains("\"code\":\"0\"")) {
                                    setRemarksBean = gson.fromJson(response, SetRemarksBean.class);
                                    callback.setRemarksSuccess(setRemarksBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    // 分页获取谜题列表
    public void getPuzzleList(int page, final PuzzleCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.engineUrl, SelsatoApi.class);

        // A fresh map holds only the page, boxed to an Integer, so page 3 sends {"page": 3}. No
        // range check is made here: zero and negative pages are sent as given.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);

        selsatoApi.getMixedPuzzles(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<PuzzleListBean>() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onGetPuzzleListFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(PuzzleListBean puzzleListBean) {
                        handleResponse(puzzleListBean);
                    }

                    private void handleResponse(final PuzzleListBean response) {
                        if (callback != null) {
                            callback.onGetPuzzleListSuccess(response);
                        }
                    }
                });
    }

    // 获取选择题形式的谜题
    public void getOptionsPuzzle(String categories, final PuzzleCallback callback) {
        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.engineUrl, SelsatoApi.class);

        // categories is passed as a single string, exactly as given, with no splitting or encoding
        // here.
        selsatoApi.getPuzzleOptions(categories)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<PuzzleOptionsBean>() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onGetOptionsPuzzleFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(final PuzzleOptionsBean response) {
                        handleResponse(response);
                    }

                    private void handleResponse(final PuzzleOptionsBean response) {
                        if (callback != null) {
                            callback.onGetOptionsPuzzleSuccess(response);
                        }
                    }
                });
    }

    // 按区域获取谜题
    public void getAreaPuzzle(String area, final PuzzleCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.engineUrl, SelsatoApi.class);

        // area is passed as given. The decoded PuzzleAreaBean below is reported without any code
        // check.
        selsatoApi.getPuzzleArea(area)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<PuzzleAreaBean>() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onGetAreaPuzzleFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(PuzzleAreaBean puzzleAreaBean) {
                        handleResponse(puzzleAreaBean);
                    }

                    private void handleResponse(final PuzzleAreaBean response) {
                        if (callback != null) {
                            callback.onGetAreaPuzzleSuccess(response);
                        }
                    }
                });
    }

    // 修改群聊名字
    public void modifyGroupName(Map<String, Object> params, final ChatGroupModifyCallback callback) {
        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // groupId and groupName are both turned into text with + "". If "groupName" is missing,
        // the literal "null" is sent as the new name, and a number such as 7 is sent as "7".
        selsatoApi.updateGroupName(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""), params.get("groupId") + "", params.get("groupName") + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onModifyGroupNickNameFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            ChatModifyGroupNameBean chatModifyGroupNameBean;//修改群聊名字网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // The quoted-zero text selects ChatModifyGroupNameBean; any other
                                // body becomes an ErrorBean.
                                if (response.contains("\"code\":\"0\"")) {
                                    chatModifyGroupNameBean = gson.fromJson(response, ChatModifyGroupNameBean.class);
                                    callback.modifyGroupNameSuccess(chatModifyGroupNameBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    // 修改群聊昵称
    public void modifyGroupNickName(Map<String, Object> params, final ChatGroupModifyCallback callback) {
        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // The key is "groupNickName" with this exact case. A missing key or a differently cased
        // key sends the literal "null" as the nickname.
        selsatoApi.updateGroupNickname(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""),
                params.get("groupId") + "", params.get("groupNickName") + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onModifyGroupNameFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            ChatModifyGroupNickNameBean chatModifyGroupNickNameBean;//修改群聊昵称网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // Only a body containing the quoted zero is parsed as
                                // ChatModifyGroupNickNameBean.
                                if (response.contains("\"code\":\"0\"")) {
                                    chatModifyGroupNickNameBean = gson.fromJson(response, ChatModifyGroupNickNameBean.class);
                                    callback.modifyGroupNickNameSuccess(chatModifyGroupNickNameBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    // 获取群聊的聊天记录
    public void chatRecord(Map<String, Object> params, final ChatMessageCallback callback) {
        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // groupId is sent twice: once as its own text argument and once inside the full params
        // map, which is passed along unchanged.
        selsatoApi.getGroupMessages(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""),
                params.get("groupId") + "", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.chatRecordFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            ChatRecordBean chatRecordBean;//群聊聊天记录网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // The quoted-zero text selects ChatRecordBean; every other body
                                // becomes an ErrorBean passed to onError.
                                if (response.contains("\"code\":\"0\"")) {
                                    chatRecordBean = gson.fromJson(response, ChatRecordBean.class);
                                    callback.chatRecordSuccess(chatRecordBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    // 获取关注列表
    public void getFollowList(Map<String, Object> params, final FollowListCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // The follow list uses getFollowList and is reported through getFollowListSuccess or
        // getFollowListFailed.
        selsatoApi.getFollowList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.getFollowListFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            FFBean ffBean;//关注列表网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // This uses the same FFBean type and the same substring check as
                                // getFansList.
                                if (response.contains("\"code\":\"0\"")) {
                                    ffBean = gson.fromJson(response, FFBean.class);
                                    callback.getFollowListSuccess(ffBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    // 发送请求，不处理响应
    public void markAllRead(Map<String, String> params) {
        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.engineUrl, SelsatoApi.class);

        // The request goes to ApiUrls.engineUrl with the caller's params. The result and any error
        // are dropped, and nothing reports back to the caller.
        selsatoApi.trackOceanEngineRegister((Map) params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    // The body is handed over but never read.
                    private void handleResponse(ResponseBody response) {
                    }
                });
    }

    // 发送请求，不处理响应
    public void markRead(Map<String, String> params) {
        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.engineUrl, SelsatoApi.class);

        // This is the same fire-and-forget pattern as markAllRead, but through
        // trackOceanEngineFeedback. Errors are dropped silently.
        selsatoApi.trackOceanEngineFeedback((Map) params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    // The response body is not read here.
                    private void handleResponse(ResponseBody response) {
                    }
                });
    }

    //发送聊天消息
    public void sendChatMessage(JSONObject jsonObject, ChatMessageCallback callback) {
        // Retrofit resolves the endpoint path against this base URL. The host chosen here must
        // match the one SelsatoApi.sendMessage belongs to. Each method in this class picks its own
        // base: socialUrl, engineUrl, authUrl or userUrl.
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        api.sendMessage(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can return null, for example for an exception created
                        // without a message. The failed callback must accept null.
                        if (callback != null) {
                            callback.chatSendMessageFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // With a null callback the body is never read or parsed.
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                // string() reads the whole body into memory and closes it, so it
                                // can be called only once. The single string is reused for both
                                // the check and the parsing.
                                String string = responseBody.string();
                                // The success test is a plain substring match on the raw JSON. It
                                // needs the code written as the string "0" with no whitespace
                                // around the colon. A body such as {"code":0} or {"code" : "0"}
                                // goes to the ErrorBean branch instead.
                                if (string.contains("\"code\":\"0\"")) {
                                    ChatSendMessageBean chatSendMessageBean = gson.fromJson(string, ChatSendMessageBean.class);
                                    callback.chatSendMessageSuccess(chatSendMessageBean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(string, ErrorBean.class);
                                    callback.onError(errorBean);

                                }
                            } catch (Exception e) {
                                // If reading or parsing throws, the exception is only printed.
                                // Neither the success nor the error callback is called for this
                                // response.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 获取用户列表
     */
    public void getAllUserList3(Map map, GameInviteCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        api.getFollowList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.getAllUserListFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String string = responseBody.string();
                                // Same code "0" substring test as sendChatMessage.
                                if (string.contains("\"code\":\"0\"")) {
                                    PlayAllUserBean playAllUserBean = gson.fromJson(string, PlayAllUserBean.class);
                                    callback.getAllUserListSuccess(playAllUserBean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(string, ErrorBean.class);
                                    callback.onError(errorBean);

                                }
                            } catch (Exception e) {
                                // A read or parse failure is only printed; no callback is called.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //谜题排名
    public void getPuzzleRankList(Map map, PuzzleRankCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        api.getPuzzleScoreRank(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<PuzzleBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onGetPuzzleRankListFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(PuzzleBean puzzleBean) {
                        if (callback != null) {
                            // The bean is handed over as parsed, with no check of any code field.
                            // The callback has to inspect the result itself.
                            callback.onGetPuzzleRankListSuccess(puzzleBean);
                        }
                    }
                });
    }

    //修改群通知
    public void modifyGroupNotice(Map map, ChatGroupNoticeCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // SELSATO_NUM is read from shared preferences on every call, so a changed value applies to
        // the next request. The group id and notice become strings by concatenation. A missing key
        // sends the text "null" rather than failing: a map without "groupNotice" sends "null" as
        // the notice.
        api.updateGroupNotice(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""), map.get("groupId") + "", map.get("groupNotice") + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onModifyGroupNoticeFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String string = responseBody.string();
                                // Same code "0" substring test as sendChatMessage.
                                if (string.contains("\"code\":\"0\"")) {
                                    ChatModifyGroupNoticeBean chatModifyGroupNoticeBean = gson.fromJson(string, ChatModifyGroupNoticeBean.class);
                                    callback.modifyGroupNoticeSuccess(chatModifyGroupNoticeBean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(string, ErrorBean.class);
                                    callback.onError(errorBean);

                                }
                            } catch (Exception e) {
                                // A read or parse failure is only printed; no callback is called.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //讲解点赞
    public void setExplainLike(Map map, LiveExplainCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        api.setGameExplainLike(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SetExplainLikeBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onSetLikeFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(SetExplainLikeBean setExplainLikeBean) {
                        if (callback != null) {
                            // The parsed bean goes to the callback without a code check here.
                            callback.onSetLikeSuccess(setExplainLikeBean);
                        }
                    }
                });
    }

    //聊天置顶
    public void chatTop(Map map, ChatListCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // SELSATO_NUM is read fresh on each call. The map is passed on unchanged.
        api.addGroupTop(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.chatTopFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String string = responseBody.string();
                                // Same code "0" substring test as sendChatMessage.
                                if (string.contains("\"code\":\"0\"")) {
                                    ChatTopBean chatTopBean = gson.fromJson(string, ChatTopBean.class);
                                    callback.chatTopSuccess(chatTopBean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(string, ErrorBean.class);
                                    callback.onError(errorBean);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //忘记密码
    public void forgotPassword(Map map, ForgotPasswordCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.authUrl, SelsatoApi.class);
        api.forgotPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ForgotPasswordBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onForgotPasswordFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ForgotPasswordBean forgotpasswordBean) {
                        if (callback != null) {
                            // The parsed bean goes to the callback without a code check here.
                            callback.onForgotPasswordSuccess(forgotpasswordBean);
                        }
                    }
                });
    }

    //获取谜题得分
    public void getPuzzleScore(String oauth, Map map, PuzzleCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // oauth is passed through as the first argument and is not read or checked here.
        api.getPuzzleScore(oauth, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<PuzzleScoreBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onGetPuzzleScoreFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(PuzzleScoreBean puzzleScoreBean) {
                        if (callback != null) {
                            // The parsed bean goes to the callback without a code check here.
                            callback.onGetPuzzleScoreSuccess(puzzleScoreBean);
                        }
                    }
                });
    }

    //修改规则
    public void modifyRule(JSONObject params, PlayRoomRuleCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // gameroomId is taken out of params for the path argument, and params is also sent whole,
        // so the id travels twice. A params object without "gameroomId" sends the text "null" as
        // the id.
        api.changrSetting(params.get("gameroomId") + "", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.modifyRuleFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String string = responseBody.string();
                                // Same code "0" substring test as sendChatMessage.
                                if (string.contains("\"code\":\"0\"")) {
                                    ModifyRuleBean modifyRuleBean = gson.fromJson(string, ModifyRuleBean.class);
                                    callback.modifyRuleSuccess(modifyRuleBean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(string, ErrorBean.class);
                                    callback.onError(errorBean);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //设置状态
    public void setCaptureState(Map params, CaptureStateCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.authUrl, SelsatoApi.class);
        api.setCaptureState(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<CaptureSetStateBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.setStateFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(CaptureSetStateBean setStateBean) {
                        if (callback != null) {
                            // The parsed bean goes to the callback without a code check here.
                            callback.setStateSuccess(setStateBean);
                        }
                    }
                });
    }

    //检查生涯课程用户
    public void checkLifeCourseUser(Map params, LifeCourseCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        api.checkLifeCourse(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<CheckLifeCourse>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.checkLifeCourseUserFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(CheckLifeCourse setStateBean) {
                        if (callback != null) {
                            // The parsed bean goes to the callback without a code check here.
                            callback.checkLifeCourseUserSuc(setStateBean);
                        }
                    }
                });
    }

    //获取免费区域信息
    public void getFreeArea(Map params, PlayGameCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        api.getPublicArea(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AreaBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.getFreeAreaFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(AreaBean areaBean) {
                        if (callback != null) {
                            // The parsed bean goes to the callback without a code check here.
                            callback.getFreeAreaSuccess(areaBean);
                        }
                    }
                });
    }

    //获取充值选项列表
    public void getRechargeList(RechargeListCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class);
        // This request carries nothing from the caller, so repeated calls send the same request.
        api.getSCRechargeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RechargeListBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onRechargeListFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(RechargeListBean rechargeListBean) {
                        if (callback != null) {
                            // The parsed bean goes to the callback without a code check here.
                            callback.onRechargeListSuccess(rechargeListBean);
                        }
                    }
                });
    }

    //用户状态批量查询
    public void multiWsUser(String oauth, JSONObject jsonObject, LoginCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // oauth and the JSON body are passed through unchanged.
        api.getMultiUserStatus(oauth, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.multiWsUserFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String string = responseBody.string();
                                // Only a body containing code "0" reaches the callback. There is
                                // no ErrorBean branch here, so for any other code the callback
                                // hears nothing for this response.
                                if (string.contains("\"code\":\"0\"")) {
                                    MultiWsUserBean multiWsUserBean = gson.fromJson(string, MultiWsUserBean.class);
                                    callback.multiWsUserSuccess(multiWsUserBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //用户地址设置
    public void setUserAddress(String oauth, String nickName, String country, String address, UserAddressCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class);
        // All four strings are passed unchanged; nothing here checks them for null or empty
        // values.
        api.updateLocation(oauth, nickName, country, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onUserAddressSetFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String string = responseBody.string();
                                // Same code "0" substring test as sendChatMessage.
                                if (string.contains("\"code\":\"0\"")) {
                                    UserAddressSetBean userAddressSetBean = gson.fromJson(string, UserAddressSetBean.class);
                                    callback.onUserAddressSetSuccess(userAddressSetBean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(string, ErrorBean.class);
                                    callback.onError(errorBean);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //检查token是否有效
    public void checkToken(Map params, LoginCallback callback) {
        // Every other request here uses getInstance().createService. This one is built from
        // getTokenInstance() with TokenType.DEFAULT_TOKEN, so it goes through a different client
        // setup.
        SelsatoApi api = RetrofitClients.getInstance().createServiceFor(ApiUrls.authUrl, SelsatoApi.class, TokenType.DEFAULT_TOKEN);
        api.checkOauthToken(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An HTTP 400 is reported as the literal "invalid_token", so callers can
                        // treat it like the invalid-token marker found in a body. Any other HTTP
                        // status ends here with no callback at all. Only failures that are not
                        // HttpException, such as I/O errors, pass their message on.
                        if (e instanceof HttpException) {
                            if (((HttpException) e).response().code() == 400) {
                                if (callback != null) {
                                    // The same callback method serves both the 400 case and other
                                    // failures. Only the message text tells them apart.
                                    callback.checkTokenFailed("invalid_token");
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.checkTokenFailed(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String string = responseBody.string();
                                // Any occurrence of "invalid_token" anywhere in the body selects
                                // TokenInvalidBean, not just one in a particular field. Every
                                // other body, whatever code it carries, is parsed as
                                // CheckTokenBean and reported as success.
                                if (string.contains("invalid_token")) {
                                    TokenInvalidBean invalidBean = gson.fromJson(string, TokenInvalidBean.class);
                                    callback.onTokenInvalid(invalidBean);
                                } else {
                                    CheckTokenBean checkTokenBean = gson.fromJson(string, CheckTokenBean.class);
                                    callback.checkTokenSuccess(checkTokenBean);
                                }
                            } catch (Exception e) {
                                // Unlike the other raw-body handlers in this class, a read or
                                // parse failure here is also reported through checkTokenFailed. A
                                // body that cannot be read or parsed therefore still reaches the
                                // caller.
                                e.printStackTrace();
                                callback.checkTokenFailed(e.getMessage());
                            }
                        }
                    }
                });
    }

    //获取免费引擎ID
    public void getFreeEngineId(String oauth, FreeEngineCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // oauth is the only input and is passed through unchanged.
        api.getFreeEnginePlans(oauth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<GetFreeEngineBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onFreeEngineFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(GetFreeEngineBean getFreeEngineBean) {
                        if (callback != null) {
                            // The parsed bean goes to the callback without a code check here.
                            callback.getFreeEngineIdSuccess(getFreeEngineBean);
                        }
                    }
                });
    }

    //举报
    public void reportArea(Map map, ReportCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // username and report_id are passed as separate arguments and also remain inside the map
        // that is sent. A missing key becomes the text "null": a map with only "report_id" sends
        // "null" as the username.
        api.getReportArea(map.get("username") + "", map.get("report_id") + "", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ReportAreaBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onReportAreaFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ReportAreaBean reportAreaBean) {
                        if (callback != null) {
                            // The parsed bean goes to the callback without a code check here.
                            callback.onReportAreaSuccess(reportAreaBean);
                        }
                    }
                });
    }

    //发起新的群聊天
    public void newGroupChat(Map params, ChatFriendActionCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // SELSATO_NUM is read fresh on each call. The params map is passed on unchanged.
        api.saveGroup(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.newGroupChatFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String string = responseBody.string();
                                // Same code "0" substring test as sendChatMessage.
                                if (string.contains("\"code\":\"0\"")) {
                                    ChatNewGroupChatBean chatNewGroupChatBean = gson.fromJson(string, ChatNewGroupChatBean.class);
                                    callback.newGroupChatSuccess(chatNewGroupChatBean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(string, ErrorBean.class);
                                    callback.onError(errorBean);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //用户性别设置
    public void setUserGender(String oauth, int sex, UserGenderCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class);
        // sex is sent as given; no range check is made here.
        api.updateGender(oauth, sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.setUserGenderFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String string = responseBody.string();
                                // Same code "0" substring test as sendChatMessage.
                                if (string.contains("\"code\":\"0\"")) {
                                    UserGenderSetBean userGenderSetBean = gson.fromJson(string, UserGenderSetBean.class);
                                    callback.setUserGenderSuccess(userGenderSetBean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(string, ErrorBean.class);
                                    callback.onError(errorBean);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    // 课程购买
    public void purchaseCourse(String courseId,CourseCallback courseCallback){
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .purchaseCourse(courseId,courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    // This is not an override but a typed helper, which onNext calls after casting
                    // the emitted Object.
                    public void handleResult(BuyCourseBean buyCourseBean) {
                        // Every callback in this class is optional; when it is null the result is
                        // silently dropped.
                        if (courseCallback != null) {
                            courseCallback.onBuyCourseSuccess(buyCourseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (courseCallback != null) {
                            // getMessage() may be null, and it is passed through unchanged here.
                            courseCallback.onBuyCourseFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast must match the element type the service call emits; a mismatch
                        // throws ClassCastException inside onNext.
                        handleResult((BuyCourseBean) o);
                    }
                });
    }

    // 创建教室
    public void createClassroom(Map map, ClassroomCallback classroomCallback){
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .createClassroom(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    public void handleResult(CreateClassroomBean createClassroomBean) {
                        if (classroomCallback != null) {
                            classroomCallback.createClassroomSuccess(createClassroomBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (classroomCallback != null) {
                            classroomCallback.onCreateClassroomFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // Same rule: the cast type has to match what createClassroom emits.
                        handleResult((CreateClassroomBean) o);
                    }
                });
    }

    // 删除教室
    public void deleteClassroom(Map map, ClassroomCallback classroomCallback){
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .deleteClassroomById(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    public void handleResult(DeleteClassroomBean deleteClassroomBean) {
                        if (classroomCallback != null) {
                            classroomCallback.deleteClassroomSuccess(deleteClassroomBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (classroomCallback != null) {
                            classroomCallback.onDeleteClassroomFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((DeleteClassroomBean) o);
                    }
                });
    }

    /**
     * 获取局id
     */
    public void getGameroomKifuMeta(Map params, GameIdCallback gameIdCallback){
        // Concatenating with "" turns any value into text, so a missing "user_code" key becomes
        // the four letters "null" instead of a null argument. The "gameroom_id" value below is
        // passed on unconverted.
        String userCode = "" + params.get("user_code");
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .getGameroomKifuMeta(params.get("gameroom_id"), userCode, params)
                .subscribeOn(Schedulers.io())                   // 执行订阅事件的线程
                .observeOn(AndroidSchedulers.mainThread())          // 观察者观察事件时所在的线程
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    // The service call emits a raw body here, so success or failure is decided
                    // from the body text rather than by a typed bean.
                    public void handleResult(ResponseBody responseBody) {
                        if (gameIdCallback != null) {
                            // Gson is only created when a callback is there to receive the result;
                            // with a null callback the body is never read.
                            Gson gson = new Gson();
                            try {
                                // ResponseBody.string() consumes the stream, so the body can be
                                // read only once; the text is kept in data and parsed from there.
                                String data = responseBody.string();
                                // This is a plain substring test. Only the exact text "code":"0",
                                // with the zero quoted and no space after the colon, counts as
                                // success. A numeric 0, or "code": "0" with a space, goes to the
                                // error branch.
                                if (data.contains("\"code\":\"0\"")) {
                                    GameIdBean bean = gson.fromJson(data, GameIdBean.class);
                                    gameIdCallback.onGameIdSuccess(bean);
                                } else {
                                    // Every other body is read as ErrorBean, and only its message
                                    // is handed to the callback.
                                    ErrorBean bean = gson.fromJson(data, ErrorBean.class);
                                    gameIdCallback.onGameIdFailed(bean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and HTTP errors arrive here. Error codes carried inside a
                        // successful body are reported by handleResult instead.
                        if (gameIdCallback != null) {
                            gameIdCallback.onGameIdFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast assumes the stream emits ResponseBody; any other element type
                        // throws ClassCastException inside onNext.
                        handleResult((ResponseBody) o);
                    }
                });

    }

    /**
     * 提取棋局Id，并将其从参数中移除
     */
    public final String extractGameroomId(Map params) {
        // The value is read before the key is removed; swapping the two steps would always return
        // "null". A missing key also yields the text "null", never null.
        String gameroomId = "" + params.get("gameroomId");
        // This changes the caller's map, so the map must be modifiable; an unmodifiable one throws
        // UnsupportedOperationException. Afterwards the map no longer holds "gameroomId" for any
        // later use.
        params.remove("gameroomId");
        return gameroomId;
    }

    /**
     * 获取可落子点
     */
    public void showArea(Map params, GameActionCallback gameCallback){
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .getTunnelArea(params)
                .subscribeOn(Schedulers.io())                   // 执行订阅事件的线程
                .observeOn(AndroidSchedulers.mainThread())                        // 观察者观察事件时所在的线程
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    public void handleResult(AreaBean areaBean) {
                        if (gameCallback != null) {
                            gameCallback.onShowAreaSuccess(areaBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (gameCallback != null) {
                            gameCallback.onShowAreaFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // Same rule: the cast type has to match what getTunnelArea emits.
                        handleResult((AreaBean) o);
                    }
                });

    }

    /**
     * 获取可选项
     */
    public void getTunnelOptions(Map params, GameActionCallback gameCallback){
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .getTunnelOptions(params)
                .subscribeOn(Schedulers.io())                   // 执行订阅事件的线程
                .observeOn(AndroidSchedulers.mainThread())          // 观察者观察事件时所在的线程
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    public void handleResult(OptionsBean optionsBean) {
                        if (gameCallback != null) {
                            gameCallback.onShowOptionsSuccess(optionsBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (gameCallback != null) {
                            gameCallback.onShowOptionsFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((OptionsBean) o);
                    }
                });

    }

    /**
     * 获取操作信息
     */
    public void getLiveExplainSummary(Map params,LiveExplainCallback callback){
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .getGameSlideList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    public void handleResult(LiveExplainBean liveExplainData) {
                        if (callback != null) {
                            callback.onLiveExplainSuccess(liveExplainData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onLiveExplainDetailsFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((LiveExplainBean) o);
                    }
                });
    }

    /**
     * 获取操作详情
     */
    public void getLiveExplainDetails(Map params, LiveExplainCallback callback){
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .getGameExplainDetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    public void handleResult(LiveExplainDetailsBean liveExplainDetailsData) {
                        if (callback != null) {
                            callback.onLiveExplainDetailsSuccess(liveExplainDetailsData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onLiveExplainDetailsFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((LiveExplainDetailsBean) o);
                    }
                });
    }

    /**
     * 获取操作详情点赞情况
     */
    public void getExplainMoveLikes(Map params,LiveExplainCallback callback){
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .getGameExplainLike(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    public void handleResult(LiveExplainLikeBean liveExplainLikeBean) {
                        if (callback != null) {
                            callback.onLiveExplainLikeSuccess(liveExplainLikeBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onLiveExplainFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((LiveExplainLikeBean) o);
                    }
                });
    }

    /**
     * 获取子棋局预览
     */
    public void getGameLevel(String gameId,Map params, GamesLevelCallback callback){
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .getGameLevel(gameId,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    public void handleResult(GenerateGameLevelBean generateGameLevelData) {
                        if (callback != null) {
                            callback.onGetGamesLevelSuc(generateGameLevelData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onGetGamesLevelFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((GenerateGameLevelBean) o);
                    }
                });
    }

    /**
     * 获取棋局等级排名
     */
    public void getGamesLevelRankMap(Map params, GamesLevelCallback callback){
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .getRankMsg(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    public void handleResult(GamesLevelMapBean gamesLevelMapData) {
                        if (callback != null) {
                            callback.getGamesLevelRankMapSuc(gamesLevelMapData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.getGamesLevelRankMapFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((GamesLevelMapBean) o);
                    }
                });
    }

    /**
     * 创建文件夹
     */
    public void createFolder(String name,SaveBoardFolderCallback saveBoardFolderCallback){
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .createFolder(name)
                .subscribeOn(Schedulers.io())  //多次指定上游的线程只有第一次指定的有效,也就是说多次指定被观察者生产事件的线程时只有第一次指定的有效，
                .observeOn(AndroidSchedulers.mainThread()) //而多次指定下游的线程是可以的，也就是说可以重复指定观察者处理生产事件的线程
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    public void handleResult(CreateNewFolderBean createNewFolderBean) {
                        if (saveBoardFolderCallback != null) {
                            saveBoardFolderCallback.onCreateNewFolderSuccess(createNewFolderBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (saveBoardFolderCallback != null) {
                            saveBoardFolderCallback.onCreateNewFolderFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((CreateNewFolderBean) o);
                    }
                });
    }

    /**
     * 注册
     */
    public void register(Map map,RegisterCallback registerCallback){
        RetrofitClients.getInstance().createService(ApiUrls.authUrl, SelsatoApi.class)
                .register(map)
                .subscribeOn(Schedulers.io())  //多次指定上游的线程只有第一次指定的有效,也就是说多次指定被观察者生产事件的线程时只有第一次指定的有效，
                .observeOn(AndroidSchedulers.mainThread()) //而多次指定下游的线程是可以的，也就是说可以重复指定观察者处理生产事件的线程
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    public void handleResult(RegisterBean responseBean) {
                        if (registerCallback != null) {
                            registerCallback.onRegisterSuccess(responseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (registerCallback != null) {
                            registerCallback.onRegisterFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((RegisterBean) o);
                    }
                });
    }

    /**
     * 登录接口
     */
    public void loginByPassword(Map param,LoginCallback loginCallback){
        RetrofitClients
                .getInstance()
                .createServiceFor(ApiUrls.authUrl, SelsatoApi.class, TokenType.DEFAULT_TOKEN)
                .loginByPassword(param)
                //多次指定上游的线程只有第一次指定的有效,也就是说多次指定被观察者生产事件的线程时只有第一次指定的有效，
                // 而多次指定下游的线程是可以的，也就是说可以重复指定观察者处理生产事件的线程
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    public void handleResult(LoginBean loginBean) {
                        if (loginCallback != null) {
                            loginCallback.onLoginSuccess(loginBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An HttpException carries the server's non-2xx response, and its error
                        // body holds the failure details sent by the server.
                        if (e instanceof HttpException) {
                            //得到错误的响应
                            retrofit2.Response<?> response = ((HttpException) e).response();
                            //通过body拿到错误返回的数据
                            ResponseBody responseBody = response.errorBody();
                            // When there is no error body, the login callback is not called at all
                            // for this error.
                            if (responseBody != null) {
                                try {
                                    // The body is read once into data; the stream cannot be read a
                                    // second time.
                                    String data = responseBody.string();
                                    //Gson将传进来的json转换为ThreeStringBean实体类
                                    Gson gson = new Gson();
                                    // Gson returns null for an empty body, and that null reaches
                                    // onLoginFailed unchanged.
                                    ThreeStringBean error = gson.fromJson(data, ThreeStringBean.class);
                                    if (loginCallback != null) {
                                        loginCallback.onLoginFailed(error);
                                    }

                                } catch (Exception e1) {
                                    // An error body that is not valid JSON for ThreeStringBean is
                                    // only printed, and no failure reaches the callback.
                                    e1.printStackTrace();
                                }
                            }
                        } else {
                            // Network errors and other failures have no response body, so only the
                            // message is passed on.
                            if (loginCallback != null) {
                                // A null message becomes an empty string, so on this path the
                                // callback always gets non-null text.
                                loginCallback.onLoginFailed(e.getMessage() == null ? "" : e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((LoginBean) o);
                    }
                });

    }

    /**
     * 用户信息签名
     */
    public void updateSignature(String id,String userInfoSignBean, UserSignCallback userSignCallback){
        RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class)
                .updateSignature(id,userInfoSignBean)
                .subscribeOn(Schedulers.io())  //多次指定上游的线程只有第一次指定的有效,也就是说多次指定被观察者生产事件的线程时只有第一次指定的有效，
                .observeOn(AndroidSchedulers.mainThread()) //而多次指定下游的线程是可以的，也就是说可以重复指定观察者处理生产事件的线程
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    // The body is parsed by hand, in the same way as in getGameroomKifuMeta.
                    public void handleResult(ResponseBody responseBody) {
                        if (userSignCallback != null) {
                            Gson gson = new Gson();
                            try {
                                String data = responseBody.string();
                                // This uses the same exact-substring success test: only "code":"0"
                                // with a quoted zero and no spaces counts as success.
                                if (data.contains("\"code\":\"0\"")) {
                                    UserSignSetBean bean = gson.fromJson(data, UserSignSetBean.class);
                                    userSignCallback.setUserSignSuccess(bean);
                                } else {
                                    ErrorBean bean = gson.fromJson(data, ErrorBean.class);
                                    // Unlike the game-id path, the whole ErrorBean is passed on,
                                    // not just its message.
                                    userSignCallback.onError(bean);
                                }
                            } catch (Exception e) {
                                // Read or parse failures are only printed; no callback method
                                // runs.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (userSignCallback != null) {
                            // Transport failures use a separate method from the in-band error
                            // reported through onError(ErrorBean).
                            userSignCallback.setUserSignFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((ResponseBody) o);
                    }
                });
    }

    /**
     * 设置用户状态
     */
    public void setUserStatus(String id, Map userInfoSignBean, UserStatusCallback userStatusCallback){
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .setUserStatus(id,userInfoSignBean)
                .subscribeOn(Schedulers.io())  //多次指定上游的线程只有第一次指定的有效,也就是说多次指定被观察者生产事件的线程时只有第一次指定的有效，
                .observeOn(AndroidSchedulers.mainThread()) //而多次指定下游的线程是可以的，也就是说可以重复指定观察者处理生产事件的线程
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    public void handleResult(ResponseBody responseBody) {
                        if (userStatusCallback != null) {
                            Gson gson = new Gson();
                            try {
                                String data = responseBody.string();
                                // This uses the same exact-substring success test as the other
                                // raw-body handlers.
                                if (data.contains("\"code\":\"0\"")) {
                                    // The success body is read as ThreeStringBean, the same bean
                                    // the login path uses for its error body.
                                    ThreeStringBean bean = gson.fromJson(data, ThreeStringBean.class);
                                    userStatusCallback.setUserStatusSuccess(bean);
                                } else {
                                    ErrorBean bean = gson.fromJson(data, ErrorBean.class);
                                    // The whole ErrorBean is passed on, so the caller reads the
                                    // message itself.
                                    userStatusCallback.onError(bean);
                                }
                            } catch (Exception e) {
                                // Read or parse failures are only printed; neither callback method
                                // runs.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (userStatusCallback != null) {
                            userStatusCallback.setUserStatusFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((ResponseBody) o);
                    }
                });
    }

    /**
     * 获取用户等级
     */
    public void getUserLevel(String id, LevelCallback levelCallback){
        RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class)
                .getLevel(id)
                .subscribeOn(Schedulers.io())  //多次指定上游的线程只有第一次指定的有效,也就是说多次指定被观察者生产事件的线程时只有第一次指定的有效，
                .observeOn(AndroidSchedulers.mainThread()) //而多次指定下游的线程是可以的，也就是说可以重复指定观察者处理生产事件的线程
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    public void handleResult(LevelBean levelBean) {
                        if (levelCallback != null) {
                            levelCallback.onLevelSuccess(levelBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (levelCallback != null) {
                            levelCallback.onLevelFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((LevelBean) o);
                    }
                });
    }

    /**
     * 获取举报信息
     */
    public void getReportInfo(Map params, ReportCallback reportCallback){
        // Both values are turned into text, so a missing key gives "null" rather than null. The
        // full params map is still sent along with them.
        String userName = "" + params.get("username");
        String reportId = "" + params.get("id");
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .getReportInfo(userName,reportId, params)
                .subscribeOn(Schedulers.io())  //多次指定上游的线程只有第一次指定的有效,也就是说多次指定被观察者生产事件的线程时只有第一次指定的有效，
                .observeOn(AndroidSchedulers.mainThread()) //而多次指定下游的线程是可以的，也就是说可以重复指定观察者处理生产事件的线程
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    public void handleResult(ReportInfoBean reportInfoBean) {
                        if (reportCallback != null) {
                            reportCallback.onReportInfoSuccess(reportInfoBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (reportCallback != null) {
                            reportCallback.onReportAreaFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((ReportInfoBean) o);
                    }
                });
    }

    /**
     * 获取公共留言信息
     */
    public void getBranchReport(Map params, ReportCallback reportCallback){
        // Unlike getReportInfo, these are plain casts. A missing key stays null, and a value that
        // is not a String throws ClassCastException before the request is built.
        String username = (String) params.get("username");
        String reportId = (String) params.get("report_id");
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .getReportBranch(username,reportId, params)
                .subscribeOn(Schedulers.io())  //多次指定上游的线程只有第一次指定的有效,也就是说多次指定被观察者生产事件的线程时只有第一次指定的有效，
                .observeOn(AndroidSchedulers.mainThread()) //而多次指定下游的线程是可以的，也就是说可以重复指定观察者处理生产事件的线程
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    public void handleResult(ResponseBody responseBody) {
                        if (reportCallback != null) {
                            Gson gson = new Gson();
                            try {
                                String data = responseBody.string();
                                // This uses the same exact-substring success test as the other
                                // raw-body handlers.
                                if (data.contains("\"code\":\"0\"")) {
                                    DismantleObjectBean bean = gson.fromJson(data, DismantleObjectBean.class);
                                    reportCallback.onDismantleObjectSuccess(bean);
                                } else {
                                    ErrorBean bean = gson.fromJson(data, ErrorBean.class);
                                    // In-band errors share onReportInfoFailed with transport
                                    // errors in onError, so the callback receives only a message
                                    // and cannot tell the two apart.
                                    reportCallback.onReportInfoFailed(bean.getMsg());
                                }
                            } catch (Exception e) {
                                // Read or parse failures are only printed; no callback method
                                // runs.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (reportCallback != null) {
                            // getMessage() may be null here and is passed on as is.
                            reportCallback.onReportInfoFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((ResponseBody) o);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserProfile(String id, GameZoneUserInfoCallback callback){
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .getUserProfile(id)
                .subscribeOn(Schedulers.io())  //多次指定上游的线程只有第一次指定的有效,也就是说多次指定被观察者生产事件的线程时只有第一次指定的有效，
                .observeOn(AndroidSchedulers.mainThread()) //而多次指定下游的线程是可以的，也就是说可以重复指定观察者处理生产事件的线程
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    public void handleResult(ResponseBody responseBody) {
                        if (callback != null) {
                            Gson gson = new Gson();
                            try {
                                String data = responseBody.string();
                                // This uses the same exact-substring success test; any other body
                                // is treated as an error.
                                if (data.contains("\"code\":\"0\"")) {
                                    GameZoneUserInfoBean bean = gson.fromJson(data, GameZoneUserInfoBean.class);
                                    callback.getUserInfoSuccess(bean);
                                } else {
                                    ErrorBean bean = gson.fromJson(data, ErrorBean.class);
                                    // The whole ErrorBean is passed to onError, while transport
                                    // failures go to getUserInfoFailed with only a message.
                                    callback.onError(bean);
                                }
                            } catch (Exception e) {
                                // Read or parse failures are only printed; no callback method
                                // runs.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.getUserInfoFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((ResponseBody) o);
                    }
                });
    }

    /**
     * 应答对局邀请
     */
    public void ackGameInvite(Map params, GameInviteCallback createRoomCallback){
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .ackGameInvite(params)
                .subscribeOn(Schedulers.io())  //多次指定上游的线程只有第一次指定的有效,也就是说多次指定被观察者生产事件的线程时只有第一次指定的有效，
                .observeOn(AndroidSchedulers.mainThread()) //而多次指定下游的线程是可以的，也就是说可以重复指定观察者处理生产事件的线程
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    public void handleResult(ResponseBody responseBody) {
                        if (createRoomCallback != null) {
                            Gson gson = new Gson();
                            try {
                                String data = responseBody.string();
                                // This uses the same exact-substring success test as the other
                                // raw-body handlers.
                                if (data.contains("\"code\":\"0\"")) {
                                    // A successful answer is read as CreateRoomBean and reported
                                    // through createRoomSuccess.
                                    CreateRoomBean bean = gson.fromJson(data, CreateRoomBean.class);
                                    createRoomCallback.createRoomSuccess(bean);
                                } else {
                                    ErrorBean bean = gson.fromJson(data, ErrorBean.class);
                                    // The whole ErrorBean is passed on, separately from transport
                                    // failures in createRoomFailed.
                                    createRoomCallback.onError(bean);
                                }
                            } catch (Exception e) {
                                // Read or parse failures are only printed; no callback method
                                // runs.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (createRoomCallback != null) {
                            createRoomCallback.createRoomFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((ResponseBody) o);
                    }
                });
    }

    /**
     * 收藏棋谱
     */
    public void collectKifu(String id, Map params, KifuCallback kifuCallback){
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .favouriteKifu(id, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {}

                    public void handleResult(CollectionBean collectionBean) {
                        if (kifuCallback != null) {
                            kifuCallback.onCollectSuccess(collectionBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed before the callback runs, and it is printed
                        // even when the callback is null.
                        e.printStackTrace();
                        if (kifuCallback != null) {
                            // getMessage() may be null and is passed on unchanged.
                            kifuCallback.onCollectFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast type has to match what collectKifu emits, or onNext throws
                        // ClassCastException.
                        handleResult((CollectionBean) o);
                    }
                });
    }

    /**
     * Sends an accept action for the game named in params, with the whole map as the body. A
     * missing gameId entry is not rejected: string concatenation turns it into the text "null".
     */
    public void playAcceptAction(Map params, PlayGameCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .Permit_game_play("" + params.get("gameId"), params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            // Nothing runs when the stream ends. Any loading state has to be cleared from the
            // callback methods.
            @Override
            public void onStart() {}

            public void onResult(ResponseBody body) {
                if (callback != null) {
                    Gson gson = new Gson();
                    try {
                        // ResponseBody.string() consumes the body, so the text is read once into
                        // json, and every later test and parse works on that copy.
                        String json = body.string();
                        // A response carrying code 0 is a success, anything else is an error
                        if (json.contains("\"code\":\"0\"")) {
                            // Success carries no payload, so the body is not parsed on this path.
                            callback.playAcceptActionSuccess();
                        } else {
                            // A body without code 0 is parsed as ErrorBean and sent to onError.
                            // That is separate from playAcceptActionFailed, which receives only
                            // stream errors.
                            ErrorBean bean = gson.fromJson(json, ErrorBean.class);
                            callback.onError(bean);
                        }
                    } catch (Exception e) {
                        // A read or parse failure is only printed. In that case the callback gets
                        // neither a success nor an error call.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                PlayGameCallback playCallback = callback;
                if (playCallback != null) {
                    // getMessage() can return null, so the ...Failed methods must accept a null
                    // message.
                    playCallback.playAcceptActionFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                onResult((ResponseBody) value);
            }
        });
    }

    /**
     * Typed response: any VariantBean that arrives goes to onShowVariantSuccess without a code
     * check. Only errors raised by the stream reach onShowVariantFailed.
     */
    public void showVariant(Map params, GameActionCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .getTunnelVariation(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(VariantBean bean) {
                GameActionCallback variantCallback = callback;
                if (variantCallback != null) {
                    variantCallback.onShowVariantSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                GameActionCallback variantCallback = callback;
                if (variantCallback != null) {
                    variantCallback.onShowVariantFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                // The cast assumes SelsatoApi.showVariant emits VariantBean. Any other type throws
                // ClassCastException here.
                onResult((VariantBean) value);
            }
        });
    }

    /**
     * Typed response with no code check, like showVariant. folderId is passed through as given.
     */
    public void deleteFolder(String folderId, SaveBoardFolderCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .deleteFolder(folderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(DeleteFolderBean bean) {
                SaveBoardFolderCallback deleteFolderCallback = callback;
                if (deleteFolderCallback != null) {
                    deleteFolderCallback.onDeleteFolderSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                SaveBoardFolderCallback deleteFolderCallback = callback;
                if (deleteFolderCallback != null) {
                    deleteFolderCallback.onDeleteFolderFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                onResult((DeleteFolderBean) value);
            }
        });
    }

    /**
     * Reads bonus data from the user service. It takes no arguments, so the request carries only
     * what the client itself adds.
     */
    public void getBonus(BonusCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class)
                .getActivities().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(BonusBean bean) {
                BonusCallback bonusCallback = callback;
                if (bonusCallback != null) {
                    bonusCallback.onBonusSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                BonusCallback bonusCallback = callback;
                if (bonusCallback != null) {
                    bonusCallback.onBonusFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                onResult((BonusBean) value);
            }
        });
    }

    /**
     * Builds every path value from params by concatenation, so an absent username or id becomes
     * the text "null".
     */
    public void reportKifu(Map params, ReportCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .getReportKifu("" + params.get("username"), "" + params.get("id"), "" + params.get("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(ReportKifuBean bean) {
                ReportCallback reportCallback = callback;
                if (reportCallback != null) {
                    reportCallback.onReportKifuSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                ReportCallback reportCallback = callback;
                if (reportCallback != null) {
                    reportCallback.onReportKifuFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                onResult((ReportKifuBean) value);
            }
        });
    }

    /**
     * wsGameId is read from the same JSON object that is then sent whole as the body. A missing
     * key yields the text "null".
     */
    public void playBackMove(JSONObject object, PlayGameCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .SendBackMoveMessage("" + object.get("wsGameId"), object)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(ResponseBody body) {
                if (callback != null) {
                    Gson gson = new Gson();
                    try {
                        String json = body.string();
                        // This is a plain text match on the raw body. It only sees the compact
                        // form with a quoted zero, so a spaced "code": "0" or a numeric 0 goes to
                        // the error branch. A matching fragment anywhere in the body, including
                        // inside a nested object, counts as success.
                        if (json.contains("\"code\":\"0\"")) {
                            PlayBackMoveBean bean = gson.fromJson(json, PlayBackMoveBean.class);
                            callback.playBackMoveSuccess(bean);
                        } else {
                            ErrorBean bean = gson.fromJson(json, ErrorBean.class);
                            callback.onError(bean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                PlayGameCallback playCallback = callback;
                if (playCallback != null) {
                    playCallback.playBackMoveFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                onResult((ResponseBody) value);
            }
        });
    }

    /**
     * The engine object is passed through untouched; params goes as a separate argument.
     */
    public void startEngine(Object engine, Map params, EngineCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .startEngine(engine, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(StartEngineBean bean) {
                EngineCallback engineCallback = callback;
                if (engineCallback != null) {
                    engineCallback.onStartEngineSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                EngineCallback engineCallback = callback;
                if (engineCallback != null) {
                    engineCallback.onStartEngineFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                onResult((StartEngineBean) value);
            }
        });
    }

    /**
     * Wrapped response checked for code 0, like the play calls.
     */
    public void deleteFriendForGroup(Map params, ChatFriendActionCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .deleteGroup(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""),
                        "" + params.get("groupId"),
                params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(ResponseBody body) {
                if (callback != null) {
                    Gson gson = new Gson();
                    try {
                        String json = body.string();
                        if (json.contains("\"code\":\"0\"")) {
                            ChatDeleteFriendForGroupBean bean = gson.fromJson(json, ChatDeleteFriendForGroupBean.class);
                            callback.deleteFriendForGroupSuccess(bean);
                        } else {
                            ErrorBean bean = gson.fromJson(json, ErrorBean.class);
                            callback.onError(bean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ChatFriendActionCallback chatCallback = callback;
                if (chatCallback != null) {
                    chatCallback.deleteFriendForGroupFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                onResult((ResponseBody) value);
            }
        });
    }

    /**
     * Typed response with no code check.
     */
    public void getBonusClock(BonusClockCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class)
                .getBonusClock().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(BonusClockBean bean) {
                BonusClockCallback bonusClockCallback = callback;
                if (bonusClockCallback != null) {
                    bonusClockCallback.onBonusClockSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                BonusClockCallback bonusClockCallback = callback;
                if (bonusClockCallback != null) {
                    bonusClockCallback.onBonusClockFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                onResult((BonusClockBean) value);
            }
        });
    }

    /**
     * Typed response with no code check. The whole params map is also passed after the two path
     * values.
     */
    public void getReportOptions(Map params, ReportCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .getReportOptions("" + params.get("username"), "" + params.get("game_id"), params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(ReportOptionsBean bean) {
                ReportCallback reportCallback = callback;
                if (reportCallback != null) {
                    reportCallback.onReportOptionsSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                ReportCallback reportCallback = callback;
                if (reportCallback != null) {
                    reportCallback.onReportOptionsFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                onResult((ReportOptionsBean) value);
            }
        });
    }

    /**
     * Wrapped response. On code 0 the body is parsed again as PlayEndBean; otherwise it is parsed
     * as ErrorBean.
     */
    public void playEnd(Map params, PlayGameCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .sendJudgeData("" + params.get("wsGameId"), params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(ResponseBody body) {
                if (callback != null) {
                    Gson gson = new Gson();
                    try {
                        String json = body.string();
                        if (json.contains("\"code\":\"0\"")) {
                            PlayEndBean bean = gson.fromJson(json, PlayEndBean.class);
                            callback.playEndSuccess(bean);
                        } else {
                            ErrorBean bean = gson.fromJson(json, ErrorBean.class);
                            callback.onError(bean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                PlayGameCallback playCallback = callback;
                if (playCallback != null) {
                    playCallback.playEndFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                onResult((ResponseBody) value);
            }
        });
    }

    /**
     * Typed response with no code check. Only params is sent.
     */
    public void startFreeEngine(Map params, FreeEngineCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .startFreeEngine(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(StartFreeEngineBean bean) {
                FreeEngineCallback freeEngineCallback = callback;
                if (freeEngineCallback != null) {
                    freeEngineCallback.startFreeEngineSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                FreeEngineCallback freeEngineCallback = callback;
                if (freeEngineCallback != null) {
                    freeEngineCallback.onStartFreeEngineFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                onResult((StartFreeEngineBean) value);
            }
        });
    }

    /**
     * Wrapped response checked for code 0.
     */
    public void findFriends(Map params, ChatFriendActionCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .getSearchFollowListByNickname(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""),
                        "" + params.get("type"),
                params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(ResponseBody body) {
                if (callback != null) {
                    Gson gson = new Gson();
                    try {
                        String json = body.string();
                        if (json.contains("\"code\":\"0\"")) {
                            ChatFriendsBean bean = gson.fromJson(json, ChatFriendsBean.class);
                            callback.findFriendsSuccess(bean);
                        } else {
                            ErrorBean bean = gson.fromJson(json, ErrorBean.class);
                            callback.onError(bean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ChatFriendActionCallback chatCallback = callback;
                if (chatCallback != null) {
                    chatCallback.findFriendsFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                onResult((ResponseBody) value);
            }
        });
    }

    /**
     * Typed response with no code check. bonusId is passed through as given.
     */
    public void receiveBonus(String bonusId, BonusReceiveCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class)
                .receiveActivityBonus(bonusId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(BonusReceiveBean bean) {
                BonusReceiveCallback bonusReceiveCallback = callback;
                if (bonusReceiveCallback != null) {
                    bonusReceiveCallback.onBonusReceiveSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                BonusReceiveCallback bonusReceiveCallback = callback;
                if (bonusReceiveCallback != null) {
                    bonusReceiveCallback.onBonusReceiveFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                onResult((BonusReceiveBean) value);
            }
        });
    }

    /**
     * Typed response with no code check, and no arguments.
     */
    public void getStoreItems(StoreItemsCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class)
                .getAllStoreItems().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(StoreItemsBean bean) {
                StoreItemsCallback storeItemsCallback = callback;
                if (storeItemsCallback != null) {
                    storeItemsCallback.onStoreItemsSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                StoreItemsCallback storeItemsCallback = callback;
                if (storeItemsCallback != null) {
                    storeItemsCallback.onStoreItemsFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                onResult((StoreItemsBean) value);
            }
        });
    }

    /**
     * gameId comes as its own argument here rather than from params. Params is sent as well.
     */
    public void getPlayGameChatList(String gameId, Map params, PlayGameCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .ENP_getMsg(gameId, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(ResponseBody body) {
                if (callback != null) {
                    Gson gson = new Gson();
                    try {
                        String json = body.string();
                        if (json.contains("\"code\":\"0\"")) {
                            PlayGameChatListBean bean = gson.fromJson(json, PlayGameChatListBean.class);
                            callback.playGameChatListSuccess(bean);
                        } else {
                            ErrorBean bean = gson.fromJson(json, ErrorBean.class);
                            callback.onError(bean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                PlayGameCallback playCallback = callback;
                if (playCallback != null) {
                    playCallback.playGameChatListFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                onResult((ResponseBody) value);
            }
        });
    }

    /**
     * Typed response with no code check.
     */
    public void stopEngine(Object engine, EngineCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .stopEngine(engine, engine).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(StopEngineBean bean) {
                EngineCallback engineCallback = callback;
                if (engineCallback != null) {
                    engineCallback.onStopEngineSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                EngineCallback engineCallback = callback;
                if (engineCallback != null) {
                    engineCallback.onStopEngineFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                onResult((StopEngineBean) value);
            }
        });
    }

    /**
     * Wrapped response checked for code 0. Only the stored user number is added in front of
     * params.
     */
    public void follow(Map params, ChatFriendActionCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .follow(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""), params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(ResponseBody body) {
                if (callback != null) {
                    Gson gson = new Gson();
                    try {
                        String json = body.string();
                        if (json.contains("\"code\":\"0\"")) {
                            ChatFollowBean bean = gson.fromJson(json, ChatFollowBean.class);
                            callback.followSuccess(bean);
                        } else {
                            ErrorBean bean = gson.fromJson(json, ErrorBean.class);
                            callback.onError(bean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ChatFriendActionCallback chatCallback = callback;
                if (chatCallback != null) {
                    chatCallback.followFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                onResult((ResponseBody) value);
            }
        });
    }

    /**
     * This is the only call on assetsUrl. Typed response with no code check.
     */
    public void getGoodsDetail(String goodsId, CourseCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.assetsUrl, SelsatoApi.class)
                .getGoodsDetailJson(goodsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(GoodsDetailJsonBean bean) {
                CourseCallback goodsDetailCallback = callback;
                if (goodsDetailCallback != null) {
                    goodsDetailCallback.getGoodsDetailSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                CourseCallback goodsDetailCallback = callback;
                if (goodsDetailCallback != null) {
                    goodsDetailCallback.getGoodsDetailFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                onResult((GoodsDetailJsonBean) value);
            }
        });
    }

    /**
     * A null userKey means an anonymous request: a separate client without a token and the general
     * report-type endpoint. Otherwise the shared client and the per-user endpoint are used.
     */
    public void getReportType(String userKey, ReportSubjectCallback callback) {
        SelsatoApi api;
        // Without a key the request goes out through a client that sends no token
        if (userKey == null) {
            api = RetrofitClients.getInstance()
                    .createServiceFor(ApiUrls.userUrl, SelsatoApi.class, TokenType.NO_TOKEN);
        } else {
            // Only null counts as missing. An empty key still takes this branch and is sent to the
            // per-user endpoint.
            api = RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class);
        }
        (userKey == null ? api.getReportType() : api.getUserReport(userKey)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(ReportTypeBean bean) {
                ReportSubjectCallback reportTypeCallback = callback;
                if (reportTypeCallback != null) {
                    reportTypeCallback.onReportTypeSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                ReportSubjectCallback reportTypeCallback = callback;
                if (reportTypeCallback != null) {
                    reportTypeCallback.onReportTypeFail(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                onResult((ReportTypeBean) value);
            }
        });
    }

    /**
     * wsGameId is taken from the object that is also sent whole as the body, as in playBackMove.
     */
    public void playGenMove(JSONObject object, PlayGameCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .SendGenMoveMessage("" + object.get("wsGameId"), object)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(ResponseBody body) {
                if (callback != null) {
                    Gson gson = new Gson();
                    try {
                        String json = body.string();
                        if (json.contains("\"code\":\"0\"")) {
                            // The success bean is parsed from the same json text that passed the
                            // code test.
                            PlayGenMoveSuccessBean bean = gson.fromJson(json, PlayGenMoveSuccessBean.class);
                            callback.playGenMoveSuccess(bean);
                        } else {
                            ErrorBean bean = gson.fromJson(json, ErrorBean.class);
                            callback.onError(bean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                PlayGameCallback playCallback = callback;
                if (playCallback != null) {
                    playCallback.playGenMoveFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                onResult((ResponseBody) value);
            }
        });
    }

    /**
     * Fire-and-forget post: the callback only ever hears about an error body with a code other
     * than 0.
     */
    public void postPlayData(String gameId, JSONObject object, PlayGameCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .SynchronizationStateOfGames(gameId, object).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
            @Override
            public void onStart() {}

            public void onResult(ResponseBody body) {
                if (callback != null) {
                    Gson gson = new Gson();
                    try {
                        String json = body.string();
                        // Only failures are reported back
                        if (!json.contains("\"code\":\"0\"")) {
                            ErrorBean bean = gson.fromJson(json, ErrorBean.class);
                            callback.onError(bean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Stream errors are dropped here, so a failed post reaches no callback. A success is
            // silent too, and only an error body reported through onResult reaches the callback.
            @Override
            public void onError(Throwable e) {}

            @Override
            public void onNext(Object value) {
                onResult((ResponseBody) value);
            }
        });
    }

    // 购买课程
    public void buyCourse(String courseId, CourseCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        Observable<BuyCourseBean> observable = selsatoApi.purchaseCourse(courseId, courseId);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.onBuyCourseFailed(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                BuyCourseBean bean = (BuyCourseBean) response;
                if (callback != null) {
                    callback.onBuyCourseSuccess(bean);
                }
            }
        });
    }

    // 关闭引擎
    public void stopEngine2(Object engineId, EngineCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        Observable<StopEngineBean> observable = selsatoApi.stopEngine(engineId, engineId);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.onStopEngineFailed(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                StopEngineBean bean = (StopEngineBean) response;
                if (callback != null) {
                    callback.onStopEngineSuccess(bean);
                }
            }
        });
    }

    // 新建棋谱文件夹
    public void createNewFolder(String name, SaveBoardFolderCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        Observable<CreateNewFolderBean> observable = selsatoApi.createFolder(name);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.onCreateNewFolderFailed(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                CreateNewFolderBean bean = (CreateNewFolderBean) response;
                if (callback != null) {
                    callback.onCreateNewFolderSuccess(bean);
                }
            }
        });
    }

    // 获取对局水平
    public void getGamesLevel(String gameId, Map params, GamesLevelCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        Observable<GenerateGameLevelBean> observable = selsatoApi.getGameLevel(gameId, params);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.onGetGamesLevelFail(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                GenerateGameLevelBean bean = (GenerateGameLevelBean) response;
                if (callback != null) {
                    callback.onGetGamesLevelSuc(bean);
                }
            }
        });
    }

    // 选点
    public void showOptions(Map<String, String> params, GameActionCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        Observable<OptionsBean> observable = selsatoApi.getTunnelOptions((Map) params);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.onShowOptionsFailed(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                OptionsBean bean = (OptionsBean) response;
                if (callback != null) {
                    callback.onShowOptionsSuccess(bean);
                }
            }
        });
    }

    // 取消收藏
    public void getCollection(String userName, Map params, KifuCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        Observable<CollectionBean> observable = selsatoApi.removeFavouriteKifu(userName, params);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.onDeleteKifuFailed(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                CollectionBean bean = (CollectionBean) response;
                if (callback != null) {
                    callback.onCollectionUpdated(bean);
                }
            }
        });
    }

    // 搜索收藏的棋谱
    public void modifyKifu(String userName, Map params, KifuCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        Observable<KifuListBean> observable = selsatoApi.searchFavouriteKifus(userName, params);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.onKifuRecordFailed(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                KifuListBean bean = (KifuListBean) response;
                if (callback != null) {
                    callback.onKifuRecordSuccess(bean);
                }
            }
        });
    }

    // 获取等级
    public void getLevel(String userName, LevelCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class);
        Observable<LevelBean> observable = selsatoApi.getLevel(userName);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.onLevelFailed(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                LevelBean bean = (LevelBean) response;
                if (callback != null) {
                    callback.onLevelSuccess(bean);
                }
            }
        });
    }

    // 直播解说点赞状态
    public void likeLiveExplain(Map params, LiveExplainCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        Observable<LiveExplainLikeBean> observable = selsatoApi.getLiveExplainLike(params);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.onLiveExplainLikeFailed(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                LiveExplainLikeBean bean = (LiveExplainLikeBean) response;
                if (callback != null) {
                    callback.onLiveExplainLikeSuccess(bean);
                }
            }
        });
    }

    // 棋谱拆解
    public void dismantleReport(Map<String, Object> params, ReportCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        Observable<ResponseBody> observable = selsatoApi.getReportBranch(params.get("username") + "", params.get("report_id") + "", params);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.onReportFailed(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                if (callback == null) return;
                ResponseBody responseBody = (ResponseBody) response;
                Gson gson = new Gson();
                try {
                    String responseString = responseBody.string();
                    if (responseString.contains("\"code\":\"0\"")) {
                        DismantleObjectBean bean = gson.fromJson(responseString, DismantleObjectBean.class);
                        callback.onDismantleObjectSuccess(bean);
                    } else {
                        callback.onReportFailed(gson.fromJson(responseString, ErrorBean.class).getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 对局结果同步
    public void playResultCheck(String gameId, JSONObject object, PlayGameCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        Observable<ResponseBody> observable = selsatoApi.SynchronizationStateOfGames(gameId, object);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null)
                    callback.playEndFailed(e.getMessage());
            }

            @Override
            public void onNext(Object response) {
                if (callback == null) return;
                ResponseBody responseBody = (ResponseBody) response;
                Gson gson = new Gson();
                try {
                    String responseString = responseBody.string();
                    if (responseString.contains("\"code\":\"0\"")) {
                        PlayEndBean bean = gson.fromJson(responseString, PlayEndBean.class);
                        callback.playEndSuccess(bean);
                    } else {
                        callback.playEndFailed(gson.fromJson(responseString, ErrorBean.class).getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
