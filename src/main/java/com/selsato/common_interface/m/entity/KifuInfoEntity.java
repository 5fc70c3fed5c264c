/*
 * Wraps the kifuInfo response. getData returns a KifuInfoBean.Data from the mobile bean package,
 * while the Data nested here is a separate type that holds game metadata with a getter and setter
 * for each field.
 */
package com.selsato.common_interface.m.entity;

import com.selsato.mobile.bean.KifuInfoBean;
import com.synera.b_applib.BaseEntity;

public final class KifuInfoEntity extends BaseEntity {
  /**
   * Typed as KifuInfoBean.Data, not the nested KifuInfoEntity.Data, so callers of getData work
   * with that other class. A field added only to the nested class below will not appear in what
   * getData returns.
   */
  private KifuInfoBean.Data data;

  public final KifuInfoBean.Data getData() {
    return this.data;
  }

  /**
   * Every field is a primitive or a String. When never set, primitives read 0, 0.0 or false and
   * Strings read null, so a handicap of 0 looks the same as a missing handicap.
   */
  public static final class Data {
    private int analyzePo;

    private int analyzeStatus;

    private int blackLevel;

    private int boardSize;

    private boolean deleteFlag;

    private boolean favourite;

    private String gameResult;

    private String gameType;

    private String gamename;

    private int handicap;

    /**
     * This is the only long field. The other numeric ids in this package are int, so narrowing
     * this one to int would cut off values above 2147483647.
     */
    private long id;

    /**
     * Held as a double so that fractional values such as 6.5 keep their half point.
     */
    private double komi;

    private int moveNum;

    /**
     * pb and pw are plain Strings, and this class does no format checks on them.
     */
    private String pb;

    private String pw;

    private int startMoveNum;

    private String username;

    private int whiteLevel;

    public final int getAnalyzePo() {
      return this.analyzePo;
    }

    public final void setAnalyzePo(int analyzePo) {
      this.analyzePo = analyzePo;
    }

    public final int getAnalyzeStatus() {
      return this.analyzeStatus;
    }

    public final void setAnalyzeStatus(int analyzeStatus) {
      this.analyzeStatus = analyzeStatus;
    }

    public final int getBlackLevel() {
      return this.blackLevel;
    }

    public final void setBlackLevel(int blackLevel) {
      this.blackLevel = blackLevel;
    }

    public final int getBoardSize() {
      return this.boardSize;
    }

    public final void setBoardSize(int boardSize) {
      this.boardSize = boardSize;
    }

    /**
     * The boolean getters here use the get prefix rather than is, as in getDeleteFlag and
     * getFavourite.
     */
    public final boolean getDeleteFlag() {
      return this.deleteFlag;
    }

    public final void setDeleteFlag(boolean deleteFlag) {
      this.deleteFlag = deleteFlag;
    }

    public final boolean getFavourite() {
      return this.favourite;
    }

    public final void setFavourite(boolean favourite) {
      this.favourite = favourite;
    }

    public final String getGameResult() {
      return this.gameResult;
    }

    public final void setGameResult(String gameResult) {
      this.gameResult = gameResult;
    }

    public final String getGameType() {
      return this.gameType;
    }

    public final void setGameType(String gameType) {
      this.gameType = gameType;
    }

    public final String getGamename() {
      return this.gamename;
    }

    public final void setGamename(String gamename) {
      this.gamename = gamename;
    }

    public final int getHandicap() {
      return this.handicap;
    }

    public final void setHandicap(int handicap) {
      this.handicap = handicap;
    }

    public final long getId() {
      return this.id;
    }

    public final void setId(long id) {
      this.id = id;
    }

    public final double getKomi() {
      return this.komi;
    }

    public final void setKomi(double komi) {
      this.komi = komi;
    }

    public final int getMoveNum() {
      return this.moveNum;
    }

    public final void setMoveNum(int moveNum) {
      this.moveNum = moveNum;
    }

    public final String getPb() {
      return this.pb;
    }

    public final void setPb(String pb) {
      this.pb = pb;
    }

    public final String getPw() {
      return this.pw;
    }

    public final void setPw(String pw) {
      this.pw = pw;
    }

    public final int getStartMoveNum() {
      return this.startMoveNum;
    }

    public final void setStartMoveNum(int startMoveNum) {
      this.startMoveNum = startMoveNum;
    }

    public final String getUsername() {
      return this.username;
    }

    public final void setUsername(String username) {
      this.username = username;
    }

    public final int getWhiteLevel() {
      return this.whiteLevel;
    }

    public final void setWhiteLevel(int whiteLevel) {
      this.whiteLevel = whiteLevel;
    }
  }
}
