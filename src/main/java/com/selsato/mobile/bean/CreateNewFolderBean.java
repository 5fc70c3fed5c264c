/*
 * Holds the folder creation result as a read-only code and message only.
 */
package com.selsato.mobile.bean;

/**
 * Response of POST situations/folder.
 */
public class CreateNewFolderBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
