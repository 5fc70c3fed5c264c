/*
 * Declares three ladder lookups, each answering asynchronously through a TaskCallback; both the
 * repository and the remote source implement it.
 */
package com.selsato.subject.ladder.m;

import callback.TaskCallback;

public interface LadderDataSource {

    void getLadder(String userCode, int count, int page, int size, TaskCallback callback);

    void getLadderQuestion( int ladderId, TaskCallback callback);

    void getLadderResult( String userCode, int ladderId, boolean latestFlag, TaskCallback callback);

}
