/*
 * Wraps a message and a list of card options, each with an id, a price, a discount, a gift plan id
 * and a gift time.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class MemberCardBean {
    /**
     * Stays null when unset, so callers must check it before iterating.
     */
    private List<DataBean> data;
    private String msg;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private double discounts;
        private int giftGpuPlan;
        private double giftGpuTime;
        private int id;
        private double price;

        public double getDiscounts() {
            return discounts;
        }

        public int getGiftGpuPlan() {
            return giftGpuPlan;
        }

        public double getGiftGpuTime() {
            return giftGpuTime;
        }

        public int getId() {
            return id;
        }

        public double getPrice() {
            return price;
        }
    }
}
