/*
 * Contract for fetching one page of a user's recharge records.
 */
package com.selsato.group_user.record.recharge.m;

import callback.TaskCallback;

interface RechargeDataSource {

    /**
     * 获取充值记录
     */
    void getRecharge(String username, int page, int size, TaskCallback<RechargeEntity> taskCallback);
}
