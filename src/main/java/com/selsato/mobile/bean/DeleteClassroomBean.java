/*
 * Holds the delete result as a read-only code and message, with no data.
 */
package com.selsato.mobile.bean;

/**
 * Response of DELETE classroom/delete.
 */
public class DeleteClassroomBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
