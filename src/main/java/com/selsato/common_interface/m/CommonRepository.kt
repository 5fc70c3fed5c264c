/*
 * Implements CommonDataSource by handing every call, with its arguments and callback unchanged, to
 * one CommonRemoteDataSource and returning whatever that call returns. Results therefore reach
 * callers only through the TaskCallback they pass in. The repository keeps no state of its own
 * beyond the remote source, which is built from the lifecycle provider given to the constructor.
 */
package com.selsato.common_interface.m

import com.trello.rxlifecycle4.LifecycleProvider
import callback.TaskCallback

/**
 * The nullable provider is never used here; it is only passed on to the remote source's
 * constructor.
 */
class CommonRepository(provider: LifecycleProvider<*>?) : CommonDataSource {
    /**
     * Built on first use by any method, not at construction, and then the same instance serves
     * every later call; Kotlin's default lazy is synchronized, so concurrent first calls still
     * create only one.
     */
    private val remoteSource by lazy { CommonRemoteDataSource(provider) }


    override fun backmove(map: Map<String, Any>, callback: TaskCallback<Any?>) = remoteSource.backmove(map, callback)

    override fun updateMeta(id: String, moves: String, name: String, callback: TaskCallback<Any?>) = remoteSource.updateMeta(id, moves, name, callback)

    override fun judge(map: MutableMap<String, Any>, callback: TaskCallback<Any?>) = remoteSource.judge(map, callback)

    override fun getUserLevel(username: String, callback: TaskCallback<Any?>) = remoteSource.getUserLevel(username, callback)

    /**
     * A null id or token is passed through as is; no checking happens at this layer.
     */
    override fun kifuData(id: String?, token: String?, callback: TaskCallback<Any?>) = remoteSource.kifuData(id, token, callback)

    override fun buyTool(map: Map<String, Any>, callback: TaskCallback<Any?>) = remoteSource.buyTool(map, callback)

    override fun getTxKifu(chessid: String, callBack: TaskCallback<Any?>) = remoteSource.getTxKifu(chessid, callBack)

    override fun generateGamesLevel(gameId: String, params: Map<String, String>, callBack: TaskCallback<Any?>) = remoteSource.generateGamesLevel(gameId, params, callBack)

    override fun getUserBalances(username: String, callback: TaskCallback<Any?>) = remoteSource.getUserBalances(username, callback)

    override fun formatSgf(username: String, callback: TaskCallback<Any?>) = remoteSource.formatSgf(username, callback)

    override fun uploadKifu(map: Map<String, Any>, callback: TaskCallback<Any?>) = remoteSource.uploadKifu(map, callback)

    /**
     * Same nullable id and token contract as kifuData, forwarded without change.
     */
    override fun kifuInfo(id: String?, token: String?, callback: TaskCallback<Any?>) = remoteSource.kifuInfo(id, token, callback)

    override fun placeHighLevelStone(map: Map<String, Any>, callback: TaskCallback<Any?>) = remoteSource.placeHighLevelStone(map, callback)

    override fun placeStone(map: Map<String, Any>, callback: TaskCallback<Any?>) = remoteSource.placeStone(map, callback)

    override fun variant(map: Map<String, Any>, callback: TaskCallback<Any?>) = remoteSource.variant(map, callback)

    override fun uploadKifuMeta(map: Map<String, Any>, callback: TaskCallback<Any?>) = remoteSource.uploadKifuMeta(map, callback)

    override fun options(map: Map<String, Any>, callback: TaskCallback<Any?>) = remoteSource.options(map, callback)

    override fun generateReport(map: Map<String, Any>, callback: TaskCallback<Any?>) = remoteSource.generateReport(map, callback)

    override fun uploadGames(map: Map<String, Any>, callback: TaskCallback<Any?>) = remoteSource.uploadGames(map, callback)

    override fun area(map: Map<String, Any>, callback: TaskCallback<Any?>) = remoteSource.area(map, callback)

    override fun getUserTools(username: String, callback: TaskCallback<Any?>) = remoteSource.getUserTools(username, callback)

}
