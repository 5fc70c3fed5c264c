/*
 * Holds a code, a message and a DataBean of payment parameters: appid, noncestr, orderid,
 * partnerid, prepayid, sign, timestamp and a package value. Every parameter, timestamp included,
 * is a String with a getter and no setter.
 */
package com.selsato.mobile.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Response of POST pay/wxpay/androidpay.
 */
public class WXPayBean {
    private String code;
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
        private String appid;
        private String noncestr;
        private String orderid;
        /**
         * Gson maps the JSON key package onto packageX because package is a Java keyword and
         * cannot name a field. The field can be renamed without breaking the mapping, but if the
         * annotation is removed the package value is no longer read.
         */
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String sign;
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
