/*
 * Retrofit interface declaring the HTTP GET endpoints that MainRemoteDataSource calls; each method
 * returns an RxJava Observable of the converted response. Path placeholders such as {username} or
 * {user_code} are filled from @Path arguments, and the remaining parameters arrive through
 * @QueryMap maps or a single @Query. Paths with a leading slash resolve against the host root of
 * the base URL, while getVersionInfo, getVersionSetting and toolsInfo, which have none, resolve
 * relative to the base URL's own path.
 */
package com.selsato.main.m;

import com.selsato.common_interface.m.entity.ToolsEntity;
import com.selsato.main.m.entity.CaptureEntity;
import com.selsato.main.m.entity.EmojiEntity;
import com.selsato.main.m.entity.EngineConfigurationEntity;
import com.selsato.main.m.entity.LevelEntity;
import com.selsato.main.m.entity.PlayFFNumEntity;
import com.selsato.main.m.entity.UserBalancesEntity;
import com.selsato.main.m.entity.VersionInfoEntity;
import com.selsato.mobile.version.m.VersionEntity;

import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MainService {

    /**
     * 用户等级数据
     */
    @GET("/api/user/infos/level/{username}")
    Observable<LevelEntity> getLevel(
            @Path("username") String username,
            @QueryMap Map<String, Object> param
    );

    /**
     * 用户余额
     */
    @GET("/api/user/balances/{username}")
    Observable<UserBalancesEntity> getUserBalances(
            @Path("username") String username,
            @QueryMap WeakHashMap<String, Object> param
    );

    /**
     * 用户引擎卡剩余
     */
    @GET("/api/user/cardplan/remain/{username}")
    Observable<Object> getUserEngineCard(
            @Path("username") String username,
            @QueryMap Map<String, Object> param
    );

    /**
     * 根据扫码获取用户信息
     */
    @GET("/api/auth/scan/userinfo")
    Observable<CaptureEntity> getUserInfo(@QueryMap Map<String, Object> param);

    /**
     * 最新消息列表
     */
    @GET("/api/social/chat/group/message/latest/list/user_code/{user_code}")
    Observable<ResponseBody> chatList(@Path("user_code") String userCode, @QueryMap Map<String, Object> param);

    /**
     * 获取表情
     */
    @GET("/chat/emoji/dir.json")
    Observable<EmojiEntity> getEmoji(@QueryMap Map<String, Object> param);

    /**
     * 获取棋盘引擎信息
     */
    @GET("/api/engine/gpu/plans")
    Observable<EngineConfigurationEntity> getTouristEngineConfiguration(@Query("komi") String komi);

    /**
     * 获取关注数量
     */
    @GET("/api/social/follow/count/user_code/{user_code}")
    Observable<PlayFFNumEntity> getFFNum(@Path("user_code") String userCode);

    /**
     * 获取引擎信息
     */
    @GET("api/engine/info/version/android")
    Observable<VersionInfoEntity> getVersionInfo(@QueryMap Map<String, Object> param);

    /**
     * 获取模块版本信息
     */
    @GET("api/engine/info/module/{endpoint}")
    Observable<VersionEntity> getVersionSetting(@Path("endpoint") String endpoint, @QueryMap WeakHashMap<String, Object> param);


    /**
     * 获取礼物棋钟
     */
    @GET("/api/user/items/bonus")
    Observable<BonusClockEntity> getGiftClock(
            @QueryMap Map<String, Object> param
    );

    /**
     * 获取道具
     */
    @GET("api/user/store/items/all")
    Observable<ToolsEntity> toolsInfo();

}
