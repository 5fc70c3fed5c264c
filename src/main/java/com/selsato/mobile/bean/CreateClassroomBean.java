/*
 * Holds the create result as a read-only code and message, with no data.
 */
package com.selsato.mobile.bean;

/**
 * Response of POST classroom/create.
 */
public class CreateClassroomBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
