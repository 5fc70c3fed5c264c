/*
 * Holds a list of Data records, each with id, level, a passed flag and an sgf string. passed is
 * the one field with a setter, so a caller can mark a record in place after the list is loaded.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET puzzle/life/classify, GET puzzle/life/classify/tourist.
 */
public class SearchPuzzleBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private int id;
        private int level;
        private boolean passed;
        private String sgf;

        public int getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public boolean isPassed() {
            return passed;
        }

        public void setPassed(boolean passed) {
            this.passed = passed;
        }

        public String getSgf() {
            return sgf;
        }
    }
}
