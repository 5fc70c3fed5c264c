/*
 * Contract for fetching a user's training directory for a given model type, with the result
 * delivered through a callback.
 */
package com.selsato.special_train.directory.m;

import callback.TaskCallback;

interface DirectoryDataSource {

    void getTrainDirectory(String userCode, String modelType, TaskCallback callback);
}
