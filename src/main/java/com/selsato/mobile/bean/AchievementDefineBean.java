/*
 * Holds one achievement definition as three read-only values: a string id, an int number and a
 * type string.
 */
package com.selsato.mobile.bean;

/**
 * Response of GET achievements/all.
 */
public class AchievementDefineBean {
    private String id;
    private int num;
    private String type;

    public String getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public String getType() {
        return type;
    }
}
