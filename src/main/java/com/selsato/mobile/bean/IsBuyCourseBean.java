/*
 * Holds a code and a list of entries that carry only an integer id. There is no msg field, and a
 * missing id reads as 0.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET course/media/purchased.
 */
public class IsBuyCourseBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;

        public int getId() {
            return id;
        }
    }
}
