/*
 * Holds a message and a list of DataBean items, each with an int id, name, num and price. There is
 * no code field, so success cannot be checked through one here.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET store/items/all.
 */
public class StoreItemsBean {
    private List<DataBean> data;
    private String msg;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private int id;
        private String name;
        private int num;
        /**
         * An int, so a fractional price cannot be held.
         */
        private int price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public int getPrice() {
            return price;
        }
    }
}
