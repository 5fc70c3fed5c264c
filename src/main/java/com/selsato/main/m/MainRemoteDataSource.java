/*
 * Turns each MainDataSource call into one network request through RequestBuilder: pick a Retrofit
 * service interface, register named params, map the service and its params to an Observable in a
 * lambda, then build and execute. On success the response is cast to the expected entity type and
 * passed to onTaskLoaded; on failure the network error and message go to onDataNotAvailable. Most
 * calls use MainService, but unread messages use MessageService and user status uses
 * PlayFastMatchService. Apart from getFFNum reading a stored preference, nothing is kept between
 * calls.
 */
package com.selsato.main.m;

import app.api.ApiUrls;

import com.selsato.common_interface.m.entity.ToolsEntity;
import com.selsato.group_home.fast_match.m.PlayFastMatchService;
import com.selsato.group_home.fast_match.m.entity.UserStatusEntity;
import com.selsato.main.m.entity.CaptureEntity;
import com.selsato.main.m.entity.EmojiEntity;
import com.selsato.main.m.entity.EngineConfigurationEntity;
import com.selsato.main.m.entity.LevelEntity;
import com.selsato.main.m.entity.PlayFFNumEntity;
import com.selsato.main.m.entity.UserBalancesEntity;
import com.selsato.main.m.entity.VersionInfoEntity;
import com.selsato.message.m.MessageService;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.version.m.VersionEntity;
import com.selsato.network.entity.IntegerEntity;
import com.synera.t_network.callback.ISuccess;

import network.RequestBuilder;

import callback.TaskCallback;

import okhttp3.ResponseBody;

/**
 * Holds no fields; each method builds and executes a fresh request, so one instance can serve any
 * number of calls.
 */
public class MainRemoteDataSource implements MainDataSource {

    @Override
    public void getLevel(String username, TaskCallback taskCallback) {
        // The username fills the {username} path segment and is also registered as a param;
        // requestParams is passed as the @QueryMap, so the server gets it in both the path and the
        // query string.
        RequestBuilder.create()
                .service(MainService.class)
                .param("username", username)
                .request((apiService, requestParams) -> apiService.getLevel(username, requestParams))
                .success((ISuccess<LevelEntity>) t -> taskCallback.onTaskLoaded(t))
                .error((iNetworkError, message) -> taskCallback.onDataNotAvailable(iNetworkError, message))
                .build()
                .execute();
    }

    @Override
    public void getUserBalances(String username, TaskCallback taskCallback) {
        // Same shape as getLevel, but MainService declares this query map as a WeakHashMap, so
        // requestParams has to be of that type for this lambda to compile.
        RequestBuilder.create()
                .service(MainService.class)
                .param("username", username)
                .request((apiService, requestParams) -> apiService.getUserBalances(username, requestParams))
                .success((ISuccess<UserBalancesEntity>) t -> taskCallback.onTaskLoaded(t))
                .error((iNetworkError, message) -> taskCallback.onDataNotAvailable(iNetworkError, message))
                .build()
                .execute();
    }

    @Override
    public void getUserEngineCard(String username, TaskCallback taskCallback) {
        // The endpoint is declared as an Observable of Object, so the callback gets the
        // deserialized body with no entity type, and callers must inspect or cast it themselves.
        RequestBuilder.create()
                .service(MainService.class)
                .param("username", username)
                .request((apiService, requestParams) -> apiService.getUserEngineCard(username, requestParams))
                .success((ISuccess<Object>) t -> taskCallback.onTaskLoaded(t))
                .error((iNetworkError, message) -> taskCallback.onDataNotAvailable(iNetworkError, message))
                .build()
                .execute();
    }

    @Override
    public void getUserInfo(String username, String uuid, TaskCallback taskCallback) {
        // Neither value is a path segment here: username and uuid reach the server only as query
        // entries in requestParams.
        RequestBuilder.create()
                .service(MainService.class)
                .param("username", username)
                .param("uuid", uuid)
                .request((apiService, requestParams) -> apiService.getUserInfo(requestParams))
                .success((ISuccess<CaptureEntity>) t -> taskCallback.onTaskLoaded(t))
                .error((iNetworkError, message) -> taskCallback.onDataNotAvailable(iNetworkError, message))
                .build()
                .execute();
    }

    @Override
    public void chatList(String userCode, TaskCallback taskCallback) {
        // Success delivers the raw okhttp ResponseBody, not a parsed entity, so whoever handles
        // onTaskLoaded must read the body and close it.
        RequestBuilder.create()
                .service(MainService.class)
                .param("user_code", userCode)
                .request((apiService, requestParams) -> apiService.chatList(userCode, requestParams))
                .success((ISuccess<ResponseBody>) t -> taskCallback.onTaskLoaded(t))
                .error((iNetworkError, message) -> taskCallback.onDataNotAvailable(iNetworkError, message))
                .build()
                .execute();
    }

    @Override
    public void getEmoji(TaskCallback taskCallback) {
        // baseUrl switches this request to ApiUrls.assetsUrl, so the absolute path
        // /chat/emoji/dir.json resolves against that host rather than the builder's usual base.
        RequestBuilder.create()
                .service(MainService.class)
                .baseUrl(ApiUrls.assetsUrl)
                .request((apiService, requestParams) -> apiService.getEmoji(requestParams))
                .success((ISuccess<EmojiEntity>) t -> taskCallback.onTaskLoaded(t))
                .error((iNetworkError, message) -> taskCallback.onDataNotAvailable(iNetworkError, message))
                .build()
                .execute();
    }

    @Override
    public void getTouristEngineConfiguration(String komi, TaskCallback taskCallback) {
        // The service method takes komi as its own @Query argument and requestParams is not passed
        // on, so komi reaches the server through that argument.
        RequestBuilder.create()
                .service(MainService.class)
                .param("komi",komi)
                .request((apiService, requestParams) -> apiService.getTouristEngineConfiguration(komi))
                .success((ISuccess<EngineConfigurationEntity>) t -> taskCallback.onTaskLoaded(t))
                .error((iNetworkError, message) -> taskCallback.onDataNotAvailable(iNetworkError, message))
                .build()
                .execute();
    }

    @Override
    public void getMessageUnread(String userCode, TaskCallback taskCallback) {
        // Goes through MessageService instead of MainService; userCode is passed both as a direct
        // argument and, under user_code, inside requestParams, and the result is typed as
        // IntegerEntity.
        RequestBuilder.create()
                .service(MessageService.class)
                .param("user_code", userCode)
                .request((apiService, requestParams) -> apiService.getMessageUnread(userCode, requestParams))
                .success((ISuccess<IntegerEntity>) t -> taskCallback.onTaskLoaded(t))
                .error((iNetworkError, message) -> taskCallback.onDataNotAvailable(iNetworkError, message))
                .build()
                .execute();
    }

    @Override
    public void getUserStatus(String userCode, TaskCallback taskCallback) {
        // No params are registered and requestParams is ignored; only userCode reaches
        // PlayFastMatchService's method.
        RequestBuilder.create()
                .service(PlayFastMatchService.class)
                .request((apiService, requestParams) -> apiService.getUserStatus(userCode))
                .success((ISuccess<UserStatusEntity>) t -> taskCallback.onTaskLoaded(t))
                .error((iNetworkError, message) -> taskCallback.onDataNotAvailable(iNetworkError, message))
                .build()
                .execute();
    }

    @Override
    public void getFFNum(TaskCallback taskCallback) {
        // The string stored under SELSATO_NUM becomes the {user_code} path segment of the
        // follow-count request.
        String saveLogin = SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM","");
        // With nothing stored, the method returns before any request and calls neither
        // onTaskLoaded nor onDataNotAvailable, so a caller waiting on the callback never gets an
        // answer.
        if ("".equals(saveLogin)){
            return;
        }
        // The lambda captures the stored value; no params are registered and requestParams is
        // unused, so the path segment is the only input.
        RequestBuilder.create()
                .service(MainService.class)
                .request((apiService, requestParams) -> apiService.getFFNum(saveLogin))
                .success((ISuccess<PlayFFNumEntity>) t -> taskCallback.onTaskLoaded(t))
                .error((iNetworkError, message) -> taskCallback.onDataNotAvailable(iNetworkError, message))
                .build()
                .execute();
    }

    @Override
    public void getVersionInfo(TaskCallback taskCallback) {
        // The MainService path already ends in android; this endpoint=android entry is also sent
        // as a query parameter through requestParams.
        RequestBuilder.create()
                .service(MainService.class)
                .param("endpoint", "android")
                .request((apiService, requestParams) -> apiService.getVersionInfo(requestParams))
                .success((ISuccess<VersionInfoEntity>) t -> taskCallback.onTaskLoaded(t))
                .error((iNetworkError, message) -> taskCallback.onDataNotAvailable(iNetworkError, message))
                .build()
                .execute();
    }

    @Override
    public void getVersionSetting(String version, String moduleName, TaskCallback taskCallback) {
        // The constant android fills the {endpoint} path segment and version and module_name go as
        // query parameters, so only those two arguments vary between calls.
        RequestBuilder.create()
                .service(MainService.class)
                .param("version", version)
                .param("module_name", moduleName)
                .request((apiService, requestParams) -> apiService.getVersionSetting("android", requestParams))
                .success((ISuccess<VersionEntity>) t -> taskCallback.onTaskLoaded(t))
                .error((iNetworkError, message) -> taskCallback.onDataNotAvailable(iNetworkError, message))
                .build()
                .execute();
    }

    @Override
    public void getGiftClock(TaskCallback taskCallback) {
        // No params are registered before requestParams is passed as the query map; the response
        // is parsed into BonusClockEntity, whose data carries the four increment fields.
        RequestBuilder.create()
                .service(MainService.class)
                .request((apiService, requestParams) -> apiService.getGiftClock(requestParams))
                .success((ISuccess<BonusClockEntity>) t -> taskCallback.onTaskLoaded(t))
                .error((iNetworkError, message) -> taskCallback.onDataNotAvailable(iNetworkError, message))
                .build()
                .execute();
    }

    @Override
    public void toolsInfo(TaskCallback taskCallback) {
        // The service method takes no arguments, so this request sends no query parameters
        // whatever requestParams holds; the result is a ToolsEntity.
        RequestBuilder.create()
                .service(MainService.class)
                .request((apiService, requestParams) -> apiService.toolsInfo())
                .success((ISuccess<ToolsEntity>) t -> taskCallback.onTaskLoaded(t))
                .error((iNetworkError, message) -> taskCallback.onDataNotAvailable(iNetworkError, message))
                .build()
                .execute();
    }

}
