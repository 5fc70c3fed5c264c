/*
 * Declares the data calls that both MainRepository and MainRemoteDataSource implement. No method
 * returns a value: each takes a TaskCallback and reports its outcome through onTaskLoaded or
 * onDataNotAvailable, so callers must handle results inside the callback. Identifiers such as
 * username or userCode come from the caller; only getFFNum reads its identifier from stored
 * preferences.
 */
package com.selsato.main.m;

import callback.TaskCallback;

/**
 * Package-private, so only types in com.selsato.main.m can name this interface; code outside the
 * package has to use the public implementing classes.
 */
interface MainDataSource {

    /**
     * 用户等级数据
     */
    void getLevel(String username, TaskCallback taskCallback);

    /**
     * 用户余额
     */
    void getUserBalances(String username, TaskCallback taskCallback);


    /**
     * 用户引擎卡剩余
     */
    void getUserEngineCard(String username, TaskCallback taskCallback);

    /**
     * 扫码获取用户信息
     */
    void getUserInfo(String username, String uuid, TaskCallback taskCallback);

    /**
     * 获取未读消息条数
     */
    void getMessageUnread(String userCode, TaskCallback taskCallback);

    /**
     * 获取用户状态
     */
    void getUserStatus(String userCode, TaskCallback taskCallback);

    /**
     * 最新消息列表
     */
    void chatList(String userCode, TaskCallback taskCallback);

    /**
     * 获取表情列表
     */
    void getEmoji(TaskCallback taskCallback);

    /**
     * 获取弈友数量
     */
    void getFFNum(TaskCallback taskCallback);


    /**
     * 获取引擎信息
     */
    void getVersionInfo(TaskCallback taskCallback);

    /**
     * 游客模式获取引擎详情
     */
    void getTouristEngineConfiguration(String komi, TaskCallback taskCallback);

    /**
     * 获取模块版本
     */
    void getVersionSetting(String version, String moduleName, TaskCallback taskCallback);

    /**
     * 获取礼物棋钟
     */
    void getGiftClock(TaskCallback taskCallback);

    /**
     * 获取道具
     */
    void toolsInfo(TaskCallback taskCallback);


}
