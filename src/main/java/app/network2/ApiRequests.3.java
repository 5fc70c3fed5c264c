package app.network2;

import android.annotation.SuppressLint;

import app.api.ApiUrls;
import app.api.SelsatoApi;
import app.api.RetrofitClients;

import app.callback.BalancePayCallback;
import app.callback.BoardRecognitionCallback;
import app.callback.ChatFriendActionCallback;
import app.callback.ChatGroupInfoCallback;
import app.callback.EngineCardCallback;
import app.callback.EngineConfigurationCallback;
import app.callback.FreeEngineCallback;
import app.callback.GameActionCallback;
import app.callback.GameInviteCallback;
import app.callback.KifuCallback;
import app.callback.LifeCourseCallback;
import app.callback.LiveExplainDetailCallback;
import app.callback.LiveInfoCallback;
import app.callback.PlayGameCallback;
import app.callback.PlayRoomRuleCallback;
import app.callback.ReportSubjectCallback;
import app.callback.SubjectInfoCallback;

import com.alibaba.fastjson.JSONObject;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.AllCourseBean;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.BuyGoodsBean;
import com.selsato.mobile.bean.ChatRemoveFansBean;
import com.selsato.mobile.bean.DismantleObjectBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.ErrorBean;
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
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.IOException;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.RxSchedulers;

/**
 * Every method here starts a request and ignores the Disposable that subscribe returns, which is
 * what the CheckResult lint would report. Nothing in this class can cancel a request once it has
 * started. Each method null-checks its callback before every use on the Rx paths.
 */
@SuppressLint("CheckResult")
public class ApiRequests {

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
        // that RxSchedulers.mainThread() supplies.
        kifuList.subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFinished() {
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
        Observable<ResponseBody> responseBodyObservable = chatApi.quitGroup(goalxyId, group_id);

        responseBodyObservable
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFinished() {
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
    public void getAllCourse(Map<String, Object> param, final LifeCourseCallback callback) {

        SelsatoApi courseApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);

        // Concatenating with "" turns a missing or null value into the literal text "null". A map
        // without "type" therefore requests getGoodsTypeList("null") instead of failing.
        courseApi.getGoodsTypeList(param.get("type") + "")
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFinished() {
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
        Observable kifuReport = kifuApi.getKifuReport(url, param);
        kifuReport.subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFinished() {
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
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFinished() {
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
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFinished() {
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

        gameApi.rejectGameInvite(param)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFinished() {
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
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFinished() {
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
        gameApi.getLiveArea(param.get("live_id"), param)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFinished() {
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
        gameApi.getEngine(param.get("engineId")+"",param)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFinished() {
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
        gameApi.rejectGameRenew(param.get("gameroomId")+"",param)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFinished() {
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
        gameApi.useBackmoveItem(gameRoomId,selsatoId)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFinished() {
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
    public void liveBranch(Map<String, Object> param, final LiveInfoCallback callback) {

        SelsatoApi gameApi = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // The cast requires "live_id" to be a String or absent. An Integer value throws a
        // ClassCastException before any request is made, while an absent key passes null.
        gameApi.getLiveBranch((String) param.get("live_id"),param)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFinished() {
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
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFinished() {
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
        api.rejectGameroomConfig(jsonObject.get("gameroomId")+"",jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFinished() {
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
        api.purchaseGoodsWithBalance(param.get("goodsId")+"", param.get("optionsId")+"",param)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFinished() {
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
    public void liveChart(Map<String, Object> param, final LiveInfoCallback callback) {

        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // Same precondition as liveBranch: "live_id" must be a String or absent, or the cast
        // throws before the request starts.
        api.getLiveWinrates((String) param.get("live_id"),param)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFinished() {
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
        api.upgradeEngineCard(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "USER_NAME", ""), param)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFinished() {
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
        api.unfollowUser(param.get("followee_user_code")+"",
                SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFinished() {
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
                // A non-2xx response triggers no callback at all, so the caller receives neither
                // success nor failure.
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
                }
            }
        });
    }

    //讲棋-获取讲棋问题详情
    public void liveExplainDetails(Map<String, Object> param, final LiveExplainDetailCallback callback) {

        SelsatoApi api = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);
        // The whole param map is sent. No key is taken out of it here.
        api.getLiveMoveDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onFinished() {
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

}
