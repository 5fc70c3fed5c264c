/*
 * Holds the course purchase result as a read-only code and message only.
 */
package com.selsato.mobile.bean;

/**
 * Response of POST course/media/purchase/{courseId}.
 */
public class BuyCourseBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
