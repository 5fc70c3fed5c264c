/*
 * Contract for the like query and the like and unlike actions between two user codes, each
 * answering through a TaskCallback.
 */
package com.selsato.personalinfo.m;

import callback.TaskCallback;

interface PersonalInfoDataSource {

    void like(String likeUserCode, String userCode, TaskCallback callback);

    void setLike(String likeUserCode, String userCode, TaskCallback callback);

    void setUnLike(String likeUserCode, String userCode, TaskCallback callback);
}
