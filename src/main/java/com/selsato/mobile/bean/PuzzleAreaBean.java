/*
 * Holds a code and one WinnerData payload: an area string, a situation string, an int winrate and
 * a double delta.
 */
package com.selsato.mobile.bean;

/**
 * Response of GET puzzles/area/{id}.
 */
public class PuzzleAreaBean {
    private String code;
    private WinnerData data;

    public String getCode() {
        return code;
    }

    public WinnerData getData() {
        return data;
    }

    public static class WinnerData {
        private String area;
        private double delta;
        private String situation;
        /**
         * winrate is an int and delta a double, so only delta can carry a fractional part.
         */
        private int winrate;

        public String getArea() {
            return area;
        }

        public double getDelta() {
            return delta;
        }

        public String getSituation() {
            return situation;
        }

        public int getWinrate() {
            return winrate;
        }
    }
}
