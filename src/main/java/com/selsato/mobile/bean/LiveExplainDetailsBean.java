/*
 * Holds a code and a data object whose single value is a detailedAnalysis string, reached through
 * getData().getDetailedAnalysis(). data is null until assigned.
 */
package com.selsato.mobile.bean;

/**
 * Response of GET explain/golives/move/detail, GET explain/game/move/detail.
 */
public class LiveExplainDetailsBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String detailedAnalysis;

        public String getDetailedAnalysis() {
            return detailedAnalysis;
        }
    }
}
