package com.selsato.common_interface.m

import com.trello.rxlifecycle4.LifecycleProvider
import ia.TaskCallback

/**
 * Every call is passed straight to CommonRemoteDataSource with its arguments and callback
 * unchanged. Results come back only through the TaskCallback, never as a return value.
 */
class CommonRepository(provider: LifecycleProvider<*>?) : CommonDataSource {
    /**
     * Built on first use, not at construction, so the remote source is only created once a request
     * is made. The provider may be null and is handed on as given.
     */
    private val remoteSource by lazy { CommonRemoteDataSource(provider) }


    /**
     * The map is forwarded without any checks, so the keys and values are up to the caller.
     */
    override fun backmove(map: Map<String, *>, callback: TaskCallback) = remoteSource.backmove(map, callback)

    override fun updateMeta(id: String, moves: String, name: String, callback: TaskCallback) = remoteSource.updateMeta(id, moves, name, callback)

    override fun judge(map: Map<String, Any>, callback: TaskCallback) = remoteSource.judge(map, callback)

    override fun getUserLevel(username: String, callback: TaskCallback) = remoteSource.getUserLevel(username, callback)

    override fun kifuData(id: String?, token: String?, callback: TaskCallback) = remoteSource.kifuData(id, token, callback)

    override fun buyTool(map: Map<String, *>, callback: TaskCallback) = remoteSource.buyTool(map, callback)

    override fun getTxKifu(chessid: String, callBack: TaskCallback) = remoteSource.getTxKifu(chessid, callBack)

    override fun generateGamesLevel(gameId: String, params: Map<String, String>, callBack: TaskCallback) = remoteSource.generateGamesLevel(gameId, params, callBack)

    override fun getUserBalances(username: String, callback: TaskCallback) = remoteSource.getUserBalances(username, callback)

    override fun formatSgf(username: String, callback: TaskCallback) = remoteSource.formatSgf(username, callback)

    override fun uploadKifu(map: Map<String, *>, callback: TaskCallback) = remoteSource.uploadKifu(map, callback)

    override fun kifuInfo(id: String?, token: String?, callback: TaskCallback) = remoteSource.kifuInfo(id, token, callback)

    override fun placeHighLevelStone(map: Map<String, *>, callback: TaskCallback) = remoteSource.placeHighLevelStone(map, callback)

    override fun placeStone(map: Map<String, *>, callback: TaskCallback) = remoteSource.placeStone(map, callback)

    override fun variant(map: Map<String, *>, callback: TaskCallback) = remoteSource.variant(map, callback)

    override fun uploadKifuMeta(map: Map<String, *>, callback: TaskCallback) = remoteSource.uploadKifuMeta(map, callback)

    override fun options(map: Map<String, *>, callback: TaskCallback) = remoteSource.options(map, callback)

    override fun generateReport(map: Map<String, *>, callback: TaskCallback) = remoteSource.generateReport(map, callback)

    override fun uploadGames(map: Map<String, *>, callback: TaskCallback) = remoteSource.uploadGames(map, callback)

    override fun area(map: Map<String, *>, callback: TaskCallback) = remoteSource.area(map, callback)

    override fun getUserTools(username: String, callback: TaskCallback) = remoteSource.getUserTools(username, callback)

}
