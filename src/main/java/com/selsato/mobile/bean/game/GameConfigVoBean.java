/*
 * Mutable, serializable holder for one game's setup as plain fields: who plays each colour (client
 * id, user code, level), board size, handicap, komi, round, timing, move count, guess result, and
 * the game and room ids. Every getter returns its field and every setter overwrites it, with no
 * checks and no defaults beyond Java's own. Callers must fill each field they later read.
 */
package com.selsato.mobile.bean.game;

import java.io.Serializable;

public class GameConfigVoBean implements Serializable {

    /**
     * The only field given an initial value: a fresh instance returns an empty string here, while
     * the other String fields return null until they are set.
     */
    private String currentPlayer = "";    //当前走子方
    private String gameType;    //游戏编码
    private String gamename;            //游戏名称
    private String rule;    //规则
    private int gameRound;    //对局局数
    private int boardSize;            //棋盘大小
    private int handicap;            //让子数
    /**
     * Held as a double, whereas GameMetaDtoBean.komi is a float, so moving a value from here to
     * there needs an explicit cast to float.
     */
    private double komi;            //黑棋贴目
    private String blackClientId;    //黑棋用户客户端id
    private String whiteClientId;    //白棋用户客户端id
    private String blackUserCode;    //黑棋用户编码
    private String whiteUserCode;    //白棋用户编码
    /**
     * A long here and in GameMetaDtoBean, but an int in GameRoomInfoDtoBean, so copying this id
     * into that class needs a cast to int.
     */
    private long wsGameId;            //对局编码
    /**
     * Also a long in GameMetaDtoBean, but GameRoomStateDtoBean keeps its gameroomId as an int.
     */
    private long gameroomId;        //对局房间编码
    private int blackLevel;            //黑棋难度
    private int whiteLevel;            //白棋难度
    private int countdownNum;        //读秒次数
    private long countdownTime;        //读秒时间
    private int stone;            //手数
    private long mainTime;        //主时间
    private int guess;            //猜先结果


    public String getBlackClientId() {
        return blackClientId;
    }

    public int getBlackLevel() {
        return blackLevel;
    }

    public String getBlackUserCode() {
        return blackUserCode;
    }

    public int getBoardSize() {
        return boardSize;
    }

    public int getCountdownNum() {
        return countdownNum;
    }

    public long getCountdownTime() {
        return countdownTime;
    }

    public String getCurrentPlayer() {
        return currentPlayer;
    }

    public int getGameRound() {
        return gameRound;
    }

    public String getGameType() {
        return gameType;
    }

    public String getGamename() {
        return gamename;
    }

    public long getGameroomId() {
        return gameroomId;
    }

    public int getGuess() {
        return guess;
    }

    public int getHandicap() {
        return handicap;
    }

    public double getKomi() {
        return komi;
    }

    public long getMainTime() {
        return mainTime;
    }

    public String getRule() {
        return rule;
    }

    public int getStone() {
        return stone;
    }

    public String getWhiteClientId() {
        return whiteClientId;
    }

    public int getWhiteLevel() {
        return whiteLevel;
    }

    public String getWhiteUserCode() {
        return whiteUserCode;
    }

    public long getWsGameId() {
        return wsGameId;
    }

    /**
     * Second getter over the same gamename field as getGamename, so the two always return the same
     * value.
     */
    public String getgamename() {
        return gamename;
    }

    public void setBlackClientId(String blackClientId) {
        this.blackClientId = blackClientId;
    }

    public void setBlackLevel(int blackLevel) {
        this.blackLevel = blackLevel;
    }

    public void setBlackUserCode(String blackUserCode) {
        this.blackUserCode = blackUserCode;
    }

    public void setBoardSize(int boardSize) {
        this.boardSize = boardSize;
    }

    public void setCountdownNum(int countdownNum) {
        this.countdownNum = countdownNum;
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }

    public void setCurrentPlayer(String currentPlayer) {
        this.currentPlayer = currentPlayer;
    }

    public void setGameRound(int gameRound) {
        this.gameRound = gameRound;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setGameroomId(long gameroomId) {
        this.gameroomId = gameroomId;
    }

    public void setGuess(int guess) {
        this.guess = guess;
    }

    public void setHandicap(int handicap) {
        this.handicap = handicap;
    }

    public void setKomi(double komi) {
        this.komi = komi;
    }

    public void setMainTime(long mainTime) {
        this.mainTime = mainTime;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setStone(int stone) {
        this.stone = stone;
    }

    public void setWhiteClientId(String whiteClientId) {
        this.whiteClientId = whiteClientId;
    }

    public void setWhiteLevel(int whiteLevel) {
        this.whiteLevel = whiteLevel;
    }

    public void setWhiteUserCode(String whiteUserCode) {
        this.whiteUserCode = whiteUserCode;
    }

    public void setWsGameId(long wsGameId) {
        this.wsGameId = wsGameId;
    }

    /**
     * Writes the same field as setGamename, so whichever of the two is called last decides what
     * both getters return.
     */
    public void setgamename(String gamename) {
        this.gamename = gamename;
    }
}
