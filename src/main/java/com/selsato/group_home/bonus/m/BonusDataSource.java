/*
 * Declares the four bonus operations, each of which reports its result or error asynchronously
 * through the given TaskCallback.
 */
package com.selsato.group_home.bonus.m;

import callback.TaskCallback;

interface BonusDataSource {

    void getBonus(TaskCallback callback);

    void getRegisterBonus(TaskCallback callback);

    void receiveBonus(Object taskIds, Object contextId, TaskCallback callback);

    void receiveRegisterBonus(Object activityId, TaskCallback callback);

}
