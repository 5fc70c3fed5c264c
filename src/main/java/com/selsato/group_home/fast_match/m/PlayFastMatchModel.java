/*
 * Sends the fast-match network calls, building one request per method with RequestBuilder against
 * PlayFastMatchService. Each request is tied to the view's lifecycle through
 * getView().bindToLife(), so a view must be attached whenever a method is called. On success the
 * parsed entity goes to the caller's TaskCallback.onTaskLoaded. Errors go to onDataNotAvailable
 * with their code and message, so callers cast the untyped result themselves.
 */
package com.selsato.group_home.fast_match.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.group_home.fast_match.m.entity.ChatFriendInfoEntity;
import com.selsato.group_home.fast_match.m.entity.UserStatusEntity;
import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.coreui.mvp.BaseModel;
import com.synera.t_network.callback.ISuccess;

import network.RequestBuilder;
import callback.TaskCallback;

import java.util.WeakHashMap;

public class PlayFastMatchModel extends BaseModel {
    /**
     * Despite its name, url is the user code that fills the path segment of the GET; on success
     * the callback receives a UserStatusEntity.
     */
    public void getUserStatus(String url, TaskCallback callback) {
        RequestBuilder.create()
                .lifecycle(getView().bindToLife())
                .service(PlayFastMatchService.class)
                .request((service, token_maps) -> service.getUserStatus(url))
                .success((ISuccess< UserStatusEntity >) callback::onTaskLoaded)
                .error((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }
    /**
     * maps is sent as form fields, and url fills the user code path segment of the cancel POST.
     */
    public void cancelMatch(WeakHashMap<String,Object> maps,String url, TaskCallback callback) {
        RequestBuilder.create()
                .lifecycle(getView().bindToLife())
                .service(PlayFastMatchService.class)
                .request((service, token_maps) -> service.cancelMatch(url,maps))
                .success((ISuccess< BaseEntity >) callback::onTaskLoaded)
                .error((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }
    /**
     * jsonObject becomes the whole request body, while url fills the user code path segment.
     */
    public void fastMatch(String url,JSONObject jsonObject ,TaskCallback callback) {
        RequestBuilder.create()
                .lifecycle(getView().bindToLife())
                .service(PlayFastMatchService.class)
                .request((service, token_maps) -> service.fastMatch(url,jsonObject))
                .success((ISuccess< BaseEntity >) callback::onTaskLoaded)
                .error((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }
    public void heartBeat(WeakHashMap<String,Object> maps,String url, TaskCallback callback) {
        RequestBuilder.create()
                .lifecycle(getView().bindToLife())
                .service(PlayFastMatchService.class)
                .request((service, token_maps) -> service.heartBeat(url,maps))
                .success((ISuccess< BaseEntity >) callback::onTaskLoaded)
                .error((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }
    /**
     * Unlike the other methods, this one adds peer_user_code through param and forwards the
     * builder-supplied token_maps as query parameters instead of a map from the caller. Here path
     * fills the user code segment.
     */
    public void friendInfo(String path, String userCode, TaskCallback callback) {
        RequestBuilder.create().service(PlayFastMatchService.class)
                .param("peer_user_code",userCode)
                .lifecycle(getView().bindToLife())
                .request((service, token_maps) -> service.friendInfo(path,token_maps))
                .success((ISuccess<ChatFriendInfoEntity>) callback::onTaskLoaded)
                .error((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }
}
