/*
 * Declares the callback-style form of the network calls. Every method returns void and takes a
 * TaskCallback, so any result reaches the caller through that callback rather than through a
 * return value. Inputs are either plain strings, such as a username, token or id, or maps of
 * request parameters.
 */
package com.selsato.common_interface.m;

import callback.TaskCallback;

import java.util.Map;

public interface CommonDataSource {

    void formatSgf(String sgf, TaskCallback info);

    void getUserTools(String username, TaskCallback info);

    void getUserBalances(String username, TaskCallback info);

    void getUserLevel(String username, TaskCallback info);

    void getTxKifu(String token, TaskCallback info);

    void uploadGames(Map<String, ? extends Object> map, TaskCallback info);

    void uploadKifuMeta(Map<String, ? extends Object> map, TaskCallback info);

    void kifuData(String user, String id, TaskCallback info);

    void kifuInfo(String user, String id, TaskCallback info);

    void uploadKifu(Map<String, ? extends Object> meta, TaskCallback info);

    void backmove(Map<String, ? extends Object> options, TaskCallback info);

    void options(Map<String, ? extends Object> options, TaskCallback info);

    void variant(Map<String, ? extends Object> variant, TaskCallback info);

    /**
     * Unlike the other map-taking methods, judge requires exactly Map<String, Object>. Because
     * Java generics are invariant, a Map<String, String> compiles when passed to area or options
     * but not when passed here.
     */
    void judge(Map<String, Object> judge, TaskCallback info);

    void area(Map<String, ? extends Object> area, TaskCallback info);

    void buyTool(Map<String, ? extends Object> data, TaskCallback info);

    void generateReport(Map<String, ? extends Object> usernameId, TaskCallback info);

    void generateGamesLevel(String userName, Map<String, String> params, TaskCallback info);

    void updateMeta(String user, String id, String fakeUpdateJson, TaskCallback info);

    void placeStone(Map<String, ? extends Object> map, TaskCallback info);

    void placeHighLevelStone(Map<String, ? extends Object> map, TaskCallback info);
}
