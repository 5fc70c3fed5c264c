/*
 * One extended analysis row: path code, move, number, an engine value and its delta, left and
 * right percentage positions, a special node, variant text, move number, level, win rate and an
 * odd flag. The single constructor takes all thirteen values in field order. Each field has a
 * plain getter and setter, so an instance is complete on creation and later changes go through
 * setters one field at a time.
 */
package com.selsato.mobile.bean.custom;

public class ShowSuperLDAnalysisBean {

    private String pathCode;//路径
    private String move;//手数
    /**
     * Held as a String here rather than the double used for number in ShowLDAnalysisBean.
     * Formatting therefore happens before construction, and numeric comparisons need parsing.
     */
    private String number;//目数差
    private String bpValue;//引擎值
    /**
     * Both positions are doubles stored as given; nothing here keeps left below right or holds
     * them within a fixed range.
     */
    private double bpValueLeftPos;//左侧百分比位置
    private double bpValueRightPos;//右侧百分比位置
    private String bpDelta;//Δ值
    /**
     * Unlike ShowLDAnalysisBean, there is no getVariant alias: the variant name lives in text,
     * while special holds the node.
     */
    private String special;//节点
    private String text;//变种名称
    private int moveNum;//手数
    private double level;//级别
    private double winrate;//长度
    private boolean isOdd;//是否是单数

    public ShowSuperLDAnalysisBean(String pathCode, String move, String number, String bpValue,
                                   double bpValueLeftPos, double bpValueRightPos,
                                   String bpDelta, String special, String text,
                                   int moveNum, double level, double winrate, boolean isOdd) {
        this.pathCode = pathCode;
        this.move = move;
        this.number = number;
        this.bpValue = bpValue;
        this.bpValueLeftPos = bpValueLeftPos;
        this.bpValueRightPos = bpValueRightPos;
        this.bpDelta = bpDelta;
        this.special = special;
        this.text = text;
        this.moveNum = moveNum;
        this.level = level;
        this.winrate = winrate;
        this.isOdd = isOdd;
    }

    public String getBpDelta() {
        return bpDelta;
    }

    public String getBpValue() {
        return bpValue;
    }

    public double getBpValueLeftPos() {
        return bpValueLeftPos;
    }

    public double getBpValueRightPos() {
        return bpValueRightPos;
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

    public String getNumber() {
        return number;
    }

    public String getPathCode() {
        return pathCode;
    }

    public String getSpecial() {
        return special;
    }


    public String getText() {
        return text;
    }

    public double getWinrate() {
        return winrate;
    }

    public boolean isOdd() {
        return isOdd;
    }

    public void setBpDelta(String bpDelta) {
        this.bpDelta = bpDelta;
    }

    public void setBpValue(String bpValue) {
        this.bpValue = bpValue;
    }

    public void setBpValueLeftPos(double bpValueLeftPos) {
        this.bpValueLeftPos = bpValueLeftPos;
    }

    public void setBpValueRightPos(double bpValueRightPos) {
        this.bpValueRightPos = bpValueRightPos;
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

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOdd(boolean odd) {
        isOdd = odd;
    }

    public void setPathCode(String pathCode) {
        this.pathCode = pathCode;
    }



    public void setSpecial(String special) {
        this.special = special;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setWinrate(double winrate) {
        this.winrate = winrate;
    }
}
