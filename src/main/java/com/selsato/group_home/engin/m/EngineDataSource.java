/*
 * Contract for the two card-plan requests, both of which answer through a TaskCallback.
 */
package com.selsato.group_home.engin.m;

import callback.TaskCallback;

interface EngineDataSource {
    void getEngine(TaskCallback callback);

    void getMyEngineCard(String username,TaskCallback callback);
}
