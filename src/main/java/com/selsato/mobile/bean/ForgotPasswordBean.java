package com.selsato.mobile.bean;

/**
 * Response of POST passwords/forget.
 */
public class ForgotPasswordBean {
    private String code;

    public String getCode() {
        return code;
    }
}
