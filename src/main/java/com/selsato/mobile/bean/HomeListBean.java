/*
 * Envelope of code and a list of items, each with an id, an integer type, a string key and an
 * Object feed.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class HomeListBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * feed is typed Object, so callers must check its runtime type before casting; nothing
         * here ties its shape to type.
         */
        private Object feed;
        private int id;
        private String key;
        private int type;

        public Object getFeed() {
            return feed;
        }

        public int getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public int getType() {
            return type;
        }
    }
}
