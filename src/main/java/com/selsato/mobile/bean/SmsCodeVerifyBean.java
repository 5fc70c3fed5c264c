package com.selsato.mobile.bean;

/**
 * Response of GET sms/verify.
 */
public class SmsCodeVerifyBean {
    private String data;

    public String getData() {
        return data;
    }
}
