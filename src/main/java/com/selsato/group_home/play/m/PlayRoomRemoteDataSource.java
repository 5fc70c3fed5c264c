/*
 * Carries out each play-room request by building a one-off RequestBuilder call against
 * IPlayRoomService and starting it with execute. Most methods first place their arguments in the
 * builder's params. The request lambda then reads path values back out of that map and passes the
 * rest as query or form data. The typed response goes to the caller's TaskCallback through
 * onTaskLoaded, and an error's code and message go to onDataNotAvailable.
 */
package com.selsato.group_home.play.m;

import com.alibaba.fastjson.JSONArray;
import com.selsato.network.entity.StringEntity;
import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.synera.t_network.callback.ISuccess;
import com.trello.rxlifecycle4.LifecycleProvider;

import network.RequestBuilder;
import callback.TaskCallback;

import java.util.Map;

/**
 * Package-private implementation of IPlayRoomDataSource that declares no fields of its own.
 */
class PlayRoomRemoteDataSource extends LifeDataSource implements IPlayRoomDataSource {

    /**
     * Takes the lifecycle provider only to pass it on to LifeDataSource.
     */
    public PlayRoomRemoteDataSource(LifecycleProvider lifecycle) {
        super(lifecycle);
    }

    @Override
    public void getCommentTags(String commentTagId, TaskCallback callback) {
        // No params are added, so the query map passed to getCommentTags is the builder's map with
        // nothing put into it here; commentTagId fills the like_context path.
        RequestBuilder.create()
                .service(IPlayRoomService.class)
                .request((service, params) -> service.getCommentTags(commentTagId, params))
                .success((ISuccess<CommentTagsEntity>) callback::onTaskLoaded)
                .error((code, msg) ->
                        callback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    @Override
    public void submitCommentTags(String commentTagId, JSONArray params, TaskCallback callback) {
        // The builder's own map, params1, is not used; the JSONArray argument becomes the request
        // body and commentTagId fills the user_code path.
        RequestBuilder.create()
                .service(IPlayRoomService.class)
                .request((service, params1) -> service.submitCommentTags(commentTagId, params))
                .success((ISuccess<StringEntity>) callback::onTaskLoaded)
                .error((code, msg) ->
                        callback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    @Override
    public void getUserRoomState(String userCode, String userRole, TaskCallback callback) {
        // Both values are stored, then read back and turned into strings with + "", so userCode
        // becomes the path segment and userRole becomes the user_role query.
        RequestBuilder.create()
                .service(IPlayRoomService.class)
                .param("userCode", userCode)
                .param("userRole", userRole)
                .request((service, params) -> service.getUserRoomState(params.get("userCode") + "", params.get("userRole") + ""))
                .success((ISuccess<UserRoomStatusMvvmEntity>) callback::onTaskLoaded)
                .error((code, msg) ->
                        callback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    @Override
    public void loginRoom(Map<String, Object> params, TaskCallback callback) {
        // The map must contain the key gameroom_Id, spelled with a capital I, to select the room
        // path; the caller's whole map, including that key, is then sent as form fields.
        RequestBuilder.create()
                .service(IPlayRoomService.class)
                .params(params)
                .request((service, params1) -> service.loginRoom(params1.get("gameroom_Id") + "", params))
                .success((ISuccess<RoomLoginEntity>) callback::onTaskLoaded)
                .error((code, msg) ->
                        callback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    @Override
    public void joinRoom(Object params, TaskCallback callback) {
        // params may be any object, and + "" turns it into text, so joinRoom(1024, cb) requests
        // api/social/gameroom/info/code/1024.
        RequestBuilder.create()
                .service(IPlayRoomService.class)
                .param("gameroom_Id", params)
                .request((service, params1) -> service.joinRoom(params1.get("gameroom_Id") + ""))
                .success((ISuccess<JoinRoomEntity>) callback::onTaskLoaded)
                .error((code, msg) ->
                        callback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    @Override
    public void getUserState(String userCode, TaskCallback callback) {
        // userCode passes through the builder map and becomes the gamezone user path segment.
        RequestBuilder.create()
                .service(IPlayRoomService.class)
                .param("userCode", userCode)
                .request((service, params) -> service.getUserState(params.get("userCode") + ""))
                .success((ISuccess<UserStatusMvvmEntity>) callback::onTaskLoaded)
                .error((code, msg) ->
                        callback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    @Override
    public void reserve(String userCode, TaskCallback callback) {
        // userCode is sent as the form field userCode of the reserve POST.
        RequestBuilder.create()
                .service(IPlayRoomService.class)
                .param("userCode", userCode)
                .request((service, params) -> service.reserve(params.get("userCode") + ""))
                .success((ISuccess<ReserveMvvmEntity>) callback::onTaskLoaded)
                .error((code, msg) ->
                        callback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    @Override
    public void logoutRoom(Map<String, Object> params, TaskCallback callback) {
        // Follows the same shape as loginRoom: gameroom_Id from the map selects the room path, and
        // the full map is posted as form fields.
        RequestBuilder.create()
                .service(IPlayRoomService.class)
                .params(params)
                .request((service, params1) -> service.logoutRoom(params1.get("gameroom_Id") + "", params))
                .success((ISuccess<RoomLogoutEntity>) callback::onTaskLoaded)
                .error((code, msg) ->
                        callback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    @Override
    public void getPlayRoomInfo(Object params, TaskCallback callback) {
        // Does the same lookup as joinRoom against info rather than info/code, so an id of 1024
        // requests api/social/gameroom/info/1024.
        RequestBuilder.create()
                .service(IPlayRoomService.class)
                .param("gameroom_Id", params)
                .request((service, params1) -> service.getPlayRoomInfo(params1.get("gameroom_Id") + ""))
                .success((ISuccess<RoomInfoEntity>) callback::onTaskLoaded)
                .error((code, msg) ->
                        callback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    @Override
    public void invite(Map<String, Object> params, TaskCallback callback) {
        // Unlike the other map-based calls, this sends the builder's map, params1, as the form
        // fields instead of the caller's map; success is typed as BaseEntity.
        RequestBuilder.create()
                .service(IPlayRoomService.class)
                .params(params)
                .request((service, params1) -> service.invite(params1))
                .success((ISuccess<BaseEntity>) callback::onTaskLoaded)
                .error((code, msg) ->
                        callback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    @Override
    public void getPlayRoomUserList(Map<String, Object> params, TaskCallback callback) {
        // gameroom_Id selects the room path, and the caller's whole map is sent as query
        // parameters.
        RequestBuilder.create()
                .service(IPlayRoomService.class)
                .params(params)
                .request((service, params1) -> service.getPlayRoomUserList(params1.get("gameroom_Id") + "", params))
                .success((ISuccess<UserInfoEntity>) callback::onTaskLoaded)
                .error((code, msg) ->
                        callback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    @Override
    public void getPlayRoomMsgList(Map<String, Object> params, TaskCallback callback) {
        // Reads the lowercase key chatroom_id, not gameroom_Id, for the chat room path; the whole
        // map also goes out as query parameters.
        RequestBuilder.create()
                .service(IPlayRoomService.class)
                .params(params)
                .request((service, params1) -> service.getChatList(params1.get("chatroom_id") + "", params))
                .success((ISuccess<ChatInfoEntity>) callback::onTaskLoaded)
                .error((code, msg) ->
                        callback.onDataNotAvailable(code, msg))
                .build().execute();
    }
}
