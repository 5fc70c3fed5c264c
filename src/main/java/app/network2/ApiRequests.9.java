package app.network2;

import app.api.RetrofitClients;
import app.api.ApiUrls;
import app.api.SelsatoApi;

import com.alibaba.fastjson.JSONObject;
import com.selsato.selsato_enum.TokenType;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.CaptureSetStateBean;
import com.selsato.mobile.bean.ChatModifyGroupNoticeBean;
import com.selsato.mobile.bean.ChatNewGroupChatBean;
import com.selsato.mobile.bean.ChatSendMessageBean;
import com.selsato.mobile.bean.ChatTopBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.CheckTokenBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.ForgotPasswordBean;
import com.selsato.mobile.bean.GetFreeEngineBean;
import com.selsato.mobile.bean.ModifyRuleBean;
import com.selsato.mobile.bean.MultiWsUserBean;
import com.selsato.mobile.bean.PlayAllUserBean;
import com.selsato.mobile.bean.PuzzleBean;
import com.selsato.mobile.bean.PuzzleScoreBean;
import com.selsato.mobile.bean.RechargeListBean;
import com.selsato.mobile.bean.ReportAreaBean;
import com.selsato.mobile.bean.SetExplainLikeBean;
import com.selsato.mobile.bean.TokenInvalidBean;
import com.selsato.mobile.bean.UserAddressSetBean;
import com.selsato.mobile.bean.UserGenderSetBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Map;

import okhttp3.ResponseBody;

import reactive.RxSchedulers;
import retrofit2.HttpException;
import app.callback.ChatMessageCallback;
import app.callback.GameInviteCallback;
import app.callback.PlayRoomRuleCallback;
import app.callback.ForgotPasswordCallback;
import app.callback.PlayGameCallback;
import app.callback.FreeEngineCallback;
import app.callback.PuzzleCallback;
import app.callback.RechargeListCallback;
import app.callback.LiveExplainCallback;
import app.callback.ReportCallback;
import app.callback.CaptureStateCallback;
import callback.LoginCallback;
import app.callback.ChatGroupNoticeCallback;
import app.callback.ChatFriendActionCallback;
import app.callback.ChatListCallback;
import app.callback.UserAddressCallback;
import app.callback.UserGenderCallback;
import app.callback.LifeCourseCallback;
import app.callback.PuzzleRankCallback;

/**
 * Thin wrapper over SelsatoApi. Each method builds a Retrofit service for one base URL, runs the
 * call on the io scheduler and delivers the result to the given callback on the main thread. Two
 * response styles appear. Calls typed as ResponseBody read the raw text and choose between the
 * success bean and ErrorBean themselves. Calls typed with a bean hand the parsed object straight
 * to the callback, with no code check here. Every callback may be null; the request is still sent
 * and its result is dropped.
 */
public class ApiRequests {

    //发送聊天消息
    public void sendChatMessage(JSONObject jsonObject, ChatMessageCallback callback) {
        // Retrofit resolves the endpoint path against this base URL. The host chosen here must
        // match the one SelsatoApi.sendMessage belongs to. Each method in this class picks its own
        // base: socialUrl, engineUrl, authUrl or userUrl.
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        api.sendMessage(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onFinish() {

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
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onFinish() {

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
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<PuzzleBean>() {
                    @Override
                    public void onFinish() {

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
        api.updateGroupNotice(SharedPreferencesUtil.getStringSp(SelsatoApplication.getContext(), "SELSATO_NUM", ""), map.get("groupId") + "", map.get("groupNotice") + "")
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.modifyGroupNoticeFailed(e.getMessage());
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
        api.setExplainMoveLike(map)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<SetExplainLikeBean>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.setExplainLikeFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(SetExplainLikeBean setExplainLikeBean) {
                        if (callback != null) {
                            // The parsed bean goes to the callback without a code check here.
                            callback.setExplainLikeSuccess(setExplainLikeBean);
                        }
                    }
                });
    }

    //聊天置顶
    public void chatTop(Map map, ChatListCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // SELSATO_NUM is read fresh on each call. The map is passed on unchanged.
        api.addGroupTop(SharedPreferencesUtil.getStringSp(SelsatoApplication.getContext(), "SELSATO_NUM", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onFinish() {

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
        api.forgetPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<ForgotPasswordBean>() {
                    @Override
                    public void onFinish() {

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
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<PuzzleScoreBean>() {
                    @Override
                    public void onFinish() {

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
        api.updateGameroomGameConfig(params.get("gameroomId") + "", params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onFinish() {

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
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<CaptureSetStateBean>() {
                    @Override
                    public void onFinish() {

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
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<CheckLifeCourse>() {
                    @Override
                    public void onFinish() {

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
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<AreaBean>() {
                    @Override
                    public void onFinish() {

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
        api.getRechargeOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<RechargeListBean>() {
                    @Override
                    public void onFinish() {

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
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onFinish() {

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
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.setUserAddressFailed(e.getMessage());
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
                                    callback.setUserAddressSuccess(userAddressSetBean);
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
        SelsatoApi api = RetrofitClients.getTokenInstance().createServiceFor(ApiUrls.authUrl, SelsatoApi.class, TokenType.DEFAULT_TOKEN);
        api.checkOauthToken(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onFinish() {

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
        api.getLifeEnginePlans(oauth)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<GetFreeEngineBean>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.getFreeEngineIdFailed(e.getMessage());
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
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<ReportAreaBean>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.reportAreaFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ReportAreaBean reportAreaBean) {
                        if (callback != null) {
                            // The parsed bean goes to the callback without a code check here.
                            callback.reportAreaSuccess(reportAreaBean);
                        }
                    }
                });
    }

    //发起新的群聊天
    public void newGroupChat(Map params, ChatFriendActionCallback callback) {
        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class);
        // SELSATO_NUM is read fresh on each call. The params map is passed on unchanged.
        api.saveGroup(SharedPreferencesUtil.getStringSp(SelsatoApplication.getContext(), "SELSATO_NUM", ""), params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onFinish() {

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
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onFinish() {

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

}
