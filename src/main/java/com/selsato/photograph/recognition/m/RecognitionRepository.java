/*
 * Gives the recognition feature one data-source entry point and passes every call unchanged to a
 * remote source built from the lifecycle provider it receives. Callers hold this repository and
 * never touch the remote source directly. Callbacks and arguments go through as given, so results
 * arrive on whatever thread the remote source uses.
 */
package com.selsato.photograph.recognition.m;

import com.alibaba.fastjson.JSONObject;
import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

import java.util.List;
import java.util.Map;

/**
 * @Statement: 数据仓库
 */
public class RecognitionRepository implements RecognitionDataSource{

    /**
     * The single backing source, set once in the constructor; every override delegates here.
     */
    private RecognitionDataSource remoteDataSource;

    /**
     * The lifecycle provider goes to the remote source so its requests can be tied to the caller's
     * lifecycle.
     */
    public RecognitionRepository(LifecycleProvider lifecycleProvider){
        this.remoteDataSource = new RecognitionRemoteDataSource(lifecycleProvider);
    }

    @Override
    public void check(String path, TaskCallback callback) {
        remoteDataSource.check(path,callback);
    }

    @Override
    public void checkAndIdentity(List<String> paths, int boardType, TaskCallback task1, TaskCallback task2) {
        remoteDataSource.checkAndIdentity(paths,boardType,task1,task2);
    }

    @Override
    public void generateGamesLevel(String gameType, Map<String,Object> map, TaskCallback callback) {
        remoteDataSource.generateGamesLevel(gameType,map,callback);
    }

    @Override
    public void generateReport(Map<String,Object> map, TaskCallback callback) {
        remoteDataSource.generateReport(map,callback);
    }

    @Override
    public void getReportTools(String userName,TaskCallback listener) {
        remoteDataSource.getReportTools(userName,listener);
    }

    @Override
    public void identify(String bpath, TaskCallback callback) {
        remoteDataSource.identify(bpath,callback);
    }

    @Override
    public void rebuild(JSONObject json, TaskCallback callback) {
        remoteDataSource.rebuild(json,callback);
    }

}
