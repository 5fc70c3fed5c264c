/*
 * Contract for the three user-scoped loads, each reporting its result or failure through a
 * TaskCallback.
 */
package com.selsato.group_user.me.m;

import callback.TaskCallback;

interface MeDataSource {
    void getUserBalances(String userName, TaskCallback callback);

    void getExperienceRobot(String userName, TaskCallback callback);

    void getActivityNotice(String userName, TaskCallback callback);

}
