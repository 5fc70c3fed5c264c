/*
 * Wraps a code, a message and a list of DataBean points, each carrying evaluation numbers for one
 * move number. DataBean is built through its seven-argument constructor and adjusted through
 * setters. It orders itself by move_num, so Collections.sort or a sorted collection puts points in
 * ascending move order.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class LiveChartBean {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Declares only the seven-argument constructor, so the compiler supplies no no-argument
     * constructor for it.
     */
    public static class DataBean implements Comparable<DataBean> {

        private double delta;
        private double evaluate;
        private double level;
        private int move_num;
        private double winrate;

        private double optionsFirstWinrate;
        private double optionsFirstDelta;

        /**
         * Argument order differs from field order: winrate comes first and move_num last, and
         * swapping two double arguments still compiles without any warning.
         */
        public DataBean(double winrate, double delta, double evaluate, double level, double optionsFirstWinrate, double optionsFirstDelta, int move_num) {
            this.winrate = winrate;
            this.delta = delta;
            this.evaluate = evaluate;
            this.level = level;
            this.optionsFirstWinrate = optionsFirstWinrate;
            this.optionsFirstDelta = optionsFirstDelta;
            this.move_num = move_num;
        }

        public double getDelta() {
            return delta;
        }

        public double getEvaluate() {
            return evaluate;
        }

        public double getLevel() {
            return level;
        }

        public int getMove_num() {
            return move_num;
        }

        public double getWinrate() {
            return winrate;
        }

        public double getOptionsFirstDelta() {
            return optionsFirstDelta;
        }

        public double getOptionsFirstWinrate() {
            return optionsFirstWinrate;
        }

        public void setDelta(double delta) {
            this.delta = delta;
        }

        public void setEvaluate(double evaluate) {
            this.evaluate = evaluate;
        }

        public void setLevel(double level) {
            this.level = level;
        }

        public void setMove_num(int move_num) {
            this.move_num = move_num;
        }

        public void setOptionsFirstDelta(double optionsFirstDelta) {
            this.optionsFirstDelta = optionsFirstDelta;
        }

        public void setOptionsFirstWinrate(double optionsFirstWinrate) {
            this.optionsFirstWinrate = optionsFirstWinrate;
        }

        public void setWinrate(double winrate) {
            this.winrate = winrate;
        }


        @Override
        public int compareTo(DataBean o) {
            // The subtraction gives the sign of the difference: move 12 against move 30 yields
            // -18, so 12 sorts first, and equal move numbers return 0.
            return move_num - o.getMove_num();  //升序
        }
    }
}
