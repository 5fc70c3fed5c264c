/*
 * Holds a payment response whose order id and order string sit one level deeper than in
 * AliPayBean, under data and then body. Reaching them takes getData(), then getBody(), then the
 * getter.
 */
package com.selsato.mobile.bean;

public class AliPayGoodsBean {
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
        /**
         * Either this or data can be null, so both levels need a check.
         */
        private BodyBean body;

        public BodyBean getBody() {
            return body;
        }

        public static class BodyBean {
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
}
