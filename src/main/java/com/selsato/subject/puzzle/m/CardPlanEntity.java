/*
 * Response model for the store card-plan request: data holds one DataBean per plan, with its
 * price, discounts, purchase flag and gift values as received.
 */
package com.selsato.subject.puzzle.m;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public class CardPlanEntity extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String name;
        public String info;
        public double price;
        public double discounts;
        public boolean canPurchase;
        public int giftGpuTime;
        public int giftGpuPlan;
    }
}
