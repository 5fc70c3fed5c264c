package com.selsato.mobile.bean;

/**
 * Response of GET puzzles/score/{username}.
 */
public class PuzzleScoreBean {
    private double data;

    public double getData() {
        return data;
    }
}
