/*
 * Holds a situation string fixed at construction and two text fields, komiStr and komi, that
 * setLetBean fills in later.
 */
package com.selsato.mobile.utils.rule;

public class LetBean {
    public String situation;
    public String komiStr;
    public String komi;

    public LetBean(String situation) {
        this.situation = situation;
    }

    public void setLetBean(String komiStr, String komi) {
        this.komiStr = komiStr;
        this.komi = komi;
    }
}
