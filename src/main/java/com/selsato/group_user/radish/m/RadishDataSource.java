/*
 * Package-private contract for the radish remote calls. Each method delivers a result or failure
 * to the TaskCallback it is given, keyed by a user code, a uuid or a caller-built parameter map.
 */
package com.selsato.group_user.radish.m;

import callback.TaskCallback;

import java.util.WeakHashMap;

interface RadishDataSource {

    void getExperienceRobot(String userCode, TaskCallback callback);

    void getRadish(String userCode, TaskCallback callback);

    void getMetaQrcode(TaskCallback callback);

    void getSenseRobotNewQr(WeakHashMap<String, Object> params, TaskCallback callback);

    void getScanHistory(WeakHashMap<String, Object> params, TaskCallback callback);
    void balancePayment(String userCode,String uuid, TaskCallback callback);

    void metaRadishStatus(String uuid, TaskCallback callback);
}
