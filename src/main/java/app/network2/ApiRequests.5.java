package app.network2;

import app.api.ApiUrls;
import app.api.SelsatoApi;
import app.api.RetrofitClients;
import app.callback.ChatGroupInfoCallback;
import app.callback.ClassroomCallback;
import app.callback.CourseCallback;
import app.callback.CourseCallback2;
import app.callback.GameInviteCallback;
import app.callback.KifuCallback;
import app.callback.LiveInfoCallback;
import app.callback.MyAllEngineCardCallback;
import app.callback.MyEngineCardCallback;
import app.callback.MyStoreItemsCallback;
import app.callback.PayPalResultCallback;
import app.callback.SearchPuzzleCallback;
import app.callback.UserNicknameCallback;
import app.callback.UserPhotoFileCallback;
import app.callback.UserSignCallback;
import app.callback.UserStatusCallback;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.ChatGroupInfoBean;
import com.selsato.mobile.bean.ClassroomListBean;
import com.selsato.mobile.bean.CourseAllChapterBean;
import com.selsato.mobile.bean.CourseGoodsListBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.GoodsDetailJsonBean;
import com.selsato.mobile.bean.KifuListBean;
import com.selsato.mobile.bean.LiveRoomBean;
import com.selsato.mobile.bean.MyAllEngineCardBean;
import com.selsato.mobile.bean.MyBoardKifuBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.PayPalResultBean;
import com.selsato.mobile.bean.SearchPuzzleBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.UserNicknameBean;
import com.selsato.mobile.bean.UserPhotoFileGetBean;
import com.selsato.mobile.bean.UserPhotoFileListGetBean;
import com.selsato.mobile.bean.UserSignGetBean;
import com.selsato.mobile.bean.UserStatusBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Map;
import okhttp3.ResponseBody;
import threading.RxSchedulers;

/**
 * @desc: 网络请求封装
 */
public class ApiRequests {
    /**
     * Loads a live room by id from the social host. The body is parsed here, so a reply with a
     * non-zero code reaches callback.onError with an ErrorBean rather than onLiveRoomFailed.
     */
    public void getLiveRoom(String roomId, final LiveInfoCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .getLiveRoom(roomId).subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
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
    public void getUserNickname(String userCode, Map<String, Object> params, final UserNicknameCallback callback) {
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
                .updateNickname(userCode, params).subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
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
                .searchFavouriteKifus(userCode, params).subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Loads chat group info from the social host. The body is read and routed on its code, as in
     * getLiveRoom.
     */
    public void getChatGroupInfo(String chatGroupId, final ChatGroupInfoCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .getChatGroup(chatGroupId).subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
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
                            callback.getChatGroupInfoFailed(e.getMessage());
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
                .getUserEngineCards(userCode).subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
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
                .getUserPhoto(params.get("username") + "").subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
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
        // RxSchedulers.mainThread(). Every request in this class uses the same pairing.
        observable.subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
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
                    callback.getClassroomListFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(Object o) {
                onResult((ClassroomListBean) o);
            }
        };

        RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                .getClassroomList().subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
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
                .getRemainCards(userCode).subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Loads the photo file list from the engine host. The body is routed on its code, as in
     * getUserPhotoFile.
     */
    public void getUserPhotoFileList(Map<String, Object> params, final UserPhotoFileCallback callback) {
            RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class)
                    .getUserPhotoFileList().subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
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
                .searchMyBoardKifus(params).subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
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
                .getCourseSections(goodsId, goodsId).subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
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
                .getUserStoreItems(userCode).subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Loads the signature of userCode from the user host. The body is routed on its code.
     */
    public void getUserSign(String userCode, final UserSignCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.userUrl, SelsatoApi.class)
                .getSignature(userCode).subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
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
                .searchPublicKifus(params).subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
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
                .getGoodsDetailJson(goodsId).subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * This uses the same getUserStatus endpoint as getUserStatus2 but passes userCode. Results go
     * to getMyStatusSuccess and getMyStatusFailed, so the caller can tell its own status from a
     * friend's.
     */
    public void getMyStatus(String userCode, Map<String, Object> params, final UserStatusCallback callback) {
        RetrofitClients.getInstance().createService(ApiUrls.socialUrl, SelsatoApi.class)
                .getUserStatus(userCode).subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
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
                .getUserStatus(friendId).subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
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
    public void searchPuzzle(String userCode, Map<String, Object> map1, boolean isOfficialPuzzle, final SearchPuzzleCallback callback) {
        Observable<SearchPuzzleBean> apiCall;

        SelsatoApi apiService = RetrofitClients.getInstance().createService(ApiUrls.engineUrl, SelsatoApi.class);

        // logged-in users and tourists query different endpoints
        boolean alreadyLogin = SharedPreferencesUtil.getBoolean(SelsatoApplication.getContext(), "ALREADY_LOGIN", Boolean.FALSE);
        // "ALREADY_LOGIN" defaults to false, so a missing preference selects the tourist endpoint.
        // Both endpoints receive the same map1.
        if (alreadyLogin) {
            apiCall = apiService.getPuzzleClassify(map1);
        } else {
            apiCall = apiService.getTouristPuzzleClassify(map1);
        }

        apiCall.subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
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
                .acceptGameInvite(params).subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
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
                .getGoodsOptions(courseItemId).subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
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
                .notifyPaypalPayment(params).subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
                .subscribe(observer);
    }
}
