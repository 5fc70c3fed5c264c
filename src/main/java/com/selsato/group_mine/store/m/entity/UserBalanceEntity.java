/*
 * Balance reply for one user, wrapping a DataBean that exposes the account fields only through
 * getters.
 */
package com.selsato.group_mine.store.m.entity;

import com.synera.b_applib.BaseEntity;

import java.math.BigDecimal;

public final class UserBalanceEntity extends BaseEntity {

    private DataBean data;

    public final DataBean getData() {
        return data;
    }

    public final void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The balance is a double while the real-time bill is a BigDecimal, so combining them needs an
     * explicit conversion. Fields that are never assigned keep the Java defaults of 0 or null.
     */
    public static final class DataBean {
        private int id;
        private String username;
        private double balance;
        private int version;
        private BigDecimal realTimeBill;
        private long useTime;



        public final double getBalance() {
            return balance;
        }

        public final int getId() {
            return id;
        }

        public final BigDecimal getRealTimeBill() {
            return realTimeBill;
        }

        public final long getUseTime() {
            return useTime;
        }

        public final String getUsername() {
            return username;
        }

        public final int getVersion() {
            return version;
        }
    }
}
