/*
 * Holds a list of top-up options, each with an id, a price and a USD price read through getters.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET pay/options.
 */
public class RechargeListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * activityValue, isSelect and maskImg are public and writable with no getters; they start
         * at 0.0, false and null until assigned.
         */
        public double activityValue;
        private int id;
        public boolean isSelect;
        public String maskImg;
        private double price;
        private double usdPrice;

        public int getId() {
            return id;
        }

        public double getPrice() {
            return price;
        }

        public double getUsdPrice() {
            return usdPrice;
        }
    }
}
