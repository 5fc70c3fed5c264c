/*
 * Forwards every tool-usage request straight to a remote source that it creates itself; no cache
 * or local source sits in between.
 */
package com.selsato.group_user.tools.m;

import callback.TaskCallback;

public class UserToolsActivityRepository implements UserToolsActivityDataSource {
    private UserToolsActivityDataSource remoteDataSource;

    public UserToolsActivityRepository() {
        remoteDataSource = new UserToolsActivityRemoteDataSource();
    }

    @Override
    public void getUserToolsActivity(String username, TaskCallback taskCallback) {
        remoteDataSource.getUserToolsActivity(username, taskCallback);
    }
}
