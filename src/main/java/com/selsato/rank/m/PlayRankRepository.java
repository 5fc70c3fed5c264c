/*
 * Gives the rank screens a single PlayRankDataSource. Every call, with its own callback, is passed
 * unchanged to a PlayRankRemoteDataSource that this class creates itself, so results and errors
 * arrive exactly as that source delivers them.
 */
package com.selsato.rank.m;

import callback.TaskCallback;

/**
 * Forwards straight to the remote source; nothing is cached.
 */
public class PlayRankRepository implements PlayRankDataSource {
    /**
     * Created in the constructor and never replaced; it is the only source this repository
     * consults.
     */
    private final PlayRankDataSource remoteDataSource;

    public PlayRankRepository() {
        remoteDataSource = new PlayRankRemoteDataSource();
    }

    @Override
    public void getLevel(String showUsername, TaskCallback callback) {
        remoteDataSource.getLevel(showUsername, callback);
    }

    @Override
    public void getUserBalances(String showUsername, TaskCallback callback) {
        remoteDataSource.getUserBalances(showUsername, callback);
    }

    @Override
    public void getMyReportTicketsAndTools(String showUsername, TaskCallback callback) {
        remoteDataSource.getMyReportTicketsAndTools(showUsername, callback);
    }

    @Override
    public void getBuyReportTicketsAndTools(String id, TaskCallback callback) {
        remoteDataSource.getBuyReportTicketsAndTools(id, callback);
    }

    @Override
    public void uploadChallengeLevel(String userCode, Integer level, TaskCallback callback) {
        // The level is passed on as given, null included; the remote source turns a null into 0.
        remoteDataSource.uploadChallengeLevel(userCode, level, callback);
    }

    @Override
    public void getKifuInfo(String userCode, String gameCode, TaskCallback callback) {
        remoteDataSource.getKifuInfo(userCode, gameCode, callback);
    }
}
