package com.selsato.mobile.bean;

/**
 * Response of GET sms/code, GET sms/code/reset.
 */
public class SmsCodeBean {
    private String code;

    public String getCode() {
        return code;
    }
}
