/*
 * Envelope of code, msg and a list of strings. The list is null until assigned, and no method here
 * changes it.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of POST situations/folders/{username}.
 */
public class GetSaveBoardFoldersListBean {
    private String code;
    private List<String> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
