/*
 * Holds a list of float area values plus a score and a value, both kept as strings.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class AreaDataBean {
    private List<Float> area;
    private String score;
    private String value;

    public List<Float> getArea() {
        return area;
    }

    public String getScore() {
        return score;
    }

    public String getValue() {
        return value;
    }
}
