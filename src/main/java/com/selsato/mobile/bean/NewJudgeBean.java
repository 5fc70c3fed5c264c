/*
 * Wraps a code and a DataBean holding belong, delta and winner, with no msg field, unlike the
 * other wrappers here. isUserClick is a public flag outside the accessors that defaults to false.
 */
package com.selsato.mobile.bean;

public class NewJudgeBean {

    private String code;
    private DataBean data;
    /**
     * Public with no getter or setter, so it is read and written directly.
     */
    public boolean isUserClick;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String belong;
        /**
         * A double that defaults to 0.0 when never set, while belong and winner stay null.
         */
        private double delta;
        private String winner;

        public String getBelong() {
            return belong;
        }

        public double getDelta() {
            return delta;
        }

        public String getWinner() {
            return winner;
        }

        public void setBelong(String belong) {
            this.belong = belong;
        }

        public void setDelta(double delta) {
            this.delta = delta;
        }

        public void setWinner(String winner) {
            this.winner = winner;
        }
    }
}
