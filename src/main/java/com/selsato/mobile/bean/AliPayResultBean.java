/*
 * Holds a payment query result as a read-only code and message, with no data.
 */
package com.selsato.mobile.bean;

/**
 * Response of POST pay/alipay/query.
 */
public class AliPayResultBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
