/*
 * Holds a list of Data items, each an int id with a name; the list is null until set, and there is
 * no code or message field.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET store/reports/{username}, GET store/reports.
 */
public class ReportTypeBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
