/*
 * Holds a snapshot of a two-player game as plain data. It covers the latest action, the move
 * count, the clock and rule limits fixed for the game, and each side's remaining time, countdowns,
 * rejection allowances, heartbeat and connection details. Nothing here computes or checks a value:
 * callers write through the setters or the public fields and read the values back. Being
 * Serializable, the whole snapshot can be written and restored as one object, and every field is a
 * primitive or a String, so each can be serialized.
 */
package com.selsato.mobile.bean.game;

import java.io.Serializable;

public class GameStateBean implements Serializable {

    /**
     * The five action fields and the four counters after them are public and have no getter or
     * setter, so code reads and writes them directly. The remaining state is private and reachable
     * only through its accessor pairs.
     */
    public String gameActionEvent;
    /**
     * Starts as an empty string, while every other String field starts as null until it is set.
     */
    public String gameActionUserCode = "";
    public String gameActionTimestamp;
    public int gameActionType;
    /**
     * Held as an int, unlike the long time values below, so it cannot hold anything above
     * Integer.MAX_VALUE (2147483647).
     */
    public int gameActionTime;

    public int moveNum; //进行的手数
    public int whiteRemainJudgeRejectNum; //白方剩余可拒绝判定
    public int blackRemainJudgeRejectNum; //黑方剩余可拒绝判定
    public int drawJudgeNum; //可以申请数目判定(包括黑白双方)

    /**
     * Left unset it stays 0, the default for a long, so within this class an unassigned id looks
     * the same as an id of 0.
     */
    private long wsGameId;
    /**
     * The configured totals (this one, countdownNum, countdownTime, drawRejectNum,
     * backMoveRejectNum, areaUsageNum, offlineTime) sit beside per-side remaining values. Nothing
     * here ties the two, so a remaining value can be set above its total or below zero.
     */
    private long mainTime; //主时限
    /**
     * Black and white values come in matching pairs. Writing one side leaves the other unchanged,
     * so a change that affects both sides needs two setter calls.
     */
    private int blackRemainCountdownNum; //黑方剩余读秒次数
    private int whiteRemainCountdownNum; //白方剩余读秒次数
    private int blackRemainDrawRejectNum; //黑方剩余可拒绝和棋申请次数
    private int whiteRemainDrawRejectNum; //白方剩余可拒绝和棋申请次数
    private int blackRemainBackMoveRejectNum; //黑方剩余可拒绝悔棋申请次数
    private int whiteRemainBackMoveRejectNum; //白方剩余可拒绝悔棋申请次数
    private int blackRemainAreaUsageNum; //黑方剩余可用对局区域功能次数
    private int whiteRemainAreaUsageNum; //白方剩余可用对局区域功能次数
    private int countdownNum; //规定读秒次数
    private long countdownTime; //规定读秒时间
    private int drawRejectNum; //允许拒绝和棋申请次数
    private int backMoveRejectNum; //允许拒绝悔棋申请次数
    private int areaUsageNum; //允许使用对局区域次数
    private long offlineTime; //允许离线时间
    /**
     * Durations and timestamps are plain longs, and no unit is fixed in this class. Nothing
     * converts between units, so every writer has to use the same one.
     */
    private long whiteRemainTime; //白方剩余主时
    private long blackRemainTime; //黑方剩余主时
    private long whiteRemainCountdownTime; //白方剩余读秒时间
    private long blackRemainCountdownTime; //黑方剩余读秒时间
    private long whiteRemainOfflineTime; //白方剩余离线时间
    private long blackRemainOfflineTime; //黑方剩余离线时间
    /**
     * A free-form String: nothing checks that it matches whiteUserCode or blackUserCode, so any
     * such comparison is up to the caller.
     */
    private String currentPlayer;  //当前下棋方
    private String situation;  //局势值

    /**
     * An int code whose meanings are not defined in this class. 0 is both its default and whatever
     * 0 means to callers, so a fresh object cannot be told apart from one explicitly set to 0.
     */
    private int gameStatus;  //对局结果状态


    // 心跳时间
    private long whiteHeartbeatTimestamp;
    private long blackHeartbeatTimestamp;

    // 白方连接信息
    private String whiteUserCode;
    /**
     * Each side's block (user code, update time, connection status, connect and disconnect times)
     * is written one field at a time. Nothing keeps the fields consistent with each other, so for
     * example a disconnect time earlier than the connect time is accepted.
     */
    private long whiteStateUpdateTimestamp;
    private int whiteConnectionStatus;
    private long whiteConnectTimestamp;
    private long whiteDisconnectTimestamp;

    // 黑方连接信息
    private String blackUserCode;
    private long blackStateUpdateTimestamp;
    private int blackConnectionStatus;
    private long blackConnectTimestamp;
    private long blackDisconnectTimestamp;

    /**
     * Every accessor from here down is a plain read or write of one private field, with no
     * validation, copying or side effects. A String setter stores the reference it is given, null
     * included.
     */
    public long getWsGameId() {
        return wsGameId;
    }

    public void setWsGameId(long wsGameId) {
        this.wsGameId = wsGameId;
    }

    public long getMainTime() {
        return mainTime;
    }

    public void setMainTime(long mainTime) {
        this.mainTime = mainTime;
    }

    public int getBlackRemainCountdownNum() {
        return blackRemainCountdownNum;
    }

    public void setBlackRemainCountdownNum(int blackRemainCountdownNum) {
        this.blackRemainCountdownNum = blackRemainCountdownNum;
    }

    public int getWhiteRemainCountdownNum() {
        return whiteRemainCountdownNum;
    }

    public void setWhiteRemainCountdownNum(int whiteRemainCountdownNum) {
        this.whiteRemainCountdownNum = whiteRemainCountdownNum;
    }

    public int getBlackRemainDrawRejectNum() {
        return blackRemainDrawRejectNum;
    }

    public void setBlackRemainDrawRejectNum(int blackRemainDrawRejectNum) {
        this.blackRemainDrawRejectNum = blackRemainDrawRejectNum;
    }

    public int getWhiteRemainDrawRejectNum() {
        return whiteRemainDrawRejectNum;
    }

    public void setWhiteRemainDrawRejectNum(int whiteRemainDrawRejectNum) {
        this.whiteRemainDrawRejectNum = whiteRemainDrawRejectNum;
    }

    public int getBlackRemainBackMoveRejectNum() {
        return blackRemainBackMoveRejectNum;
    }

    public void setBlackRemainBackMoveRejectNum(int blackRemainBackMoveRejectNum) {
        this.blackRemainBackMoveRejectNum = blackRemainBackMoveRejectNum;
    }

    public int getWhiteRemainBackMoveRejectNum() {
        return whiteRemainBackMoveRejectNum;
    }

    public void setWhiteRemainBackMoveRejectNum(int whiteRemainBackMoveRejectNum) {
        this.whiteRemainBackMoveRejectNum = whiteRemainBackMoveRejectNum;
    }

    public int getBlackRemainAreaUsageNum() {
        return blackRemainAreaUsageNum;
    }

    public void setBlackRemainAreaUsageNum(int blackRemainAreaUsageNum) {
        this.blackRemainAreaUsageNum = blackRemainAreaUsageNum;
    }

    public int getWhiteRemainAreaUsageNum() {
        return whiteRemainAreaUsageNum;
    }

    public void setWhiteRemainAreaUsageNum(int whiteRemainAreaUsageNum) {
        this.whiteRemainAreaUsageNum = whiteRemainAreaUsageNum;
    }

    public int getCountdownNum() {
        return countdownNum;
    }

    public void setCountdownNum(int countdownNum) {
        this.countdownNum = countdownNum;
    }

    public long getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }

    public int getDrawRejectNum() {
        return drawRejectNum;
    }

    public void setDrawRejectNum(int drawRejectNum) {
        this.drawRejectNum = drawRejectNum;
    }

    public int getBackMoveRejectNum() {
        return backMoveRejectNum;
    }

    public void setBackMoveRejectNum(int backMoveRejectNum) {
        this.backMoveRejectNum = backMoveRejectNum;
    }

    public int getAreaUsageNum() {
        return areaUsageNum;
    }

    public void setAreaUsageNum(int areaUsageNum) {
        this.areaUsageNum = areaUsageNum;
    }

    public long getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(long offlineTime) {
        this.offlineTime = offlineTime;
    }

    public long getWhiteRemainTime() {
        return whiteRemainTime;
    }

    /**
     * Stores the value as given: nothing in this class counts it down or clamps it at zero, so a
     * negative remainder is kept as it is.
     */
    public void setWhiteRemainTime(long whiteRemainTime) {
        this.whiteRemainTime = whiteRemainTime;
    }

    public long getBlackRemainTime() {
        return blackRemainTime;
    }

    public void setBlackRemainTime(long blackRemainTime) {
        this.blackRemainTime = blackRemainTime;
    }

    public long getWhiteRemainCountdownTime() {
        return whiteRemainCountdownTime;
    }

    public void setWhiteRemainCountdownTime(long whiteRemainCountdownTime) {
        this.whiteRemainCountdownTime = whiteRemainCountdownTime;
    }

    public long getBlackRemainCountdownTime() {
        return blackRemainCountdownTime;
    }

    public void setBlackRemainCountdownTime(long blackRemainCountdownTime) {
        this.blackRemainCountdownTime = blackRemainCountdownTime;
    }

    public long getWhiteRemainOfflineTime() {
        return whiteRemainOfflineTime;
    }

    public void setWhiteRemainOfflineTime(long whiteRemainOfflineTime) {
        this.whiteRemainOfflineTime = whiteRemainOfflineTime;
    }

    public long getBlackRemainOfflineTime() {
        return blackRemainOfflineTime;
    }

    public void setBlackRemainOfflineTime(long blackRemainOfflineTime) {
        this.blackRemainOfflineTime = blackRemainOfflineTime;
    }

    public String getCurrentPlayer() {
        return currentPlayer;
    }

    /**
     * Replaces the current side with no check against the user codes held for white and black.
     */
    public void setCurrentPlayer(String currentPlayer) {
        this.currentPlayer = currentPlayer;
    }

    public String getSituation() {
        return situation;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public long getWhiteHeartbeatTimestamp() {
        return whiteHeartbeatTimestamp;
    }

    public void setWhiteHeartbeatTimestamp(long whiteHeartbeatTimestamp) {
        this.whiteHeartbeatTimestamp = whiteHeartbeatTimestamp;
    }

    public long getBlackHeartbeatTimestamp() {
        return blackHeartbeatTimestamp;
    }

    public void setBlackHeartbeatTimestamp(long blackHeartbeatTimestamp) {
        this.blackHeartbeatTimestamp = blackHeartbeatTimestamp;
    }

    public String getWhiteUserCode() {
        return whiteUserCode;
    }

    public void setWhiteUserCode(String whiteUserCode) {
        this.whiteUserCode = whiteUserCode;
    }

    public long getWhiteStateUpdateTimestamp() {
        return whiteStateUpdateTimestamp;
    }

    public void setWhiteStateUpdateTimestamp(long whiteStateUpdateTimestamp) {
        this.whiteStateUpdateTimestamp = whiteStateUpdateTimestamp;
    }

    public int getWhiteConnectionStatus() {
        return whiteConnectionStatus;
    }

    public void setWhiteConnectionStatus(int whiteConnectionStatus) {
        this.whiteConnectionStatus = whiteConnectionStatus;
    }

    public long getWhiteConnectTimestamp() {
        return whiteConnectTimestamp;
    }

    public void setWhiteConnectTimestamp(long whiteConnectTimestamp) {
        this.whiteConnectTimestamp = whiteConnectTimestamp;
    }

    public long getWhiteDisconnectTimestamp() {
        return whiteDisconnectTimestamp;
    }

    public void setWhiteDisconnectTimestamp(long whiteDisconnectTimestamp) {
        this.whiteDisconnectTimestamp = whiteDisconnectTimestamp;
    }

    public String getBlackUserCode() {
        return blackUserCode;
    }

    public void setBlackUserCode(String blackUserCode) {
        this.blackUserCode = blackUserCode;
    }

    public long getBlackStateUpdateTimestamp() {
        return blackStateUpdateTimestamp;
    }

    public void setBlackStateUpdateTimestamp(long blackStateUpdateTimestamp) {
        this.blackStateUpdateTimestamp = blackStateUpdateTimestamp;
    }

    public int getBlackConnectionStatus() {
        return blackConnectionStatus;
    }

    public void setBlackConnectionStatus(int blackConnectionStatus) {
        this.blackConnectionStatus = blackConnectionStatus;
    }

    public long getBlackConnectTimestamp() {
        return blackConnectTimestamp;
    }

    public void setBlackConnectTimestamp(long blackConnectTimestamp) {
        this.blackConnectTimestamp = blackConnectTimestamp;
    }

    public long getBlackDisconnectTimestamp() {
        return blackDisconnectTimestamp;
    }

    public void setBlackDisconnectTimestamp(long blackDisconnectTimestamp) {
        this.blackDisconnectTimestamp = blackDisconnectTimestamp;
    }

    public int getGameStatus() {
        return gameStatus;
    }

    /**
     * Any int is accepted. The meaning of each code comes from the code that sets and reads it.
     */
    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }

}
