package com.selsato.mobile.bean;

/**
 * Response of POST pay/wxpay/query.
 */
public class WXPayEntryBean {
    private String code;

    public String getCode() {
        return code;
    }
}
