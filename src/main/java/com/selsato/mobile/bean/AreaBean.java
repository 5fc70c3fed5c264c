/*
 * Holds an area response as a code, a message and a raw Map for data, all three settable. getData
 * returns the untyped Map rather than a DataBean, so reading area values, delta or winrate from it
 * needs casts or a separate conversion.
 */
package com.selsato.mobile.bean;

import java.util.List;
import java.util.Map;

/**
 * Response of GET dcnn/tunnel/area, GET dcnn/tunnel/public/area.
 */
public class AreaBean {
    private String code;
    /**
     * A raw Map, so its keys and values come back as Object and must be cast.
     */
    private Map data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Map getData() {
        return data;
    }

    public void setData(Map data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * Area values are Double here, whereas AreaDataBean holds a field of the same name as
         * Float.
         */
        private List<Double> area;
        private double delta;
        private double winrate;

        public List<Double> getArea() {
            return area;
        }

        public double getDelta() {
            return delta;
        }

        public double getWinrate() {
            return winrate;
        }
    }
}
