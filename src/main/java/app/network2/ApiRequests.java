package app.network2;

import app.api.ApiUrls;
import app.api.SelsatoApi;
import app.api.RetrofitClients;
import app.callback.AchievementImageCallback;
import app.callback.ChatFriendActionCallback;
import app.callback.EngineCallback;
import app.callback.GameActionCallback;
import app.callback.GamesLevelCallback;
import app.callback.GoodsExpenseCallback;
import app.callback.GoodsListCallback;
import callback.JudgeCallback;
import app.callback.LifeCourseCallback;
import app.callback.LiveInfoCallback;
import app.callback.PlayGameCallback;
import app.callback.PlayRoomRuleCallback;
import app.callback.SaveBoardFolderCallback;
import callback.UserPhotoFileCallback;
import app.callback2.ReportGenerationCallback;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.AchievementCompleteBean;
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
        Observable<ResponseBody> observable = selsatoApi.getFollowListByType(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""), map.get("type") + "", map);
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
        Observable<GoodsExpenseBean> observable = engineApi.getGoodsExpenses(map);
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

    public void getResetGameRecordPrice(PlayGameCallback callback) {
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
        Observable<ResponseBody> checkGameRoomObservable = selsatoApi.loginGameroom(map.get("gameroomId") + "", map);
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
        Observable<ResponseBody> unfollowUserObservable = selsatoApi.unfollowUserWithFields(map.get("user_code") + "", map);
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

    public void playLogout(Map map, GameActionCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // This uses the same "gameroomId" path pattern as checkGameRoom, but here both a success
        // and a non-"0" code are reported.
        Observable<ResponseBody> playLogoutObservable = selsatoApi.logoutGameroom(map.get("gameroomId") + "", map);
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
        Observable<IsALiveInfoBean> goodsListBeanObservable = selsatoApi.getLiveSituation(id);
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


    public void playRejectAction(Map map, GameActionCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // The "gameId" entry fills the path, and the map is sent in full.
        Observable<ResponseBody> playRejectActionObservable = selsatoApi.rejectGameAction(map.get("gameId") + "", map);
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
        Observable<IsBuyCourseBean> isBuyCourseBeanObservable = selsatoApi.getPurchasedCourses();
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


    public void showJudge(Map map, JudgeCallback callback) {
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

    public void playSendAction(Map map, GameActionCallback callback) {
        SelsatoApi selsatoApi = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // A success carries no parsed bean. The callback is only told that the action was
        // accepted.
        Observable<ResponseBody> playSendActionObservable = selsatoApi.sendGameAction(map.get("gameId") + "", map);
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
        RequestBody photoBody = RequestBody.create(MediaType.g("image/*"), file);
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
        Observable<StandardBean> goodsListBeanObservable = api.getAllAchievements();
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
        Observable<IsBuyCourseNewBean> isBuyCourseBeanObservable = selsatoApi.getGoodsRecord(code);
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
}
