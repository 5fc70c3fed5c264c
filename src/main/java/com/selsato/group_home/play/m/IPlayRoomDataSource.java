/*
 * Callback-style contract for play-room operations: each call starts a request and later reports
 * through the given TaskCallback, using onTaskLoaded for a response and onDataNotAvailable for an
 * error code and message.
 */
package com.selsato.group_home.play.m;

import com.alibaba.fastjson.JSONArray;

import callback.TaskCallback;

import java.util.Map;

import retrofit2.http.Body;

interface IPlayRoomDataSource {
    void getCommentTags(String commentTagId, TaskCallback callback);

    void submitCommentTags(String commentTagId, @Body JSONArray params, TaskCallback callback);

    void getUserRoomState(String userCode, String userRole, TaskCallback callback);

    /**
     * The map must contain gameroom_Id, which selects the room path; logoutRoom follows the same
     * rule.
     */
    void loginRoom(Map<String, Object> params, TaskCallback callback);

    void joinRoom(Object params, TaskCallback callback);

    void getUserState(String userCode, TaskCallback callback);

    void reserve(String userCode, TaskCallback callback);

    void logoutRoom(Map<String, Object> params, TaskCallback callback);

    void getPlayRoomInfo(Object params, TaskCallback callback);

    void invite(Map<String, Object> params, TaskCallback callback);

    void getPlayRoomUserList(Map<String, Object> params, TaskCallback callback);

    void getPlayRoomMsgList(Map<String, Object> params, TaskCallback callback);
}
