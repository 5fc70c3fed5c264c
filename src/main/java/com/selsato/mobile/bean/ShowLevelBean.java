/*
 * Holds three string values, a level plus a black and a white value, all set by the constructor
 * and each replaceable later through its own setter.
 */
package com.selsato.mobile.bean;

public class ShowLevelBean {

    private String level;

    private String black;

    private String white;

    public ShowLevelBean(String level, String black, String white) {
        this.level = level;
        this.black = black;
        this.white = white;
    }

    public String getBlack() {
        return black;
    }

    public String getLevel() {
        return level;
    }

    public String getWhite() {
        return white;
    }

    public void setBlack(String black) {
        this.black = black;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setWhite(String white) {
        this.white = white;
    }
}
