/*
 * One analysis row holding path code, move, number, win rate, a delta string, a special text and
 * an odd flag. Further fields hold rate, last rate, move number and level. The constructor sets
 * only the first group; rate, lastRate, moveNum and level start as null or 0 and are filled later
 * through setters. getVariant and setVariant read and write the same special field as getSpecial
 * and setSpecial, so callers can use either name.
 */
package com.selsato.mobile.bean.custom;

public class ShowLDAnalysisBean {

    private String pathCode;
    private String move;
    private String special;
    private double number;//目差
    private String rate;
    private String lastRate;
    /**
     * Passed in as text, unlike number, which is a double.
     */
    private String bpDelta;
    private double bpValueLeftPos;
    private double bpValueRightSpeed;
    private double bpValueRightPos;
    private double bpValueLeftSpeed;
    private int moveNum;//手数
    private double level;//几段
    private double winrate;//长度
    private boolean isOdd; //是否是单数

    public ShowLDAnalysisBean(String pathCode, String move, double number,
                              double winrate,String bpDelta, String special,
                              boolean isOdd) {
        this.pathCode = pathCode;
        this.move = move;
        this.number = number;
        this.winrate = winrate;
        this.bpDelta = bpDelta;
        this.special = special;
        this.isOdd = isOdd;
    }

    public String getLastRate() {
        return lastRate;
    }

    public double getLevel() {
        return level;
    }

    public String getMove() {
        return move;
    }

    public int getMoveNum() {
        return moveNum;
    }

    public double getNumber() {
        return number;
    }

    public String getPathCode() {
        return pathCode;
    }

    public String getRate() {
        return rate;
    }

    public String getSpecial() {
        return special;
    }
    /**
     * Returns special rather than a separate field, so a value set through setSpecial is what this
     * returns.
     */
    public String getVariant() {
        return special;
    }

    public double getWinrate() {
        return winrate;
    }

    public boolean isOdd() {
        return isOdd;
    }

    public void setLastRate(String lastRate) {
        this.lastRate = lastRate;
    }

    public void setLevel(double level) {
        this.level = level;
    }

    public void setMove(String move) {
        this.move = move;
    }

    public void setMoveNum(int moveNum) {
        this.moveNum = moveNum;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    public void setOdd(boolean odd) {
        isOdd = odd;
    }

    public void setPathCode(String pathCode) {
        this.pathCode = pathCode;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    /**
     * Overwrites special, so it also changes what getSpecial returns.
     */
    public void setVariant(String special) {
        this.special = special;
    }

    public void setWinrate(double winrate) {
        this.winrate = winrate;
    }
}
