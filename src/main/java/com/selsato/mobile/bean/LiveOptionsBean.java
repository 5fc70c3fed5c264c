/*
 * Wraps a code, a message and a list of DataBean records, each tied to a liveId and move number
 * with evaluation numbers and three string fields, area, branch and data. DataBeanOptions is a
 * separate shape that no field of the outer class refers to: a scored coordinate with a list of
 * OptionsBean candidates. Each OptionsBean carries its own coordinate, win rate, delta,
 * probability, proportion and variation string. All three nested types are plain holders with
 * getters and setters and do no parsing of their string fields.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class LiveOptionsBean {

    private String code;
    private String msg;
    /**
     * Null until setData runs, so callers must tell a missing list apart from an empty one.
     */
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
     * Has no explicit constructor, so the compiler supplies a no-argument one and every field
     * starts at 0 or null.
     */
    public static class DataBean {

        /**
         * An int, while LiveRoomBean.DataBean keeps its id as a long.
         */
        private int id;
        private String liveId;
        private int moveNum;

        private double delta;
        private double evaluate;
        private double level;
        private double winrate;
        private String area;
        private String branch;
        /**
         * A String, so DataBean.getData returns this text and not the list that the outer getData
         * returns under the same name.
         */
        private String data;

        /**
         * Stored beside winrate and delta as independent values; nothing here derives one pair
         * from the other.
         */
        private double optionsFirstWinrate;
        private double optionsFirstDelta;

        public String getArea() {
            return area;
        }

        public String getBranch() {
            return branch;
        }

        public String getData() {
            return data;
        }

        public double getDelta() {
            return delta;
        }

        public double getEvaluate() {
            return evaluate;
        }

        public int getId() {
            return id;
        }

        public double getLevel() {
            return level;
        }

        public String getLiveId() {
            return liveId;
        }

        public int getMoveNum() {
            return moveNum;
        }

        public double getOptionsFirstDelta() {
            return optionsFirstDelta;
        }

        public double getOptionsFirstWinrate() {
            return optionsFirstWinrate;
        }

        public double getWinrate() {
            return winrate;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setDelta(double delta) {
            this.delta = delta;
        }

        public void setEvaluate(double evaluate) {
            this.evaluate = evaluate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevel(double level) {
            this.level = level;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setMoveNum(int moveNum) {
            this.moveNum = moveNum;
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
    }

    /**
     * Static nested and not the element type of data, so instances are created and filled on their
     * own.
     */
    public static class DataBeanOptions {

        private double score;

        private double evaluate;

        private double level;

        private double value;

        /**
         * A double, like OptionsBean.number, so a whole count set here reads back as, for example,
         * 12.0.
         */
        private double number;

        private String coord;
        /**
         * Null until setOptions runs; the getter returns the stored list itself, not a copy.
         */
        private List<OptionsBean> options;

        public String getCoord() {
            return coord;
        }

        public double getEvaluate() {
            return evaluate;
        }

        public double getLevel() {
            return level;
        }

        public double getNumber() {
            return number;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public double getScore() {
            return score;
        }

        public double getValue() {
            return value;
        }

        public void setCoord(String coord) {
            this.coord = coord;
        }

        public void setEvaluate(double evaluate) {
            this.evaluate = evaluate;
        }

        public void setLevel(double level) {
            this.level = level;
        }

        public void setNumber(double number) {
            this.number = number;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public void setValue(double value) {
            this.value = value;
        }

        /**
         * Nested two levels deep, so code outside refers to it as
         * LiveOptionsBean.DataBeanOptions.OptionsBean.
         */
        public static class OptionsBean {

            private String branch;

            private String coord;

            private double delta;

            private double number;

            /**
             * prob and proportion are separate doubles; nothing here relates them or checks that
             * either lies in any range.
             */
            private double prob;

            private double proportion;

            /**
             * Kept as a raw string; this class does not split or validate it.
             */
            private String variation;

            private double winrate;

            public String getBranch() {
                return branch;
            }

            /**
             * These one-line getters behave exactly like the multi-line ones around them.
             */
            public String getCoord() { return coord;  }

            public double getDelta() { return delta;  }

            public double getNumber() {
                return number;
            }

            public double getProb() {
                return prob;
            }

            public double getProportion() {
                return proportion;
            }

            public String getVariation() {
                return variation;
            }

            public double getWinrate() {
                return winrate;
            }

            public void setBranch(String branch) {
                this.branch = branch;
            }

            public void setCoord(String coord) {
                this.coord = coord;
            }

            public void setDelta(double delta) {
                this.delta = delta;
            }

            public void setNumber(double number) {
                this.number = number;
            }

            public void setProb(double prob) {
                this.prob = prob;
            }

            public void setProportion(double proportion) {
                this.proportion = proportion;
            }

            public void setVariation(String variation) {
                this.variation = variation;
            }

            public void setWinrate(double winrate) {
                this.winrate = winrate;
            }
        }
    }
}
