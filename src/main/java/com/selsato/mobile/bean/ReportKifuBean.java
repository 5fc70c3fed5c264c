/*
 * Wraps a code and message around a nested DataBean whose single field is the sgf string, read as
 * getData().getSgf().
 */
package com.selsato.mobile.bean;

/**
 * Response of GET games/{username}/{report_id}.
 */
public class ReportKifuBean {
    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    /**
     * Null until the field is set, so calling getSgf() on the result can throw
     * NullPointerException.
     */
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
