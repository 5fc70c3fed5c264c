/*
 * Implements the remote side of CommonDataSource by turning each call into one network request
 * built with RequestBuilder, with the result delivered through a TaskCallback. Every method
 * follows the same chain: pick a service interface, attach parameters, map them onto a service
 * method in request, then pass the entity to onTaskLoaded on success or forward the code and
 * message to onDataNotAvailable on error. Most calls go to CommonService, the kifu upload and meta
 * calls use KifuRecordService, and level generation uses RecognitionService. The class keeps no
 * state between calls, and the only request given the lifecycle provider is placeStone.
 */
package com.selsato.common_interface.m

import callback.TaskCallback
import com.selsato.common_interface.m.entity.AreaEntity
import com.selsato.common_interface.m.entity.FormatSgfEntity
import com.selsato.common_interface.m.entity.JudgeEntity
import com.selsato.common_interface.m.entity.KifuDataEntity
import com.selsato.common_interface.m.entity.KifuInfoEntity
import com.selsato.common_interface.m.entity.OptionsEntity
import com.selsato.common_interface.m.entity.PlaceStoneEntity
import com.selsato.common_interface.m.entity.PlaceStoneHighLevelEntity
import com.selsato.common_interface.m.entity.TxKIfuEntity
import com.selsato.common_interface.m.entity.UploadGamesEntity
import com.selsato.common_interface.m.entity.UserBalancesEntity
import com.selsato.common_interface.m.entity.UserLevelEntity
import com.selsato.common_interface.m.entity.UserToolsEntity
import com.selsato.common_interface.m.entity.VariantEntity
import com.selsato.group_home.kifu_record.m.KifuRecordService
import com.selsato.group_home.kifu_record.m.KifuUpdateMetasEntity
import com.selsato.group_home.kifu_record.m.KifuUploadEntity
import com.selsato.group_user.password.m.StringDataEntity
import com.selsato.mobile.bean.GenerateGameLevelBean
import com.selsato.photograph.recognition.m.RecognitionService
import com.synera.b_applib.coreui.mvvm.LifeDataSource
import com.synera.t_network.callback.ISuccess
import com.trello.rxlifecycle4.LifecycleProvider
import app.network.ResultMapper
import network.RequestBuilder

/**
 * The constructor argument is handed straight to LifeDataSource and is not stored as a property
 * here, so placeStone reaches the lifecycle provider through the inherited member.
 */
class CommonRemoteDataSource(lifecycleProvider: LifecycleProvider<*>?)
    : LifeDataSource(lifecycleProvider), CommonDataSource {

    /**
     * The sgf text is put into the parameter map and read back inside request with toString, so
     * the service receives the same string that was passed in. The success cast assumes the
     * response is a FormatSgfEntity; any other type would throw at the cast before the callback
     * runs.
     */
    override fun formatSgf(sgf: String, callback: TaskCallback<Any?>) {
        RequestBuilder.create().service(CommonService::class.java)
            .param("sgf", sgf)
            .request { s, params -> s.formatSgf(params["sgf"].toString()) }
            .success { entity -> callback.onTaskLoaded(entity as FormatSgfEntity) }
            .error { code, msg -> callback.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

    /**
     * The caller's map is sent as the whole parameter set, and params is force-unwrapped on the
     * assumption that the builder supplies the map set by params.
     */
    override fun uploadGames(map: Map<String, Any>, callback: TaskCallback<Any?>) {
        RequestBuilder.create().service(CommonService::class.java)
            .params(map)
            .request { s, params -> s.uploadGames(params!!) }
            .success { entity -> callback.onTaskLoaded(entity as UploadGamesEntity) }
            .error { code, msg -> callback.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

    /**
     * The optional isUserClick flag is a local marker, not a request field: it is taken out of the
     * map before sending and copied onto the JudgeEntity that comes back.
     */
    override fun judge(map: MutableMap<String, Any>, callback: TaskCallback<Any?>) {
        // Defaults to false when the key is absent, so a response for a call without the flag is
        // always marked as not user-clicked.
        var isClick = false
        if (map["isUserClick"] != null) {
            // A value under this key must be a Boolean, or the cast throws before any request is
            // made.
            isClick = map["isUserClick"] as Boolean
            // Removing the key changes the caller's map, so the caller no longer holds the flag
            // after the call. For example, the map {isUserClick=true, a=1} is sent as {a=1}, and
            // the entity returns with isUserClick = true.
            map.remove("isUserClick")
        }
        // The success lambda captures this read-only copy of the flag, taken once all changes to
        // isClick are finished.
        val l = isClick
        RequestBuilder.create().service(CommonService::class.java)
            .params(map)
            .request { s, params -> s.judge(params!!) }
            .success { entity ->
                (entity as JudgeEntity).isUserClick = l
                callback.onTaskLoaded(entity)
            }
            .error { code, msg -> callback.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

    /**
     * This is the only request in this class that is given the lifecycle provider. All the others
     * are built without it.
     */
    override fun placeStone(map: Map<String, Any>, callback: TaskCallback<Any?>) {
        RequestBuilder.create().service(CommonService::class.java)
            .params(map)
            .lifecycle(lifecycleProvider)
            .request { s, params -> s.placeStone(params!!) }
            .success { entity -> callback.onTaskLoaded(entity as PlaceStoneEntity) }
            .error { code, msg -> callback.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

    /**
     * Same shape as placeStone but without the lifecycle provider, and it expects a
     * PlaceStoneHighLevelEntity in return.
     */
    override fun placeHighLevelStone(map: Map<String, Any>, callback: TaskCallback<Any?>) {
        RequestBuilder.create().service(CommonService::class.java)
            .params(map)
            .request { s, params -> s.placeHighLevelStone(params!!) }
            .success { entity -> callback.onTaskLoaded(entity as PlaceStoneHighLevelEntity) }
            .error { code, msg -> callback.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

    /**
     * The report result is expected as a StringDataEntity. A response of another type fails at the
     * cast rather than reaching the callback.
     */
    override fun generateReport(map: Map<String, Any>, callback: TaskCallback<Any?>) {
        RequestBuilder.create().service(CommonService::class.java)
            .params(map)
            .request { s, params -> s.generateReport(params!!) }
            .success { entity -> callback.onTaskLoaded(entity as StringDataEntity) }
            .error { code, msg -> callback.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

    /**
     * The whole map is sent unchanged, and the response is cast to VariantEntity.
     */
    override fun variant(map: Map<String, Any>, callback: TaskCallback<Any?>) {
        RequestBuilder.create().service(CommonService::class.java)
            .params(map)
            .request { s, params -> s.variant(params!!) }
            .success { entity -> callback.onTaskLoaded(entity as VariantEntity) }
            .error { code, msg -> callback.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

    /**
     * The whole map is sent unchanged, and the response is cast to OptionsEntity.
     */
    override fun options(map: Map<String, Any>, callback: TaskCallback<Any?>) {
        RequestBuilder.create().service(CommonService::class.java)
            .params(map)
            .request { s, params -> s.options(params!!) }
            .success { entity -> callback.onTaskLoaded(entity as OptionsEntity) }
            .error { code, msg -> callback.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

    /**
     * The username travels as a single parameter and is read back as a string for getUserBalances.
     */
    override fun getUserBalances(username: String, callback: TaskCallback<Any?>) {
        RequestBuilder.create().service(CommonService::class.java)
            .param("username", username)
            .request { s, params -> s.getUserBalances(params["username"].toString()) }
            .success { entity -> callback.onTaskLoaded(entity as UserBalancesEntity) }
            .error { code, msg -> callback.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

    /**
     * Built the same way as getUserBalances, but it calls getUserTools and expects a
     * UserToolsEntity.
     */
    override fun getUserTools(username: String, callback: TaskCallback<Any?>) {
        RequestBuilder.create().service(CommonService::class.java)
            .param("username", username)
            .request { s, params -> s.getUserTools(params["username"].toString()) }
            .success { entity -> callback.onTaskLoaded(entity as UserToolsEntity) }
            .error { code, msg -> callback.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

    /**
     * The username is passed to getLevel directly from the method argument rather than through the
     * parameter map, and no parameters are set on the builder here.
     */
    override fun getUserLevel(username: String, callback: TaskCallback<Any?>) {
        RequestBuilder.create().service(CommonService::class.java)
            .request { s, params -> s.getLevel(username, params!!) }
            .success { entity -> callback.onTaskLoaded(entity as UserLevelEntity) }
            .error { code, msg -> callback.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

    /**
     * The explicit ResultMapper and ISuccess type arguments make the success entity a
     * KifuUploadEntity, so no cast is written in the lambda.
     */
    override fun uploadKifu(map: Map<String, Any>, callback: TaskCallback<Any?>) {
        RequestBuilder.create().service(KifuRecordService::class.java)
            .params(map)
            .request(ResultMapper<KifuRecordService> { s, params -> s.uploadKifu(params) })
            .success(ISuccess<KifuUploadEntity> { entity ->
                callback.onTaskLoaded(entity)
            })
            .error { code, msg -> callback.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

    /**
     * The id is passed to updateSituation as its own argument, while moves and name go in the
     * parameter map.
     */
    override fun updateMeta(id: String, moves: String, name: String, callback: TaskCallback<Any?>) {
        RequestBuilder.create().service(KifuRecordService::class.java)
            .param("moves", moves)
            .param("name", name)
            .request(ResultMapper<KifuRecordService> { s, params -> s.updateSituation(id, params) })
            .success(ISuccess<StringDataEntity> { entity ->
                callback.onTaskLoaded(entity)
            })
            .error { code, msg -> callback.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

    /**
     * The map goes to updateKifuMetas, and the result arrives typed as KifuUpdateMetasEntity.
     */
    override fun uploadKifuMeta(map: Map<String, Any>, callback: TaskCallback<Any?>) {
        RequestBuilder.create().service(KifuRecordService::class.java)
            .params(map)
            .request(ResultMapper<KifuRecordService> { s, params -> s.updateKifuMetas(params) })
            .success(ISuccess<KifuUpdateMetasEntity> { entity ->
                callback.onTaskLoaded(entity)
            })
            .error { code, msg -> callback.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

    /**
     * The gameId is captured from the method argument and passed beside the string map. The
     * callback parameter is spelled callBack here.
     */
    override fun generateGamesLevel(
        gameId: String,
        params: Map<String, String>,
        callBack: TaskCallback<Any?>
    ) {
        RequestBuilder.create().service(RecognitionService::class.java)
            .params(params)
            .request(ResultMapper<RecognitionService> { s, map -> s.generateGamesLevel(gameId, map) })
            .success(ISuccess<GenerateGameLevelBean> { entity ->
                callBack.onTaskLoaded(entity)
            })
            .error { code, msg -> callBack.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

    /**
     * The map entries are set as parameters, but only username and context_name are read back and
     * passed to backMove. A missing key becomes the string "null" through toString.
     */
    override fun backmove(map: Map<String, Any>, callback: TaskCallback<Any?>) {
        RequestBuilder.create().service(CommonService::class.java)
            .params(map)
            .request(ResultMapper<CommonService> { s, params -> s.backMove(params["username"].toString(), params["context_name"].toString()) })
            .success(ISuccess<Any?> { entity ->
                callback.onTaskLoaded(entity as StringDataEntity)
            })
            .error { code, msg -> callback.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

    /**
     * The id entry is read out for the first argument of buyTools and is also still included in
     * the full map passed as the second argument.
     */
    override fun buyTool(map: Map<String, Any>, callback: TaskCallback<Any?>) {
        RequestBuilder.create().service(CommonService::class.java)
            .params(map)
            .request(ResultMapper<CommonService> { s, params -> s.buyTools(params["id"].toString(), params!!) })
            .success(ISuccess<Any?> { entity ->
                callback.onTaskLoaded(entity as StringDataEntity)
            })
            .error { code, msg -> callback.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

    /**
     * This request sets its own base URL instead of the builder's default, and the chessid is sent
     * inside the parameter map.
     */
    override fun getTxKifu(chessid: String, callback: TaskCallback<Any?>) {
        RequestBuilder.create()
            .service(CommonService::class.java)
            .baseUrl("https://cgi.huanle.qq.com/")
            .param("chessid", chessid)
            .request(ResultMapper<CommonService> { service, params -> service.getTxKifu(params!!) })
            .success(ISuccess<Any?> {
                // The untyped success entity is cast to TxKIfuEntity here, so a response of
                // another shape throws at this cast.
                callback.onTaskLoaded(it as TxKIfuEntity)
            })
            .error { code, msg -> callback.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

    /**
     * Both arguments are nullable, and each is read back with toString before the call, so a null
     * argument is sent as the text "null". The response is cast to KifuDataEntity.
     */
    override fun kifuData(user: String?, id: String?, callback: TaskCallback<Any?>) {
        RequestBuilder.create().service(CommonService::class.java)
            .param("user", user)
            .param("id", id)
            .request(ResultMapper<CommonService> { s, params -> s.kifuData(params["user"].toString(), params["id"].toString()) })
            .success(ISuccess<Any?> { entity ->
                callback.onTaskLoaded(entity as KifuDataEntity)
            })
            .error { code, msg -> callback.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

    /**
     * Built the same way as kifuData, but it calls kifuInfo and casts the response to
     * KifuInfoEntity.
     */
    override fun kifuInfo(user: String?, id: String?, callback: TaskCallback<Any?>) {
        RequestBuilder.create().service(CommonService::class.java)
            .param("user", user)
            .param("id", id)
            .request(ResultMapper<CommonService> { s, params -> s.kifuInfo(params["user"].toString(), params["id"].toString()) })
            .success(ISuccess<Any?> { entity ->
                callback.onTaskLoaded(entity as KifuInfoEntity)
            })
            .error { code, msg -> callback.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

    /**
     * The whole map is sent unchanged, and the response is cast to AreaEntity before it reaches
     * the callback.
     */
    override fun area(map: Map<String, Any>, callback: TaskCallback<Any?>) {
        RequestBuilder.create().service(CommonService::class.java)
            .params(map)
            .request { s, params -> s.area(params!!) }
            .success { entity -> callback.onTaskLoaded(entity as AreaEntity) }
            .error { code, msg -> callback.onDataNotAvailable(code, msg) }
            .build()
            .execute()
    }

}
