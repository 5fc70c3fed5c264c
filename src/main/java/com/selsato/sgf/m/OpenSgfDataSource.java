/*
 * Declares one asynchronous fetch of open SGF data whose result is reported through a
 * TaskCallback.
 */
package com.selsato.sgf.m;

import callback.TaskCallback;

public interface OpenSgfDataSource {
    void getOpenSgf(TaskCallback taskCallback);
}
