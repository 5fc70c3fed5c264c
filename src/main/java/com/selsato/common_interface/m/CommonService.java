/*
 * Describes the HTTP endpoints as a Retrofit interface, with one GET or POST per method. The
 * parameter annotations decide where each argument goes: @Path values fill the braces in the URL,
 * while @QueryMap, @Field and @FieldMap entries become query or form parameters. Every call
 * returns an RxJava Observable of a response entity from the entity package, or of
 * StringDataEntity for the item and report actions. The request is made when the Observable is
 * subscribed, not when the method is called.
 */
package com.selsato.common_interface.m;

import com.selsato.common_interface.m.entity.AreaEntity;
import com.selsato.common_interface.m.entity.FormatSgfEntity;
import com.selsato.common_interface.m.entity.JudgeEntity;
import com.selsato.common_interface.m.entity.KifuDataEntity;
import com.selsato.common_interface.m.entity.KifuInfoEntity;
import com.selsato.common_interface.m.entity.OptionsEntity;
import com.selsato.common_interface.m.entity.PlaceStoneEntity;
import com.selsato.common_interface.m.entity.PlaceStoneHighLevelEntity;
import com.selsato.common_interface.m.entity.TxKIfuEntity;
import com.selsato.common_interface.m.entity.UploadGamesEntity;
import com.selsato.common_interface.m.entity.UserBalancesEntity;
import com.selsato.common_interface.m.entity.UserLevelEntity;
import com.selsato.common_interface.m.entity.UserToolsEntity;
import com.selsato.common_interface.m.entity.VariantEntity;
import com.selsato.group_user.password.m.StringDataEntity;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface CommonService {

    @FormUrlEncoded
    @POST("api/engine/games/format/sgf")
    Observable<FormatSgfEntity> formatSgf(@Field("sgf") String sgf);

    /**
     * 获取用户的所有工具
     *
     * @param username 用户名
     */
    @GET("api/user/items/{username}")
    Observable<UserToolsEntity> getUserTools(@Path("username") String username);

    /**
     * 获取用户的余额
     *
     * @param username 用户名
     */
    @GET("api/user/balances/{username}")
    Observable<UserBalancesEntity> getUserBalances(@Path("username") String username);

    /**
     * 获取用户的等级
     *
     * @param username 用户名
     */
    @GET("api/user/infos/level/{username}")
    Observable<UserLevelEntity> getLevel(@Path("username") String username, @QueryMap Map<String, Object> params);

    /**
     * 获取棋谱
     */
    @GET("happyapp/cgi-bin/CommonMobileCGI/TXWQFetchChess")
    Observable<TxKIfuEntity> getTxKifu(@QueryMap Map<String, Object> map);

    /**
     * 上传最新棋谱到网站得到id
     *
     * @param map 棋谱内容等信息
     * @return id
     */
    @FormUrlEncoded
    @POST("api/engine/games")
    Observable<UploadGamesEntity> uploadGames(@FieldMap Map<String, Object> map);

    /**
     * 获取棋谱数据
     *
     * @param token 标识
     * @param id    id
     */
    @GET("api/engine/games/{user}/{id}")
    Observable<KifuDataEntity> kifuData(@Path("user") String token, @Path("id") String id);

    /**
     * 棋谱信息
     *
     * @param token 标识
     * @param id    id
     */
    @GET("api/engine/games/meta/{user}/{id}")
    Observable<KifuInfoEntity> kifuInfo(@Path("user") String token, @Path("id") String id);

    /**
     * 悔棋按钮
     *
     * @param user 标识
     */
    @FormUrlEncoded
    @POST("api/engine/items/backmove/{username}")
    Observable<StringDataEntity> backMove(@Path("username") String user, @Field("context_name") String contextName);


    /**
     * 5、棋面形势分析模块
     *
     * @param map 棋谱信息
     */
    @GET("api/engine/dcnn/tunnel/options")
    Observable<OptionsEntity> options(@QueryMap Map<String, Object> map);

    /**
     * 变化图
     */
    @GET("api/engine/dcnn/tunnel/variation")
    Observable<VariantEntity> variant(@QueryMap Map<String, Object> map);

    /**
     * 判输赢
     */
    @GET("api/engine/dcnn/tunnel/judge")
    Observable<JudgeEntity> judge(@QueryMap Map<String, Object> map);

    /**
     * 和目
     */
    @GET("api/engine/dcnn/tunnel/area")
    Observable<AreaEntity> area(@QueryMap Map<String, Object> map);

    /**
     * 使用工具接口
     */
    @FormUrlEncoded
    @POST("api/engine/items/purchase/{id}")
    Observable<StringDataEntity> buyTools(@Path("id") String id, @FieldMap Map<String, Object> map);

    /**
     * 生成棋谱报告
     */
    @FormUrlEncoded
    @POST("api/engine/games/report")
    Observable<StringDataEntity> generateReport(@FieldMap Map<String, Object> map);

    /**
     * 智能落子分析模块(快速落子)
     */
    @GET("api/engine/dcnn/tunnel/genmove")
    Observable<PlaceStoneEntity> placeStone(@QueryMap Map<String, Object> map);

    /**
     * 智能落子分析模块(高级落子)
     */
    @GET("api/engine/mcts/genmove")
    Observable<PlaceStoneHighLevelEntity> placeHighLevelStone(@QueryMap Map<String, Object> map);
}
