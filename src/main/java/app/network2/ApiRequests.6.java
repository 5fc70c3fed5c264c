package app.network2;

import app.api.ApiUrls;
import app.api.SelsatoApi;
import app.api.RetrofitClients;

import com.alibaba.fastjson.JSONObject;
import com.selsato.selsato_enum.TokenType;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.AcceptRuleBean;
import com.selsato.mobile.bean.ChatAddFriendForGroupBean;
import com.selsato.mobile.bean.CollectionBean;
import com.selsato.mobile.bean.CourseInfoBean;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.KifuListBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PlayAllUserBean;
import com.selsato.mobile.bean.PlayRoomInfoDetailsBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.SendJuBaoBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.VersionCheckBean;
import com.selsato.mobile.bean.VersionInfoBean;
import com.selsato.mobile.bean.WXAccessTokenBean;
import com.selsato.mobile.bean.WXAppTokenBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.List;
import java.util.Map;
import rx.RxSchedulers;
import okhttp3.ResponseBody;

import app.callback.ChatFriendActionCallback;
import app.callback.CourseCallback2;
import app.callback.CourseInfoCallback;
import app.callback.EngineCallback;
import app.callback.EngineCardCallback2;
import app.callback.EngineConfigurationCallback;
import app.callback.GameActionCallback;
import app.callback.GameInviteCallback;
import app.callback.JuBaoCallback;
import app.callback.KifuCallback;
import app.callback.PlayGameCallback;
import app.callback.PlayRoomDetailsCallback;
import app.callback.PlayRoomRuleCallback;
import callback.VersionCheckCallback;
import app.callback.VersionInfoCallback;
import app.callback.WXTokenCallback;

/**
 * Thin wrappers over SelsatoApi. Each method builds a service for one base URL, subscribes on the
 * io scheduler and delivers results on the main thread, so callbacks may update views directly. A
 * null callback does not stop the request; the reply is simply dropped. Methods typed on
 * ResponseBody decide success themselves by searching the body text, while the typed ones leave
 * parsing to the service.
 */
public class ApiRequests {

    /**
     * 获取版本更新数据
     **/

    public void checkVersion(Map<String, Object> params, VersionCheckCallback callback) {
        // This is the only method that uses the default client and the default token type. The
        // "endpoint" entry becomes a path value and also stays inside params, so it is passed on a
        // second time. If the entry is missing, the concatenation yields the text "null".
        SelsatoApi api = RetrofitClients.getInstanceWithDefault().createServiceFor(ApiUrls.engineUrl, SelsatoApi.class, TokenType.DEFAULT_TOKEN);
        api.getModuleInfo(params.get("endpoint") + "", params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                    public void onFinish() {
                    }
                });
    }

    public void getKifuList2(String user_code, Map<String, String> params, KifuCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        api.searchReportKifus(user_code, params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                    public void onFinish() {
                    }
                });
    }

    public void playAcceptReNew(Map<String, Object> params, PlayGameCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // String.valueOf turns a missing "gameroomId" into the text "null", which is then used as
        // the path value. The id also stays in the map that is sent as params.
        api.acceptGameRenew(String.valueOf(params.get("gameroomId")), params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                    public void onFinish() {

                    }
                });
    }

    public void getCourseInfo(CourseInfoCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.assetsUrl, SelsatoApi.class);
        api.getTeacherInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                    public void onFinish() {
                    }
                });
    }

    public void placeStone(Map<String, Object> params, GameActionCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        api.getTunnelGenmove(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                    public void onFinish() {
                    }
                });
    }

    public void getVersionInfo2(Map<String, String> params, VersionInfoCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        api.getVersionInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                    public void onFinish() {
                    }
                });
    }

    public void getAllUserList2(Map<String, Object> params, GameInviteCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        api.searchUserNickname(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                    public void onFinish() {
                    }
                });
    }

    public void acceptRule(JSONObject params, PlayRoomRuleCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // The room id is read from the JSONObject and turned into text. A missing key becomes
        // "null" in the path, and the whole object is also sent as the body.
        api.acceptGameroomConfig(String.valueOf(params.get("gameroomId")), params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                    public void onFinish() {
                    }
                });
    }

    public void getCourseJson(CourseCallback2 callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.assetsUrl, SelsatoApi.class);
        api.getCourseList()
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                    public void onFinish() {
                    }
                });
    }

    public void getPlayRoomDetails(String gameRoomId, String line, PlayRoomRuleCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        api.getPlayRoomInfo(gameRoomId)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                    public void onFinish() {
                    }
                });
    }

    public void getWxAccessToken(Map<String, String> params, WXTokenCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.weixinUrl, SelsatoApi.class);
        api.getOauthAccessToken(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                    public void onFinish() {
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
        api.sendEngineCommand(engineCommand, params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                    public void onFinish() {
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
                .observeOn(RxSchedulers.mainThread())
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
                    public void onFinish() {
                    }
                });
    }

    public void getEngineCard(EngineCardCallback2 callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class);
        api.getStoreEngineCards()
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                    public void onFinish() {
                    }
                });
    }

    public void getPlayRoomDetailsAndSetLine(String gameRoomId, String line, PlayRoomDetailsCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // Same request as getPlayRoomDetails and getPlayRoomDetailsCycle. The variants differ only
        // in which handler is called and whether the line is attached.
        api.getPlayRoomInfo(gameRoomId)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                    public void onFinish() {
                    }
                });
    }

    public void getWxAppToken(Map<String, Object> params, WXTokenCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.authUrl, SelsatoApi.class);
        api.requestOauthToken(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                    public void onFinish() {
                    }
                });
    }

    public void sendJuBao(Map<String, Object> params, JuBaoCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // A missing "user_code" becomes the text "null" in the path. The code also remains in
        // params.
        api.reportUserViolation(params.get("user_code") + "", params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                    public void onFinish() {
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
                .observeOn(RxSchedulers.mainThread())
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
                    public void onFinish() {
                    }
                });
    }

    public void getEngineConfiguration(String engineName, int engineLevel, EngineConfigurationCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // The user name is read from shared preferences on each call and defaults to an empty
        // string when nothing is stored. engineName and engineLevel are passed through unchecked.
        api.getEngineConfiguration(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(),
                "USER_NAME", ""), engineName, engineLevel)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                    public void onFinish() {
                    }
                });
    }

    public void getPlayRoomDetailsCycle(String gameRoomId, String line, PlayRoomDetailsCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        api.getPlayRoomInfo(gameRoomId)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                    public void onFinish() {
                    }
                });
    }
    
}
