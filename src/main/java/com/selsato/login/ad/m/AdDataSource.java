/*
 * Contract for loading ads for a user and ad type, and for recording an ad's view or click status.
 */
package com.selsato.login.ad.m;

import callback.TaskCallback;

interface AdDataSource {
    void getAd(String username,String advertiseType, TaskCallback taskCallback);
    void saveAdRecord(String username, String sourceId, String contextId,
                                      String viewStatus,String clickStatus, TaskCallback taskCallback);
}
