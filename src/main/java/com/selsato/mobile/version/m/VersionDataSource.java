/*
 * Contract for looking up a module's version data, with the outcome reported through a
 * TaskCallback.
 */
package com.selsato.mobile.version.m;

import callback.TaskCallback;

interface VersionDataSource {

    /**
     * 获取版本升级
     */
    void getVersion(String version, String moduleName, TaskCallback callback);
}
