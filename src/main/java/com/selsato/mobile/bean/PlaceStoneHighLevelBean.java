/*
 * Holds a code, a message and a payload of two doubles, coord and prob.
 */
package com.selsato.mobile.bean;

public class PlaceStoneHighLevelBean {
    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        /**
         * coord is a double, so using it as an index needs an explicit conversion.
         */
        private double coord;
        private double prob;

        public double getCoord() {
            return coord;
        }

        public double getProb() {
            return prob;
        }
    }
}
