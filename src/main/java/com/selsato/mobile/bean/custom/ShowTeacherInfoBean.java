/*
 * Pairs a title with a list of message strings, set once in the constructor and read through
 * getters; the list reference is kept as passed.
 */
package com.selsato.mobile.bean.custom;

import java.util.List;

public class ShowTeacherInfoBean {
    private List<String> infoMsg;
    private String infoTitle;

    public ShowTeacherInfoBean(String infoTitle, List<String> infoMsg) {
        this.infoTitle = infoTitle;
        this.infoMsg = infoMsg;
    }

    public List<String> getInfoMsg() {
        return infoMsg;
    }

    public String getInfoTitle() {
        return infoTitle;
    }
}
