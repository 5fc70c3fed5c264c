/*
 * Implements SpecialDataSource by passing every call unchanged to a SpecialRemoteDataSource. That
 * remote source is created in the constructor with the given lifecycle provider, and it is the
 * only source. Callbacks reach the caller straight from the remote source, with no caching or
 * changes in between.
 */
package com.selsato.subject.sepcial.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

public class SpecialRepository implements SpecialDataSource {
    private SpecialDataSource remoteDataSource;

    public SpecialRepository(LifecycleProvider lifecycleProvider) {
        this.remoteDataSource = new SpecialRemoteDataSource(lifecycleProvider);
    }

    @Override
    public void getSpecial(String categoryId, TaskCallback callback) {
        remoteDataSource.getSpecial(categoryId, callback);
    }

    @Override
    public void getSpecialLevelSubject(String categoryId, TaskCallback callback) {
        remoteDataSource.getSpecialLevelSubject(categoryId, callback);
    }

    @Override
    public void getSpecialSubject(int offset, int pageSize,int categoryId, String level, TaskCallback callback) {
        remoteDataSource.getSpecialSubject(offset,pageSize,categoryId, level,callback);

    }
}
