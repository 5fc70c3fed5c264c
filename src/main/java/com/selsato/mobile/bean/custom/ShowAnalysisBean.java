/*
 * Carries one analysis row: move text, path code, win rate, delta, PV length (proportion), level,
 * number, variant text and an odd flag. Four constructors each fill a different subset of fields.
 * Any field a constructor skips keeps its Java default (0, 0.0, null or false) until a setter
 * changes it. The getters and setters otherwise just read and write the fields.
 */
package com.selsato.mobile.bean.custom;

public class ShowAnalysisBean {

    private int moveNum;            //第多少手     在分析模式中的最右边第一个手数
    private String pathCode;       //路径
    private double winrate;           //胜率
    private String move;//手数
    private int proportion;//PV的总长度
    private double delta;//黑方应得目数差
    private String variant;//变种介绍
    private double level;
    private double number;
    private boolean isOdd;

    /**
     * This is the only constructor that sets moveNum. It also sets variant and level but leaves
     * number at 0.0.
     */
    public ShowAnalysisBean(int moveNum, double pWinrate,
                            String pPathCode, String pMove, int pProportion,
                            double pDelta, String pVariant, double pLevel, boolean isOdd) {
        this.isOdd = isOdd;
        this.pathCode = pPathCode;
        this.winrate = pWinrate;
        this.moveNum = moveNum;
        this.move = pMove;
        this.proportion = pProportion;
        this.delta = pDelta;
        this.variant = pVariant;
        this.level = pLevel;
    }

    /**
     * Same as the first constructor but without moveNum, which stays 0.
     */
    public ShowAnalysisBean(String pathCode, String move, int proportion, double winrate,
                            double delta, String variant, double level, boolean isOdd) {
        this.pathCode = pathCode;
        this.move = move;
        this.proportion = proportion;
        this.winrate = winrate;
        this.delta = delta;
        this.variant = variant;
        this.level = level;
        this.isOdd = isOdd;
    }

    /**
     * Sets number but not level, variant or moveNum, so getLevel returns 0.0 and getVariant
     * returns null for rows built this way.
     */
    public ShowAnalysisBean(String pathCode, String move, double number, int proportion, double
            winrate, double delta, boolean isOdd) {
        this.number = number;
        this.pathCode = pathCode;
        this.move = move;
        this.proportion = proportion;
        this.winrate = winrate;
        this.delta = delta;
        this.isOdd = isOdd;
    }

    /**
     * Like the previous constructor but also sets level; variant stays null and moveNum stays 0.
     * Overloads are picked by argument types: this one takes (String, String, double, int, ...)
     * while the second takes (String, String, int, double, ...). Swapping the two numeric
     * arguments can therefore silently select a different constructor.
     */
    public ShowAnalysisBean(String pathCode, String move, double number, int proportion, double
            winrate, double delta, double level, boolean isOdd) {
        this.number = number;
        this.pathCode = pathCode;
        this.move = move;
        this.proportion = proportion;
        this.winrate = winrate;
        this.delta = delta;
        this.level = level;
        this.isOdd = isOdd;
    }


    public double getDelta() {
        return delta;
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

    public int getProportion() {
        return proportion;
    }

    public String getVariant() {
        return variant;
    }

    public double getWinrate() {
        return winrate;
    }

    public boolean isOdd() {
        return isOdd;
    }

    public void setDelta(double delta) {
        this.delta = delta;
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

    public void setProPortion(int proportion) {
        this.proportion = proportion;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public void setWinrate(double   winrate) {
        this.winrate = winrate;
    }


}
