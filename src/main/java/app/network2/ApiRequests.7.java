package app.network2;

import app.api.SelsatoApi;
import app.api.ApiUrls;
import app.api.RetrofitClients;

import app.callback.EngineExpenseCallback;
import app.callback.EngineCallback;
import app.callback.GameInviteCallback;
import app.callback.LiveExplainDetailCallback;
import app.callback.PlayGameCallback;
import app.callback.PlayRoomListCallback;
import app.callback.PlayRoomRuleCallback;
import app.callback.WxPayCallback;
import app.callback.WXPayCallback;
import app.callback.CaptureStateCallback;
import app.callback.ChatFriendCallback;

import com.alibaba.fastjson.JSONObject;
import com.selsato.mobile.bean.CancelMatchBean;
import com.selsato.mobile.bean.CaptureCancelLoginBean;
import com.selsato.mobile.bean.EngineExpenseBean;
import com.selsato.mobile.bean.EngineOptionsBean;
import com.selsato.mobile.bean.EngineStateBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.LiveExplainLikeBean;
import com.selsato.mobile.bean.PlayRoomListBean;
import com.selsato.mobile.bean.SetExplainLikeBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.UserInfoBean;
import com.selsato.mobile.bean.WXPayBean;
import com.selsato.mobile.bean.WXPayEntryBean;
import com.selsato.mobile.bean.WXPayGoodsBean;
import com.selsato.mobile.bean.WxPayGoodsResultBean;
import com.selsato.network.entity.IntegerEntity;
import com.selsato.network.entity.StringEntity;
import com.google.gson.Gson;

import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.HashMap;
import java.util.Map;

import kb.b_2;
import lb.u_2;

import okhttp3.ResponseBody;

/*
 * api请求
 * */
public class ApiRequests {

    /**
     * Requests a WeChat payment from the engine service. The callback may be null; the request is
     * still sent and its result is dropped.
     */
    public void requestWxPay(Map map, WXPayCallback callback) {
        // A service is created for every call from RetrofitClients with the base URL chosen here.
        // Payment, engine and live-explain calls use engineUrl.
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class).payWithWechat(map)
                .subscribeOn(Schedulers.io())
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    // Left empty, so completion itself triggers no callback. Callers hear only of
                    // success or failure.
                    @Override
                    public void onFinish() {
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
                .updateGameroomConfig(object.get("gameroomId") + "", object)
                .subscribeOn(Schedulers.io())
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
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
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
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
                .getEngineBills(engineId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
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
        u_2 request = null;
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // FOR_USER loads the rooms of one user, otherwise one page of all rooms
        if ("FOR_USER".equals(type)) {
            // A missing userCode is sent as the text "null" because null + "" gives "null".
            String userCode = map.get("userCode") + "";
            request = api.getGameroomUser(userCode);
        } else {
            Map<String, Object> params = new HashMap<>();
            // Only page and size are forwarded; any other key in map is dropped. A missing key is
            // put with a null value rather than left out.
            params.put("page", map.get("page"));
            params.put("size", map.get("size"));
            request = api.getGameroomList(params);
        }
        request
                .subscribeOn(Schedulers.io())
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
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
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class).queryWechatPayResult(map)
                .subscribeOn(Schedulers.io())
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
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
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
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
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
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
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
                    }

                    public void handleResponse(EngineOptionsBean bean) {
                        if (callback != null) {
                            callback.onShowEngineOptionsSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            callback.onShowEngineOptionsFailed(t.getMessage());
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
                .getGameroomPlayers(gameroomId)
                .subscribeOn(Schedulers.io())
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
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
        api.watchGameroomUser(userCodeStr, map)
                .subscribeOn(Schedulers.io())
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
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
                .reportGameTimeout(gameroomId, object)
                .subscribeOn(Schedulers.io())
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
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
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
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
                .getEngineIdsForUser(engineId)
                .subscribeOn(Schedulers.io())
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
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
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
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
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class).purchaseGoodsWithWechat(map.get("goodsId") + "", map.get("optionsId") + "", map)
                .subscribeOn(Schedulers.io())
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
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
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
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
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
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
                .getLiveMoveLikes(map)
                .subscribeOn(Schedulers.io())
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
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
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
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
        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class).getWxPayGoodsStatus(map.get("orderId") + "")
                .subscribeOn(Schedulers.io())
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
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
                .setLiveMoveLike(map)
                .subscribeOn(Schedulers.io())
                .observeOn(b_2.c())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {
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
}
