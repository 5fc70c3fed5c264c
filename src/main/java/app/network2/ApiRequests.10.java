package app.network2;

import app.api.ApiUrls;
import app.api.SelsatoApi;
import app.api.RetrofitClients;
import app.callback.ClassroomCallback;
import app.callback.CourseCallback;
import app.callback.GameActionCallback;
import app.callback.GameIdCallback;
import app.callback.GameInviteCallback;
import app.callback.GameZoneUserInfoCallback;
import app.callback.GamesLevelCallback;
import app.callback.KifuCallback;
import app.callback.LevelCallback;
import app.callback.LiveExplainCallback;
import app.callback.LoginCallback;
import app.callback.RegisterCallback;
import app.callback.ReportCallback;
import app.callback.SaveBoardFolderCallback;
import app.callback.UserSignCallback;
import app.callback.UserStatusCallback;
import app.rx.RxSchedulers;
import com.selsato.selsato_enum.TokenType;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.BuyCourseBean;
import com.selsato.mobile.bean.CollectionBean;
import com.selsato.mobile.bean.CreateClassroomBean;
import com.selsato.mobile.bean.CreateNewFolderBean;
import com.selsato.mobile.bean.CreateRoomBean;
import com.selsato.mobile.bean.DeleteClassroomBean;
import com.selsato.mobile.bean.DismantleObjectBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.GameIdBean;
import com.selsato.mobile.bean.GameZoneUserInfoBean;
import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.bean.LiveExplainBean;
import com.selsato.mobile.bean.LiveExplainDetailsBean;
import com.selsato.mobile.bean.LiveExplainLikeBean;
import com.selsato.mobile.bean.LoginBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.RegisterBean;
import com.selsato.mobile.bean.ReportInfoBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.UserSignSetBean;
import com.selsato.mobile.bean.custom.GamesLevelMapBean;
import com.google.gson.Gson;

import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Map;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * <p>Title：ApiRequests</p>
 * <p>Desc：接口调用</p>
 */
public class ApiRequests {
    // 课程购买
    public void purchaseCourse(String courseId,CourseCallback courseCallback){
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class))
                .purchaseCourse(courseId,courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class))
                .createClassroom(map)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class))
                .deleteClassroom(map)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class))
                .getGameroomKifuMeta(params.get("gameroom_id"), userCode, params)
                .subscribeOn(Schedulers.io())                   // 执行订阅事件的线程
                .observeOn(RxSchedulers.mainThread())          // 观察者观察事件时所在的线程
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class))
                .getTunnelArea(params)
                .subscribeOn(Schedulers.io())                   // 执行订阅事件的线程
                .observeOn(RxSchedulers.mainThread())                        // 观察者观察事件时所在的线程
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class))
                .getTunnelOptions(params)
                .subscribeOn(Schedulers.io())                   // 执行订阅事件的线程
                .observeOn(RxSchedulers.mainThread())          // 观察者观察事件时所在的线程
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class))
                .getExplainSummaryList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class))
                .getExplainMoveDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                            callback.onLikeFailed(e.getMessage());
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class))
                .getExplainMoveLikes(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class))
                .getGameLevel(gameId,params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class))
                .getGamesLevelRank(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class))
                .createFolder(name)
                .subscribeOn(Schedulers.io())  //多次指定上游的线程只有第一次指定的有效,也就是说多次指定被观察者生产事件的线程时只有第一次指定的有效，
                .observeOn(RxSchedulers.mainThread()) //而多次指定下游的线程是可以的，也就是说可以重复指定观察者处理生产事件的线程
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.authUrl, SelsatoApi.class))
                .register(map)
                .subscribeOn(Schedulers.io())  //多次指定上游的线程只有第一次指定的有效,也就是说多次指定被观察者生产事件的线程时只有第一次指定的有效，
                .observeOn(RxSchedulers.mainThread()) //而多次指定下游的线程是可以的，也就是说可以重复指定观察者处理生产事件的线程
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
        ((SelsatoApi) RetrofitClients
                .getInstanceWithDefault()
                .createServiceFor(ApiUrls.authUrl, SelsatoApi.class, TokenType.DEFAULT_TOKEN))
                .loginByPassword(param)
                //多次指定上游的线程只有第一次指定的有效,也就是说多次指定被观察者生产事件的线程时只有第一次指定的有效，
                // 而多次指定下游的线程是可以的，也就是说可以重复指定观察者处理生产事件的线程
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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
                            Response<?> response = ((HttpException) e).response();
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class))
                .updateSignature(id,userInfoSignBean)
                .subscribeOn(Schedulers.io())  //多次指定上游的线程只有第一次指定的有效,也就是说多次指定被观察者生产事件的线程时只有第一次指定的有效，
                .observeOn(RxSchedulers.mainThread()) //而多次指定下游的线程是可以的，也就是说可以重复指定观察者处理生产事件的线程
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class))
                .setUserStatus(id,userInfoSignBean)
                .subscribeOn(Schedulers.io())  //多次指定上游的线程只有第一次指定的有效,也就是说多次指定被观察者生产事件的线程时只有第一次指定的有效，
                .observeOn(RxSchedulers.mainThread()) //而多次指定下游的线程是可以的，也就是说可以重复指定观察者处理生产事件的线程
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class))
                .getUserLevel(id)
                .subscribeOn(Schedulers.io())  //多次指定上游的线程只有第一次指定的有效,也就是说多次指定被观察者生产事件的线程时只有第一次指定的有效，
                .observeOn(RxSchedulers.mainThread()) //而多次指定下游的线程是可以的，也就是说可以重复指定观察者处理生产事件的线程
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class))
                .getReportInfo(userName,reportId, params)
                .subscribeOn(Schedulers.io())  //多次指定上游的线程只有第一次指定的有效,也就是说多次指定被观察者生产事件的线程时只有第一次指定的有效，
                .observeOn(RxSchedulers.mainThread()) //而多次指定下游的线程是可以的，也就是说可以重复指定观察者处理生产事件的线程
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class))
                .getBranchReport(username,reportId, params)
                .subscribeOn(Schedulers.io())  //多次指定上游的线程只有第一次指定的有效,也就是说多次指定被观察者生产事件的线程时只有第一次指定的有效，
                .observeOn(RxSchedulers.mainThread()) //而多次指定下游的线程是可以的，也就是说可以重复指定观察者处理生产事件的线程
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
        ( (SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class))
                .getUserProfile(id)
                .subscribeOn(Schedulers.io())  //多次指定上游的线程只有第一次指定的有效,也就是说多次指定被观察者生产事件的线程时只有第一次指定的有效，
                .observeOn(RxSchedulers.mainThread()) //而多次指定下游的线程是可以的，也就是说可以重复指定观察者处理生产事件的线程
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
        ( (SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class))
                .ackGameInvite(params)
                .subscribeOn(Schedulers.io())  //多次指定上游的线程只有第一次指定的有效,也就是说多次指定被观察者生产事件的线程时只有第一次指定的有效，
                .observeOn(RxSchedulers.mainThread()) //而多次指定下游的线程是可以的，也就是说可以重复指定观察者处理生产事件的线程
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
        ((SelsatoApi) RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class))
                .collectKifu(id, params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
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


}
