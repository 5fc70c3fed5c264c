/*
 * Small serializable snapshot of a room's live state: the current inviters string, the room id and
 * the online user count, each with a plain getter and setter.
 */
package com.selsato.mobile.bean.game;

import java.io.Serializable;

/**
 * 对局房间状态
 */
public class GameRoomStateDtoBean implements Serializable {

    private String currentInviters;            //当前用户编码
    /**
     * An int here, while GameConfigVoBean and GameMetaDtoBean store gameroomId as a long.
     */
    private int gameroomId;            //房间ID
    /**
     * Defaults to 0 until setOnlineUserCount is called; no lower bound is enforced.
     */
    private int onlineUserCount;        //在线数

    public String getCurrentInviters() {
        return currentInviters;
    }

    public int getGameroomId() {
        return gameroomId;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public void setCurrentInviters(String currentInviters) {
        this.currentInviters = currentInviters;
    }

    public void setGameroomId(int gameroomId) {
        this.gameroomId = gameroomId;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }
}
