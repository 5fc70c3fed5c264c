/*
 * Holds a code and a list of puzzle entries, each carrying only an int id and a type string.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET puzzles/mixed.
 */
public class PuzzleListBean {
    private String code;
    private List<ListData> data;

    public String getCode() {
        return code;
    }

    public List<ListData> getData() {
        return data;
    }

    public static class ListData {
        private int id;
        private String type;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }
    }
}
