/*
 * Holds three lists, black and white of strings and dead of integers; each is null when unset, so
 * check it before iterating.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class RecognitionResultDataBean {
    private List<String> black;
    private List<Integer> dead;
    private List<String> white;

    public List<String> getBlack() {
        return black;
    }

    public List<Integer> getDead() {
        return dead;
    }

    public List<String> getWhite() {
        return white;
    }
}
