/*
 * Contract for the award fetch and the ad lookup; results and errors arrive through TaskCallback.
 */
package com.selsato.advertisement.m;

import callback.TaskCallback;

interface AdvertisementDataSource {
    void fetchAward(String contextId, TaskCallback callback);

    void getAdvertisement(String username, String advertiseType, TaskCallback callback);

}
