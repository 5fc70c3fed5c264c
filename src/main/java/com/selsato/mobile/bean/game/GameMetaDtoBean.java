/*
 * Serializable snapshot of one game as a whole: both players' user codes, nicknames, photos and
 * levels, plus the board and timing settings, result, move counters, analysis fields, favourite
 * flag, a nested GameStateBean and three TimeJavaBean timestamps. Most fields are private, with
 * one plain getter and setter each. The trailing block of public fields has no accessors and is
 * read and written directly. Nothing here validates or links fields, so each value stays exactly
 * as the last caller set it. Java serialization of an instance also serializes gameState and the
 * TimeJavaBean fields, so those types must be serializable whenever the fields are non-null.
 */
package com.selsato.mobile.bean.game;

import java.io.Serializable;

public class GameMetaDtoBean implements Serializable {
    private int analyzePo;
    private int analyzeStatus;
    private int blackLevel;
    private String blackNickname;
    /**
     * Reached only through getBlackPhoto and setBlackPhoto, whose names drop the File suffix;
     * whitePhotoFile follows the same pattern.
     */
    private String blackPhotoFile;
    private String blackUserCode;
    private int boardSize;
    private int countdownNum;
    private long countdownTime;
    /**
     * createTime, endTime and playTime stay null until set, so callers must check them before
     * reading from them.
     */
    private TimeJavaBean createTime;
    private TimeJavaBean endTime;
    private boolean favourite;
    /**
     * Distinct from the public lowercase gamename field further down: setGameName changes only
     * this one, so the two can hold different values.
     */
    private String gameName;
    /**
     * A free-form String; nothing here parses or checks its format.
     */
    private String gameResult;
    private int gameRound;
    /**
     * Null until setGameState is called. The getter returns the stored reference itself, so
     * changes made through it show up in this object.
     */
    private GameStateBean gameState;
    private String gameType;
    /**
     * A long here, while GameRoomStateDtoBean.gameroomId is an int.
     */
    private long gameroomId;        //对局房间编码
    private int guess;
    private int handicap;
    /**
     * A float here but a double in GameConfigVoBean, so copying from the config into this field
     * needs an explicit cast.
     */
    private float komi;
    private long mainTime;
    /**
     * No relation between moveNum and startMoveNum is enforced. Either can be set to any int,
     * including a start value greater than the total.
     */
    private int moveNum;
    private TimeJavaBean playTime;
    private int startMoveNum;
    private String userCode;
    private int whiteLevel;
    private String whiteNickname;
    private String whitePhotoFile;
    private String whiteUserCode;
    private long wsGameId;

    public int getAnalyzePo() {
        return analyzePo;
    }

    public int getAnalyzeStatus() {
        return analyzeStatus;
    }

    public int getBlackLevel() {
        return blackLevel;
    }

    public String getBlackNickname() {
        return blackNickname;
    }

    public String getBlackPhoto() {
        return blackPhotoFile;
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

    public TimeJavaBean getCreateTime() {
        return createTime;
    }

    public TimeJavaBean getEndTime() {
        return endTime;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameResult() {
        return gameResult;
    }

    public int getGameRound() {
        return gameRound;
    }

    public GameStateBean getGameState() {
        return gameState;
    }

    public String getGameType() {
        return gameType;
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

    public float getKomi() {
        return komi;
    }

    public long getMainTime() {
        return mainTime;
    }

    public int getMoveNum() {
        return moveNum;
    }

    public TimeJavaBean getPlayTime() {
        return playTime;
    }

    public int getStartMoveNum() {
        return startMoveNum;
    }

    public String getUserCode() {
        return userCode;
    }

    public int getWhiteLevel() {
        return whiteLevel;
    }

    public String getWhiteNickname() {
        return whiteNickname;
    }

    public String getWhitePhoto() {
        return whitePhotoFile;
    }

    public String getWhiteUserCode() {
        return whiteUserCode;
    }

    public long getWsGameId() {
        return wsGameId;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setAnalyzePo(int analyzePo) {
        this.analyzePo = analyzePo;
    }

    public void setAnalyzeStatus(int analyzeStatus) {
        this.analyzeStatus = analyzeStatus;
    }

    public void setBlackLevel(int blackLevel) {
        this.blackLevel = blackLevel;
    }

    public void setBlackNickname(String blackNickname) {
        this.blackNickname = blackNickname;
    }

    public void setBlackPhoto(String blackPhotoFile) {
        this.blackPhotoFile = blackPhotoFile;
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

    public void setCreateTime(TimeJavaBean createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(TimeJavaBean endTime) {
        this.endTime = endTime;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameResult(String gameResult) {
        this.gameResult = gameResult;
    }

    public void setGameRound(int gameRound) {
        this.gameRound = gameRound;
    }

    public void setGameState(GameStateBean gameState) {
        this.gameState = gameState;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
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

    public void setKomi(float komi) {
        this.komi = komi;
    }

    public void setMainTime(long mainTime) {
        this.mainTime = mainTime;
    }

    public void setMoveNum(int moveNum) {
        this.moveNum = moveNum;
    }

    public void setPlayTime(TimeJavaBean playTime) {
        this.playTime = playTime;
    }

    public void setStartMoveNum(int startMoveNum) {
        this.startMoveNum = startMoveNum;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setWhiteLevel(int whiteLevel) {
        this.whiteLevel = whiteLevel;
    }

    public void setWhiteNickname(String whiteNickname) {
        this.whiteNickname = whiteNickname;
    }

    public void setWhitePhoto(String whitePhotoFile) {
        this.whitePhotoFile = whitePhotoFile;
    }

    public void setWhiteUserCode(String whiteUserCode) {
        this.whiteUserCode = whiteUserCode;
    }

    public void setWsGameId(long wsGameId) {
        this.wsGameId = wsGameId;
    }

    /**
     * The public fields from here to the end have no getters or setters; they are read and
     * assigned directly. The Strings default to null and the ints to 0.
     */
    public String blackProName;
    public String blackProLevel;
    public String whiteProName;
    public String whiteProLevel;
    public String gamename;

    public int blackCrown;
    public int whiteCrown;

    public int  blackGender;//黑棋手性别
    public int  whiteGender;//白棋手性别
}
