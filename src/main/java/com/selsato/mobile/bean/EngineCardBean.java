/*
 * Holds a code/msg/data envelope whose data is a list of purchasable plan entries, each with a
 * price, a discount, gift amounts and a purchase flag. The class has only getters, so nothing in
 * it assigns the fields.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET store/cardplan.
 */
public class EngineCardBean {
    private String code;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * One plan entry. An absent number reads as 0 and an absent canPurchase reads as false, so a
     * missing flag cannot be told apart from a real false.
     */
    public static class DataBean {
        private boolean canPurchase;
        private double discounts;
        private int giftGpuPlan;
        private int giftGpuTime;
        private int id;
        private String name;
        private double price;

        public boolean isCanPurchase() {
            return canPurchase;
        }

        public double getDiscounts() {
            return discounts;
        }

        public int getGiftGpuPlan() {
            return giftGpuPlan;
        }

        public int getGiftGpuTime() {
            return giftGpuTime;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }
    }
}
