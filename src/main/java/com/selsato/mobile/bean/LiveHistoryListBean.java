/*
 * Wraps its matches in data.matches and reuses LiveListBean.LiveData as the element type. History
 * and the live list therefore share one entry type and its start-time ordering.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET golives/history.
 */
public class LiveHistoryListBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<LiveListBean.LiveData> matches;

        public List<LiveListBean.LiveData> getMatches() {
            return matches;
        }
    }
}
