/*
 * Returns a code and a list of entries, each pairing a move number with a summary string. There is
 * no msg field.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET explain/golives/summary/list, GET explain/game/summary/list.
 */
public class LiveExplainBean {
    private String code;
    private List<Data> data;

    public String getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * A missing moveNum reads as 0.
         */
        private int moveNum;
        private String summary;

        public int getMoveNum() {
            return moveNum;
        }

        public String getSummary() {
            return summary;
        }
    }
}
