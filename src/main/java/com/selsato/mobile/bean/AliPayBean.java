/*
 * Holds a payment response as a code, a message and a nested DataBean carrying an order id and an
 * order string.
 */
package com.selsato.mobile.bean;

/**
 * Response of POST pay/alipay/androidpay.
 */
public class AliPayBean {
    private String code;
    /**
     * Stays null if never set, so check it before reading the order id or order string.
     */
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String orderId;
        private String orderStr;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderStr() {
            return orderStr;
        }
    }
}
