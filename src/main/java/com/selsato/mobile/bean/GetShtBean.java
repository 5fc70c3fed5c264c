/*
 * Holds a reply made of a code string, a message string and a list of entries, each entry carrying
 * a category, a title, an sgf string and several int and boolean values. The outer object and its
 * nested DataBean are plain mutable holders: each getter returns the stored field and each setter
 * replaces it, with no checks or copies.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class GetShtBean {

    private String code;
    private String msg;
    /**
     * Stays null until setData runs; setData keeps the caller's list itself, so later edits to
     * that list show through getData.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String category;
        private int id;
        /**
         * Read with isIsPassed and written with setIsPassed; it reads false until set.
         */
        private boolean isPassed;
        private int level;
        private int passCount;
        private int sente;
        /**
         * sgf is kept as an opaque string; nothing in this class parses or checks it.
         */
        private String sgf;
        private String title;

        public String getCategory() {
            return category;
        }

        public int getId() {
            return id;
        }

        public boolean isIsPassed() {
            return isPassed;
        }

        public int getLevel() {
            return level;
        }

        public int getPassCount() {
            return passCount;
        }

        public int getSente() {
            return sente;
        }

        public String getSgf() {
            return sgf;
        }

        public String getTitle() {
            return title;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsPassed(boolean isPassed) {
            this.isPassed = isPassed;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setPassCount(int passCount) {
            this.passCount = passCount;
        }

        public void setSente(int sente) {
            this.sente = sente;
        }

        public void setSgf(String sgf) {
            this.sgf = sgf;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
