/*
 * Declares the rank operations a data source provides; each takes user or item identifiers and a
 * raw TaskCallback that receives the untyped result or failure.
 */
package com.selsato.rank.m;

import callback.TaskCallback;

public interface PlayRankDataSource {

    void getLevel(String showUsername,TaskCallback callback);

    void getUserBalances(String showUsername,TaskCallback callback);

    void getMyReportTicketsAndTools(String showUsername,TaskCallback callback);

    void getBuyReportTicketsAndTools(String id,TaskCallback callback);

    void uploadChallengeLevel(String userCode,Integer level,TaskCallback callback);

    void getKifuInfo(String userCode,String gameCode,TaskCallback callback);
}
