/*
 * Wraps a single sgf string inside a code/msg envelope. Callers reach it by getData().getSgf(),
 * and data is null until assigned.
 */
package com.selsato.mobile.bean;

public class KifuDataBean {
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
        private String sgf;

        public String getSgf() {
            return sgf;
        }
    }
}
