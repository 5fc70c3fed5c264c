/*
 * Contract for fetching a user's tool-usage record asynchronously through a TaskCallback.
 */
package com.selsato.group_user.tools.m;

import callback.TaskCallback;

interface UserToolsActivityDataSource {
    void getUserToolsActivity(String username, TaskCallback taskCallback);
}
