package app.network2;

import app.api.ApiUrls;
import app.api.SelsatoApi;
import app.api.RetrofitClients;

import app.callback.BonusBeanCallback;
import app.callback.BonusClockCallback;
import app.callback.BonusReceiveCallback;
import app.callback.ChatCallback;
import app.callback.DeleteFolderCallback;
import app.callback.EngineCallback;
import app.callback.FreeEngineCallback;
import app.callback.GoodsDetailCallback;
import app.callback2.PlayCallback;
import app.callback.ReportCallback;
import app.callback.ReportTypeCallback;
import app.callback.StoreItemsCallback;
import app.callback.VariantCallback;

import com.alibaba.fastjson.JSONObject;
import com.selsato.selsato_enum.TokenType;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.BonusBean;
import com.selsato.mobile.bean.BonusClockBean;
import com.selsato.mobile.bean.BonusReceiveBean;
import com.selsato.mobile.bean.ChatDeleteFriendForGroupBean;
import com.selsato.mobile.bean.ChatFollowBean;
import com.selsato.mobile.bean.ChatFriendsBean;
import com.selsato.mobile.bean.DeleteFolderBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.GoodsDetailJsonBean;
import com.selsato.mobile.bean.PlayBackMoveBean;
import com.selsato.mobile.bean.PlayEndBean;
import com.selsato.mobile.bean.PlayGameChatListBean;
import com.selsato.mobile.bean.PlayGenMoveSuccessBean;
import com.selsato.mobile.bean.ReportKifuBean;
import com.selsato.mobile.bean.ReportOptionsBean;
import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.StartEngineBean;
import com.selsato.mobile.bean.StartFreeEngineBean;
import com.selsato.mobile.bean.StopEngineBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Map;
import okhttp3.ResponseBody;

/**
 * Each method builds a SelsatoApi service for one base URL, runs the call on the io scheduler and
 * delivers results on the Android main thread, so every callback method runs on the UI thread. A
 * null callback is allowed and makes the response a no-op.
 */
public class ApiRequests {

    /**
     * Sends an accept action for the game named in params, with the whole map as the body. A
     * missing gameId entry is not rejected: string concatenation turns it into the text "null".
     */
    public void playAcceptAction(Map params, PlayCallback callback) {
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.PLAY_BASE_URL, SelsatoApi.class))
                .playAcceptAction("" + params.get("gameId"), params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            // Nothing runs when the stream ends. Any loading state has to be cleared from the
            // callback methods.
            @Override
            public void onFinish() {}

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
                PlayCallback playCallback = callback;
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
    public void showVariant(Map params, VariantCallback callback) {
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.ENGINE_BASE_URL, SelsatoApi.class))
                .showVariant(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

            public void onResult(VariantBean bean) {
                VariantCallback variantCallback = callback;
                if (variantCallback != null) {
                    variantCallback.onShowVariantSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                VariantCallback variantCallback = callback;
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
    public void deleteFolder(String folderId, DeleteFolderCallback callback) {
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.ENGINE_BASE_URL, SelsatoApi.class))
                .deleteFolder(folderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

            public void onResult(DeleteFolderBean bean) {
                DeleteFolderCallback deleteFolderCallback = callback;
                if (deleteFolderCallback != null) {
                    deleteFolderCallback.onDeleteFolderSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                DeleteFolderCallback deleteFolderCallback = callback;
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
    public void getBonus(BonusBeanCallback callback) {
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.USER_BASE_URL, SelsatoApi.class))
                .getBonus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

            public void onResult(BonusBean bean) {
                BonusBeanCallback bonusCallback = callback;
                if (bonusCallback != null) {
                    bonusCallback.onBonusSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                BonusBeanCallback bonusCallback = callback;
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.ENGINE_BASE_URL, SelsatoApi.class))
                .reportKifu("" + params.get("username"), "" + params.get("id"), "" + params.get("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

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
    public void playBackMove(JSONObject object, PlayCallback callback) {
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.PLAY_BASE_URL, SelsatoApi.class))
                .playBackMove("" + object.get("wsGameId"), object)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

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
                PlayCallback playCallback = callback;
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.ENGINE_BASE_URL, SelsatoApi.class))
                .startEngine(engine, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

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
    public void deleteFriendForGroup(Map params, ChatCallback callback) {
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.PLAY_BASE_URL, SelsatoApi.class))
                .deleteFriendForGroup(SharedPreferencesUtil.getStringSp(SelsatoApplication.getContext(), "SELSATO_NUM", ""),
                        "" + params.get("groupId"),
                params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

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
                ChatCallback chatCallback = callback;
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.USER_BASE_URL, SelsatoApi.class))
                .getBonusClock().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.ENGINE_BASE_URL, SelsatoApi.class))
                .getReportOptions("" + params.get("username"), "" + params.get("game_id"), params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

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
    public void playEnd(Map params, PlayCallback callback) {
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.PLAY_BASE_URL, SelsatoApi.class))
                .playEnd(getGameId(params), params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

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
                PlayCallback playCallback = callback;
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.ENGINE_BASE_URL, SelsatoApi.class))
                .startFreeEngine(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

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
                    freeEngineCallback.startFreeEngineFailed(e.getMessage());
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
    public void findFriends(Map params, ChatCallback callback) {
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.PLAY_BASE_URL, SelsatoApi.class))
                .findFriends(SharedPreferencesUtil.getStringSp(SelsatoApplication.getContext(), "SELSATO_NUM", ""),
                        "" + params.get("type"),
                params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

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
                ChatCallback chatCallback = callback;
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.USER_BASE_URL, SelsatoApi.class))
                .receiveBonus(bonusId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.USER_BASE_URL, SelsatoApi.class))
                .getStoreItems().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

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
    public void getPlayGameChatList(String gameId, Map params, PlayCallback callback) {
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.PLAY_BASE_URL, SelsatoApi.class))
                .getPlayGameChatList(gameId, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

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
                PlayCallback playCallback = callback;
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.ENGINE_BASE_URL, SelsatoApi.class))
                .stopEngine(engine, engine).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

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
    public void follow(Map params, ChatCallback callback) {
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.PLAY_BASE_URL, SelsatoApi.class))
                .follow(SharedPreferencesUtil.getStringSp(SelsatoApplication.getContext(), "SELSATO_NUM", ""), params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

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
                ChatCallback chatCallback = callback;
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
     * This is the only call on GOODS_BASE_URL. Typed response with no code check.
     */
    public void getGoodsDetail(String goodsId, GoodsDetailCallback callback) {
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.GOODS_BASE_URL, SelsatoApi.class))
                .getGoodsDetail(goodsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

            public void onResult(GoodsDetailJsonBean bean) {
                GoodsDetailCallback goodsDetailCallback = callback;
                if (goodsDetailCallback != null) {
                    goodsDetailCallback.getGoodsDetailSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                GoodsDetailCallback goodsDetailCallback = callback;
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
    public void getReportTypes(String userKey, ReportTypeCallback callback) {
        SelsatoApi api;
        // Without a key the request goes out through a client that sends no token
        if (userKey == null) {
            api = (SelsatoApi) RetrofitClients.newInstance()
                    .createServiceWithToken(ApiUrls.USER_BASE_URL, SelsatoApi.class, TokenType.NO_TOKEN);
        } else {
            // Only null counts as missing. An empty key still takes this branch and is sent to the
            // per-user endpoint.
            api = (SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.USER_BASE_URL, SelsatoApi.class);
        }
        (userKey == null ? api.getReportTypes() : api.getUserReportTypes(userKey)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

            public void onResult(ReportTypeBean bean) {
                ReportTypeCallback reportTypeCallback = callback;
                if (reportTypeCallback != null) {
                    reportTypeCallback.onReportTypeSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                ReportTypeCallback reportTypeCallback = callback;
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
    public void playGenMove(JSONObject object, PlayCallback callback) {
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.PLAY_BASE_URL, SelsatoApi.class))
                .playGenMove("" + object.get("wsGameId"), object)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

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
                PlayCallback playCallback = callback;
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
    public void postPlayData(String gameId, JSONObject object, PlayCallback callback) {
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.PLAY_BASE_URL, SelsatoApi.class))
                .postPlayData(gameId, object).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
            @Override
            public void onFinish() {}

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
}
