package app.network2;

import app.api.ApiUrls;
import app.api.SelsatoApi;
import app.api.RetrofitClients;
import app.callback.BoardRecognitionCallback;
import app.callback.ChatFriendCallback;
import app.callback.CaptureCallback;
import app.callback.EngineCardCallback;
import app.callback.FollowListCallback;
import app.callback.GameActionCallback;
import app.callback.KifuCallback;
import app.callback.LifeCourseCallback;
import app.callback.LiveExplainDetailCallback;
import app.callback.LiveInfoCallback;
import app.callback.LiveListCallback;
import callback.ReplicateKifuCallback;
import app.callback.SaveBoardFolderCallback;
import app.callback.StoreItemsCallback;
import app.callback.UploadGamesCallback;
import app.callback.UserAddressCallback;
import app.callback.UserBalancesCallback;
import app.callback.UserGenderCallback;

import com.selsato.selsato_enum.TokenType;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.BuyCourseRecordBean;
import com.selsato.mobile.bean.BuyEngineCardBean;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.CaptureBean;
import com.selsato.mobile.bean.ChatFriendInfoBean;
import com.selsato.mobile.bean.CollectionBean;
import com.selsato.mobile.bean.ErrorBean;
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
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.network.entity.StringEntity;
import com.google.gson.Gson;

import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.HashMap;
import java.util.Map;
import okhttp3.ResponseBody;
import rx.RxSchedulers;

/**
 * 统一 API 请求入口
 */
public class ApiRequests {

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
                .observeOn(RxSchedulers.mainThread())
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
                .observeOn(RxSchedulers.mainThread())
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
        selsatoApi.identifyRecognition(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
        selsatoApi.getLiveExplainSummaryList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                .observeOn(RxSchedulers.mainThread())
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
        selsatoApi.removeKifuFromMyBoard(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
        selsatoApi.getGoodsRecordTypes(userNum)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
        SelsatoApi selsatoApi = RetrofitClients.getSecondInstance().createServiceFor(
                ApiUrls.engineUrl, SelsatoApi.class, TokenType.NO_TOKEN);
        selsatoApi.getLiveHistory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                .observeOn(RxSchedulers.mainThread())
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
                .observeOn(RxSchedulers.mainThread())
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
        selsatoApi.buyEngineCard(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
        selsatoApi.getLiveInfo(liveNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                .observeOn(RxSchedulers.mainThread())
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
                .observeOn(RxSchedulers.mainThread())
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
        selsatoApi.purchaseStoreItem(userNum, params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
        SelsatoApi api = RetrofitClients.getSecondInstance().createServiceFor(
                ApiUrls.engineUrl,
                SelsatoApi.class, TokenType.NO_TOKEN);
        api.getAllLives()
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                .observeOn(RxSchedulers.mainThread())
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
                .observeOn(RxSchedulers.mainThread())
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
                .observeOn(RxSchedulers.mainThread())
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
        selsatoApi.getLiveBase((String) params.get("live_id"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                .observeOn(RxSchedulers.mainThread())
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
                .observeOn(RxSchedulers.mainThread())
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
                .observeOn(RxSchedulers.mainThread())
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

}
