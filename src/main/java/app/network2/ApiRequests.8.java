package app.network2;

import app.api.ApiUrls;
import app.api.SelsatoApi;
import app.api.RetrofitClients;

import app.callback.ChatFriendCallback;
import app.callback.ChatGroupFriendsCallback;
import app.callback.ChatGroupModifyCallback;
import app.callback.ChatListCallback;
import app.callback.ChatMessageCallback;
import app.callback.EngineCardCallback;
import app.callback.FollowListCallback;
import app.callback.GameActionCallback;
import app.callback.GameInviteCallback;
import app.callback.PlayGameCallback;
import app.callback.PuzzleCallback;

import app.rx.RxSchedulers;

import com.alibaba.fastjson.JSONObject;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.ChatCancelTopBean;
import com.selsato.mobile.bean.ChatDeleteBean;
import com.selsato.mobile.bean.ChatGroupFriendsBean;
import com.selsato.mobile.bean.ChatListBean;
import com.selsato.mobile.bean.ChatModifyGroupNameBean;
import com.selsato.mobile.bean.ChatModifyGroupNickNameBean;
import com.selsato.mobile.bean.ChatRecordBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.ExtendEngineCardBean;
import com.selsato.mobile.bean.FFBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PlayFFNumBean;
import com.selsato.mobile.bean.PuzzleAreaBean;
import com.selsato.mobile.bean.PuzzleListBean;
import com.selsato.mobile.bean.PuzzleOptionsBean;
import com.selsato.mobile.bean.SetRemarksBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 网络请求统一管理
 */
public class ApiRequests {

    // 提交JSON数据，仅处理错误响应
    public void postWithJson(String url, JSONObject jsonObject, final PlayGameCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        // Each call builds its service against one base URL. Social calls use socialUrl, the
        // engine card call uses userUrl, and the puzzle and move calls use engineUrl.
        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // The request is subscribed on the IO scheduler and observed on RxSchedulers.mainThread().
        // Every callback method below therefore runs on that scheduler, not on the network thread.
        selsatoApi.updateGameState(url, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    // Transport failures stop here without reaching the callback. A caller of
                    // postWithJson hears only about errors that came back inside a response body.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        // The untyped observer receives the raw element, and this cast assumes
                        // updateGameState emits an OkHttp ResponseBody. Any other type throws
                        // ClassCastException here, outside the try block below.
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        // With a null callback the request is still sent, but nothing is reported.
                        if (callback != null) {

                            Gson gson = new Gson();
                            ErrorBean errorMsg;//错误信息

                            try {
                                // string() reads the whole body into memory and the body can be
                                // read only once. The text is kept in a local so that either
                                // branch can parse it.
                                String response = responseBody.string();
                               // Success is recognized only by the exact text "code":"0" anywhere
                               // in the raw body, with the zero quoted and no space after the
                               // colon. A numeric 0 or a space after the colon fails the check,
                               // and the same text inside a nested field passes it. A change in
                               // the server's JSON format has to keep this exact text. In this
                               // method a match does nothing.
                               if (response.contains("\"code\":\"0\"")){

                               }else {
                                   // Any body without the success text is parsed as an ErrorBean.
                                   // Gson leaves fields that are absent from the JSON at their
                                   // Java defaults.
                                   errorMsg = gson.fromJson(response, ErrorBean.class);
                                   callback.onError(errorMsg);
                               }
                            } catch (Exception e) {
                                // Read and parse failures end here, including a body that is not
                                // JSON. The stack trace is printed, and the callback gets neither
                                // a result nor an error.
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    // 获取关注和粉丝数
    public void getFFNum2(final String url, final FollowListCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        selsatoApi.getFFNum(url)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            // e.getMessage() returns null for exceptions built without a message,
                            // so the failure callback can receive null.
                            callback.getFFNumFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            PlayFFNumBean playFFNumBean;//关注和粉丝数网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // This is the same quoted-zero check as in postWithJson. A match
                                // is parsed as PlayFFNumBean and anything else goes to onError as
                                // an ErrorBean.
                                if (response.contains("\"code\":\"0\"")) {
                                    playFFNumBean = gson.fromJson(response, PlayFFNumBean.class);
                                    callback.getFFNumSuccess(playFFNumBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    // 延长引擎卡
    public void extendEngineCard(Map<String,String> params, final EngineCardCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi=retrofitClient.createService(ApiUrls.userUrl, SelsatoApi.class);

        // The user argument comes from the "USER_NAME" preference, not from "SELSATO_NUM" like the
        // social calls. When nothing is stored, an empty string is sent.
        selsatoApi.extendEngineCard(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "USER_NAME", ""),params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<ExtendEngineCardBean>() {

                    @Override
                    public void onError(Throwable e) {
                        if(callback!=null){
                            callback.onExtendEngineCardFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ExtendEngineCardBean objectBaseRespBean) {
                        handleResponse(objectBaseRespBean);
                    }

                    // A null callback drops the result. The server-side request has still been
                    // made.
                    private void handleResponse(ExtendEngineCardBean baseRespBean) {
                        if(callback!=null){
                            callback.onExtendEngineCardSuccess(baseRespBean);
                        }
                    }
                });
    }

    // 落子
    public void placeStone2(Map<String,String> params, final GameActionCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        // The move request goes to ApiUrls.engineUrl, and the params map is passed through with
        // the caller's keys and values unchanged.
        SelsatoApi selsatoApi=retrofitClient.createService(ApiUrls.engineUrl, SelsatoApi.class);

        selsatoApi.getPublicGenmove(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<PlaceStoneBean>() {

                    @Override
                    public void onError(Throwable e) {
                        if(callback!=null){
                            callback.onPlaceStoneFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(PlaceStoneBean placeStoneBean) {
                        handleResponse(placeStoneBean);
                    }

                    private void handleResponse(PlaceStoneBean baseRespBean) {
                        if(callback!=null){
                            callback.onPlaceStoneSuccess(baseRespBean);
                        }
                    }
                });
    }

    // 获取群组好友列表
    public void groupFriends(Map<String, Object> params, final ChatGroupFriendsCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // "SELSATO_NUM" is read from preferences on every call, so a value stored later takes
        // effect on the next request. When the key is absent, an empty string is sent.
        selsatoApi.getGroupList(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""), params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.groupFriendsFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            ChatGroupFriendsBean chatGroupFriendsBean;//群组好友列表网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // The quoted-zero text selects ChatGroupFriendsBean; every other
                                // body becomes an ErrorBean passed to onError.
                                if (response.contains("\"code\":\"0\"")) {
                                    chatGroupFriendsBean = gson.fromJson(response, ChatGroupFriendsBean.class);
                                    callback.groupFriendsSuccess(chatGroupFriendsBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    // 清除群聊的置顶消息
    public void chatCancelTop(Map<String, Object> params, final ChatListCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // The user argument is the "SELSATO_NUM" preference, and the whole params map is sent
        // alongside it.
        selsatoApi.removeGroupTop(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""), params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.chatCancelTopFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            ChatCancelTopBean chatCancelTopBean;//清除群聊的置顶消息网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // Only a body containing the quoted zero is parsed as
                                // ChatCancelTopBean. A parse failure lands in the catch below and
                                // reports nothing.
                                if (response.contains("\"code\":\"0\"")) {
                                    chatCancelTopBean = gson.fromJson(response, ChatCancelTopBean.class);
                                    callback.chatCancelTopSuccess(chatCancelTopBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    // 获取群聊列表
    public void chatList2(Map<String, Object> params, final ChatListCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // Same user argument as chatCancelTop. The list request also passes the caller's params
        // map through unchanged.
        selsatoApi.chatList(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""), params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.chatListFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            ChatListBean chatListBean;//群聊列表网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // Success and failure are split by the raw substring check, not by
                                // the HTTP status. An HTTP error that surfaces through onError
                                // never reaches this method.
                                if (response.contains("\"code\":\"0\"")) {
                                    chatListBean = gson.fromJson(response, ChatListBean.class);
                                    callback.chatListSuccess(chatListBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    // 获取粉丝列表
    public void getFansList(Map<String, Object> params, final FollowListCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // Fans are fetched with getFollowingList, while getFollowList below serves the follow
        // list. Both parse into FFBean.
        selsatoApi.getFollowingList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.getFansListFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            FFBean ffBean;//粉丝列表网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // The quoted-zero check selects FFBean; any other body becomes an
                                // ErrorBean for onError.
                                if (response.contains("\"code\":\"0\"")) {
                                    ffBean = gson.fromJson(response, FFBean.class);
                                    callback.getFansListSuccess(ffBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    // 主动邀请下棋
    public void inviteUser(Map<String, Object> params, final GameInviteCallback callback) {
        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // The invite sends only the caller's params and no "SELSATO_NUM" argument.
        selsatoApi.inviteToGame(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {

                        if (callback != null) {
                            callback.inviteUserFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            ThreeStringBean threeStringBean;//邀请下棋响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // A successful invite is parsed as ThreeStringBean, and every
                                // other body as an ErrorBean.
                                if (response.contains("\"code\":\"0\"")) {
                                    threeStringBean = gson.fromJson(response, ThreeStringBean.class);
                                    callback.inviteUserSuccess(threeStringBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    // 删除群聊
    public void chatDelete(Map<String, Object> params, final ChatListCallback callback) {
        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // Only "groupId" is taken from params, and the rest of the map is not sent. Concatenating
        // with "" turns the value into text: an Integer 42 becomes "42", and a missing key becomes
        // the literal "null".
        selsatoApi.deleteAllGroupMessages(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""), params.get("groupId") + "")
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {

                        if (callback != null) {
                            callback.chatDeleteFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            ChatDeleteBean chatDeleteBean;//删除群聊网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // The quoted-zero text selects ChatDeleteBean; every other body
                                // becomes an ErrorBean passed to onError.
                                if (response.contains("\"code\":\"0\"")) {
                                    chatDeleteBean = gson.fromJson(response, ChatDeleteBean.class);
                                    callback.chatDeleteSuccess(chatDeleteBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    // 设置备注名
    public void setRemarks(Map<String, String> params, final ChatFriendCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // This map is typed Map<String, String>, unlike the Object maps of the other social calls.
        // It is sent together with the "SELSATO_NUM" user argument.
        selsatoApi.setFollowAlias(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""), params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onGetChatFriendInfoFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            SetRemarksBean setRemarksBean;//设置备注名网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // Only a body containing the quoted zero is parsed as
                                // SetRemarksBean and passed to setRemarksSuccess.
                                if (response.contains("\"code\":\"0\"")) {
                                    setRemarksBean = gson.fromJson(response, SetRemarksBean.class);
                                    callback.setRemarksSuccess(setRemarksBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    // 分页获取谜题列表
    public void getPuzzleList(int page, final PuzzleCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.engineUrl, SelsatoApi.class);

        // A fresh map holds only the page, boxed to an Integer, so page 3 sends {"page": 3}. No
        // range check is made here: zero and negative pages are sent as given.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);

        selsatoApi.getMixedPuzzles(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<PuzzleListBean>() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onGetPuzzleListFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(PuzzleListBean puzzleListBean) {
                        handleResponse(puzzleListBean);
                    }

                    private void handleResponse(final PuzzleListBean response) {
                        if (callback != null) {
                            callback.onGetPuzzleListSuccess(response);
                        }
                    }
                });
    }

    // 获取选择题形式的谜题
    public void getOptionsPuzzle(String categories, final PuzzleCallback callback) {
        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.engineUrl, SelsatoApi.class);

        // categories is passed as a single string, exactly as given, with no splitting or encoding
        // here.
        selsatoApi.getPuzzleOptions(categories)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<PuzzleOptionsBean>() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onGetOptionsPuzzleFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(final PuzzleOptionsBean response) {
                        handleResponse(response);
                    }

                    private void handleResponse(final PuzzleOptionsBean response) {
                        if (callback != null) {
                            callback.onGetOptionsPuzzleSuccess(response);
                        }
                    }
                });
    }

    // 按区域获取谜题
    public void getAreaPuzzle(String area, final PuzzleCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.engineUrl, SelsatoApi.class);

        // area is passed as given. The decoded PuzzleAreaBean below is reported without any code
        // check.
        selsatoApi.getPuzzleArea(area)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<PuzzleAreaBean>() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onGetAreaPuzzleFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(PuzzleAreaBean puzzleAreaBean) {
                        handleResponse(puzzleAreaBean);
                    }

                    private void handleResponse(final PuzzleAreaBean response) {
                        if (callback != null) {
                            callback.onGetAreaPuzzleSuccess(response);
                        }
                    }
                });
    }

    // 修改群聊名字
    public void modifyGroupName(Map<String, Object> params, final ChatGroupModifyCallback callback) {
        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // groupId and groupName are both turned into text with + "". If "groupName" is missing,
        // the literal "null" is sent as the new name, and a number such as 7 is sent as "7".
        selsatoApi.updateGroupName(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""), params.get("groupId") + "", params.get("groupName") + "")
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onModifyGroupNickNameFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            ChatModifyGroupNameBean chatModifyGroupNameBean;//修改群聊名字网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // The quoted-zero text selects ChatModifyGroupNameBean; any other
                                // body becomes an ErrorBean.
                                if (response.contains("\"code\":\"0\"")) {
                                    chatModifyGroupNameBean = gson.fromJson(response, ChatModifyGroupNameBean.class);
                                    callback.modifyGroupNameSuccess(chatModifyGroupNameBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    // 修改群聊昵称
    public void modifyGroupNickName(Map<String, Object> params, final ChatGroupModifyCallback callback) {
        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // The key is "groupNickName" with this exact case. A missing key or a differently cased
        // key sends the literal "null" as the nickname.
        selsatoApi.updateGroupNickname(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""),
                params.get("groupId") + "", params.get("groupNickName") + "")
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onModifyGroupNameFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            ChatModifyGroupNickNameBean chatModifyGroupNickNameBean;//修改群聊昵称网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // Only a body containing the quoted zero is parsed as
                                // ChatModifyGroupNickNameBean.
                                if (response.contains("\"code\":\"0\"")) {
                                    chatModifyGroupNickNameBean = gson.fromJson(response, ChatModifyGroupNickNameBean.class);
                                    callback.modifyGroupNickNameSuccess(chatModifyGroupNickNameBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    // 获取群聊的聊天记录
    public void chatRecord(Map<String, Object> params, final ChatMessageCallback callback) {
        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // groupId is sent twice: once as its own text argument and once inside the full params
        // map, which is passed along unchanged.
        selsatoApi.getGroupMessages(SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", ""),
                params.get("groupId") + "", params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.chatRecordFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            ChatRecordBean chatRecordBean;//群聊聊天记录网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // The quoted-zero text selects ChatRecordBean; every other body
                                // becomes an ErrorBean passed to onError.
                                if (response.contains("\"code\":\"0\"")) {
                                    chatRecordBean = gson.fromJson(response, ChatRecordBean.class);
                                    callback.chatRecordSuccess(chatRecordBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    // 获取关注列表
    public void getFollowList(Map<String, Object> params, final FollowListCallback callback) {

        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.socialUrl, SelsatoApi.class);

        // The follow list uses getFollowList and is reported through getFollowListSuccess or
        // getFollowListFailed.
        selsatoApi.getFollowList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.getFollowListFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        if (callback != null) {

                            Gson gson = new Gson();
                            FFBean ffBean;//关注列表网络请求响应体
                            ErrorBean errorMsg;//错误信息

                            try {
                                String response = responseBody.string();
                                // This uses the same FFBean type and the same substring check as
                                // getFansList.
                                if (response.contains("\"code\":\"0\"")) {
                                    ffBean = gson.fromJson(response, FFBean.class);
                                    callback.getFollowListSuccess(ffBean);
                                } else {
                                    errorMsg = gson.fromJson(response, ErrorBean.class);
                                    callback.onError(errorMsg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    // 发送请求，不处理响应
    public void markAllRead(Map<String, String> params) {
        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.engineUrl, SelsatoApi.class);

        // The request goes to ApiUrls.engineUrl with the caller's params. The result and any error
        // are dropped, and nothing reports back to the caller.
        selsatoApi.trackOceanEngineRegister(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    // The body is handed over but never read.
                    private void handleResponse(ResponseBody response) {
                    }
                });
    }

    // 发送请求，不处理响应
    public void markRead(Map<String, String> params) {
        RetrofitClients retrofitClient = RetrofitClients.getInstance();

        SelsatoApi selsatoApi = retrofitClient.createService(ApiUrls.engineUrl, SelsatoApi.class);

        // This is the same fire-and-forget pattern as markAllRead, but through
        // trackOceanEngineFeedback. Errors are dropped silently.
        selsatoApi.trackOceanEngineFeedback(params)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver() {

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    // The response body is not read here.
                    private void handleResponse(ResponseBody response) {
                    }
                });
    }
}
