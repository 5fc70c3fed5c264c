/*
 * Holds analysis figures for one move: its number, win rate, score, visit count, level and
 * evaluation, with optional first-option win rate and score and two flags. All fields are public
 * and mutable, and each constructor fills a different subset, leaving the rest at 0 or false.
 */
package com.selsato.mobile.bean;

public class ReportAnalysisBean {
    public double evaluate;
    public boolean fromReport;
    public boolean isOdd;
    public int level;
    public int moveNum;
    public float optionsFirstScore;
    public float optionsFirstWinrate;
    public float score;
    /**
     * visits is a long, while moveNum and level are int.
     */
    public long visits;
    public float winrate;

    /**
     * Leaves isOdd and fromReport false and both optionsFirst values at 0.
     */
    public ReportAnalysisBean(int moveNum, float winrate, float score, long visits, int level, double evaluate) {
        this.moveNum = moveNum;
        this.winrate = winrate;
        this.score = score;
        this.visits = visits;
        this.level = level;
        this.evaluate = evaluate;
    }

    /**
     * Sets the two flags but leaves optionsFirstWinrate and optionsFirstScore at 0.
     */
    public ReportAnalysisBean(int moveNum, float winrate, float score, long visits, int level, double evaluate, boolean isOdd, boolean fromReport) {
        this.moveNum = moveNum;
        this.winrate = winrate;
        this.score = score;
        this.visits = visits;
        this.level = level;
        this.evaluate = evaluate;
        this.isOdd = isOdd;
        this.fromReport = fromReport;
    }

    /**
     * Sets both optionsFirst values but leaves isOdd and fromReport false, so no single
     * constructor fills every field.
     */
    public ReportAnalysisBean(int moveNum, float winrate, float score, float optionsFirstWinrate, float optionsFirstScore, long visits, int level, double evaluate) {
        this.moveNum = moveNum;
        this.winrate = winrate;
        this.score = score;
        this.optionsFirstWinrate = optionsFirstWinrate;
        this.optionsFirstScore = optionsFirstScore;
        this.visits = visits;
        this.level = level;
        this.evaluate = evaluate;
    }
}
