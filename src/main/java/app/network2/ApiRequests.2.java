package app.network2;

import app.api.ApiUrls;
import app.api.SelsatoApi;
import app.api.RetrofitClients;
import app.callback.AchievementImageCallback;
import app.callback.AchievementScheduleCallback;
import app.callback.AliPayCallback;
import app.callback.AliPayResultCallback;
import app.callback.CourseCallback2;
import app.callback.EngineCallback;
import app.callback.FreeEngineCallback;
import app.callback.GamesLevelCallback;
import app.callback.InviteModelCallback;
import app.callback.KifuCallback;
import app.callback.KifuDataCallback;
import app.callback.LifePuzzleRecordCallback;
import app.callback.PlayGameCallback;
import app.callback.SmsCodeCallback;
import app.callback.SmsCodeVerifyCallback;
import app.callback.StoreExpenseCallback;

import com.alibaba.fastjson.JSONObject;
import com.selsato.mobile.bean.AchievementImgPathBean;
import com.selsato.mobile.bean.AliPayBean;
import com.selsato.mobile.bean.AliPayGoodsBean;
import com.selsato.mobile.bean.AliPayGoodsResultBean;
import com.selsato.mobile.bean.AliPayResultBean;
import com.selsato.mobile.bean.ErrorBean;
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
import com.selsato.mobile.bean.StandardBean;
import com.selsato.mobile.bean.StoreExpenseBean;
import com.selsato.mobile.bean.VariantBean;
import com.google.gson.Gson;

import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Map;
import okhttp3.ResponseBody;
import rx.RxSchedulers;

/**
 * API 请求服务类 - 集中管理网络请求
 * 统一使用 RetrofitClients.getInstance() 创建服务
 */
public class ApiRequests {

    /**
     * 获取引擎返回数据信息
     */
    public void requestOptions(Map params, final EngineCallback callback) {
        // Every method here has the same shape. It builds a SelsatoApi for one base URL, runs the
        // call on the io scheduler and delivers results through RxSchedulers.mainThread(). Each
        // callback use is guarded, so a null callback still sends the request and simply drops the
        // outcome.
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.ENGINE_URL,
                SelsatoApi.class);

        service.getTunnelOptions(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
        // Game start and judge data both go to SOCIAL_URL, and so do the two invite requests.
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.SOCIAL_URL,
                SelsatoApi.class);

        // When wsGameId is missing, concatenating null with "" puts the text "null" into the path.
        // The whole map is also sent as the request body.
        service.setGameReady(params.get("wsGameId") + "", params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
        // Verification also goes to AUTH_URL, the base shared with both SMS code requests.
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.AUTH_URL,
                SelsatoApi.class);

        service.verifySmsCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
        // The only request in this class built against ASSETS_URL, and it takes no parameters.
        SelsatoApi service = RetrofitClients.getInstance().createService(
                ApiUrls.ASSETS_URL,
                SelsatoApi.class);

        service.getAchievementConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
                ApiUrls.SOCIAL_URL,
                SelsatoApi.class);

        // The game id goes into the path as text (a missing key becomes "null"), and the whole
        // JSONObject, including wsGameId, is sent as the body.
        service.submitJudgeData(jsonObject.get("wsGameId") + "", jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
                ApiUrls.ENGINE_URL,
                SelsatoApi.class);

        // Variations come from the same ENGINE_URL tunnel as the options request and report
        // through the same EngineCallback.
        service.getTunnelVariation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
        // Sends answers for lessonId to ENGINE_URL; params is passed through unchanged.
        SelsatoApi service = RetrofitClients.getInstance().createService(ApiUrls.ENGINE_URL,
                SelsatoApi.class);

        service.submitCourseAnswer(lessonId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
                ApiUrls.ENGINE_URL,
                SelsatoApi.class);

        // achievementId and type are passed as given, and the result arrives as a StandardBean.
        service.getAchievementSchedule(achievementId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
                ApiUrls.ENGINE_URL,
                SelsatoApi.class);

        // String.valueOf turns a missing username or id into the text "null" in the path. The full
        // map, with both keys still in it, is sent as well.
        service.getKifu(String.valueOf(params.get("username")), String.valueOf(params.get("id")), params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
                ApiUrls.ENGINE_URL,
                SelsatoApi.class);

        // Failures are reported through onStartFreeEngineFailed, while success uses getShtSuccess.
        service.getRandomPuzzle(mode)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
        SelsatoApi service = RetrofitClients.getInstance().createService(ApiUrls.ENGINE_URL,
                SelsatoApi.class);

        service.updateSectionProgress(lessonId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
                ApiUrls.ENGINE_URL,
                SelsatoApi.class);

        // Creates the payment order from params. Status is checked separately through
        // requestAliPayResult.
        service.payWithAlipay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
                ApiUrls.ENGINE_URL,
                SelsatoApi.class);

        // kifuId and userId are passed as given, and the result arrives as a KifuInfoBean.
        service.getKifuInfo(kifuId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
                ApiUrls.AUTH_URL,
                SelsatoApi.class);

        // Requests a code from AUTH_URL; the result is delivered as SmsCodeBean.
        service.getSmsCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
        SelsatoApi service = RetrofitClients.getInstance().createService(ApiUrls.SOCIAL_URL,
                SelsatoApi.class);

        // Only userId reaches the request here; params is not passed to getUserOptions.
        service.getUserOptions(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
                ApiUrls.ENGINE_URL,
                SelsatoApi.class);

        // goodsId and optionsId are taken from the map into the path, each becoming "null" when
        // missing, and the full map is sent as well.
        service.purchaseGoodsWithAlipay(params.get("goodsId") + "", params.get("optionsId") + "", params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
                ApiUrls.ENGINE_URL,
                SelsatoApi.class);

        // Paging values are taken from params as given.
        service.getMyBoardKifuPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
                ApiUrls.AUTH_URL,
                SelsatoApi.class);

        // Uses getResetSmsCode rather than getSmsCode but reports through the same SmsCodeCallback
        // methods. The callback alone cannot tell which of the two requests answered.
        service.getResetSmsCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
        SelsatoApi service = RetrofitClients.getInstance().createService(ApiUrls.SOCIAL_URL,
                SelsatoApi.class);

        // userId goes into the path and params is sent with it.
        service.setUserOptions(userId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
                ApiUrls.ENGINE_URL,
                SelsatoApi.class);

        // Only orderId is read from params; no other entry in the map reaches the server. A
        // missing orderId becomes the text "null".
        service.getAliPayGoodsOrderStatus(params.get("orderId") + "")
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
                ApiUrls.ENGINE_URL,
                SelsatoApi.class);

        // toString() on a missing id throws NullPointerException right here, in the caller's
        // thread, before any request is sent.
        service.getSituation(params.get("id").toString(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
        // The only request in this class built against USER_URL.
        SelsatoApi service = RetrofitClients.getInstance().createService(ApiUrls.USER_URL,
                SelsatoApi.class);

        // type goes into the path and params is sent alongside it.
        service.getStoreBills(type, params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
                ApiUrls.ENGINE_URL,
                SelsatoApi.class);

        // Puzzle scores also arrive as a StandardBean, delivered through
        // putLifePuzzleRecordSuccess.
        service.addPuzzleScore(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
        SelsatoApi service = RetrofitClients.getInstance().createService(ApiUrls.ENGINE_URL,
                SelsatoApi.class);

        // Uses the same AliPayResultCallback type as requestAliPayGoodsResult, but through the
        // plain result methods.
        service.queryAlipayResult(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFinish() {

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
}
