/*
 * Pairs a code with a list of strings that is null until set.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class UserPhotoFileListGetBean {
    private String code;
    private List<String> data;

    public String getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
