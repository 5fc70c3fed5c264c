/*
 * Response body for the store's card-plan list: inherits the common entity fields and carries one
 * DataBean per plan, with price, discount, bonus values and a purchase flag.
 */
package com.selsato.group_home.engin.m;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public class EngineCardEntity extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {

        public double discounts;
        public int giftGpuPlan;
        public int giftGpuTime;
        public int id;
        public String info;
        public String name;
        public double price;
        public boolean canPurchase;
    }
}
