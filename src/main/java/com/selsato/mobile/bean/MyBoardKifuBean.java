/*
 * Holds a page of saved boards: code and msg, then data.content, a list whose entries each have an
 * id, a name, a moves string, a favourite flag and a creation date. All fields are public with no
 * accessors, so callers read and may overwrite them directly, and any level may be null.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET situations/page, GET situations/page/search.
 */
public class MyBoardKifuBean {
    public String code;
    public PageBean data;
    public String msg;

    public static class DataBean {
        public CreateTimeBean createTime;
        public boolean favourite;
        public int id;
        public String moves;
        public String name;

        public static class CreateTimeBean {
            public DateBean date;

            public static class DateBean {
                public int day;
                public int month;
                public int year;
            }
        }
    }

    /**
     * One page of saved boards.
     */
    public static class PageBean {
        public List<DataBean> content;
    }
}
