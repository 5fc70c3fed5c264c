/*
 * Passes each room operation unchanged to a remote data source built in the constructor: user and
 * room state, room info, join, login, logout, user and message lists, comment tags, invite and
 * reserve. Nothing is cached, checked or changed here. Each TaskCallback is handed on as it is, so
 * results reach the caller through the remote source.
 */
package com.selsato.group_home.play.m;

import com.alibaba.fastjson.JSONArray;
import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

import java.util.Map;

public class PlayRoomRepository implements IPlayRoomDataSource {
    /**
     * The only delegate. It is set once in the constructor and never replaced, so every call goes
     * to the same remote source.
     */
    IPlayRoomDataSource iPlayRoomDataSource;

    /**
     * The provider is only passed on to the remote source; this class does not use it itself.
     */
    public PlayRoomRepository(LifecycleProvider provider) {
        iPlayRoomDataSource = new PlayRoomRemoteDataSource(provider);
    }

    @Override
    public void getUserState(String userCode, TaskCallback callback) {
        iPlayRoomDataSource.getUserState(userCode, callback);
    }

    @Override
    public void getUserRoomState(String userCode, String gameroomId, TaskCallback callback) {
        iPlayRoomDataSource.getUserRoomState(userCode, gameroomId, callback);
    }

    @Override
    public void getPlayRoomInfo(Object id, TaskCallback callback) {
        iPlayRoomDataSource.getPlayRoomInfo(id, callback);
    }

    @Override
    public void joinRoom(Object id, TaskCallback callback) {
        iPlayRoomDataSource.joinRoom(id, callback);
    }

    @Override
    public void loginRoom(Map<String, Object> map, TaskCallback callback) {
        iPlayRoomDataSource.loginRoom(map, callback);
    }

    @Override
    public void logoutRoom(Map<String, Object> map, TaskCallback callback) {
        iPlayRoomDataSource.logoutRoom(map, callback);
    }

    @Override
    public void getPlayRoomUserList(Map<String, Object> map, TaskCallback callback) {
        iPlayRoomDataSource.getPlayRoomUserList(map, callback);
    }

    @Override
    public void getPlayRoomMsgList(Map<String, Object> map, TaskCallback callback) {
        iPlayRoomDataSource.getPlayRoomMsgList(map, callback);
    }

    @Override
    public void getCommentTags(String gameId, TaskCallback callback) {
        iPlayRoomDataSource.getCommentTags(gameId, callback);
    }

    @Override
    public void submitCommentTags(String gameRadioId, JSONArray array, TaskCallback callback) {
        iPlayRoomDataSource.submitCommentTags(gameRadioId, array, callback);
    }

    @Override
    public void invite(Map<String, Object> map, TaskCallback taskCallback) {
        iPlayRoomDataSource.invite(map, taskCallback);
    }

    @Override
    public void reserve(String userCodes, TaskCallback taskCallback) {
        iPlayRoomDataSource.reserve(userCodes, taskCallback);
    }

}
