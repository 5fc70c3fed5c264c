/*
 * Holds double area values, an int score and a string value; AreaDataBean keeps its score as a
 * string instead.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class AreaHighLevelDataBean {
    private List<Double> area;
    private int score;
    private String value;

    public List<Double> getArea() {
        return area;
    }

    public int getScore() {
        return score;
    }

    public String getValue() {
        return value;
    }
}
