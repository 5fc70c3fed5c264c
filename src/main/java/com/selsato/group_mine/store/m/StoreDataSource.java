/*
 * Contract for store, balance and purchase requests. Every method returns nothing and reports its
 * outcome through the supplied TaskCallback.
 */
package com.selsato.group_mine.store.m;

import callback.TaskCallback;

/**
 * 商店数据源
 */
public interface StoreDataSource {

    //用户打开商店
    void getStoreAndBalances(String name, TaskCallback taskCallback);

    void getUserBalance(String name, TaskCallback taskCallback);

    void getCardAndBalances(String name, TaskCallback taskCallback);

    //测评报告次数及道具购买
    void getBuyReportTicketsAndTools(String goodsId, String fd, TaskCallback taskCallback);

    //购买星卡
    void postBuyStarCard(String packageId, TaskCallback taskCallback);
}
