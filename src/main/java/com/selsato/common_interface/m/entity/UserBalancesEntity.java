/*
 * Response of getUserBalances: a BaseEntity with a DataBean of account figures that can be read
 * and replaced through getData and setData.
 */
package com.selsato.common_interface.m.entity;

import com.synera.b_applib.BaseEntity;

import java.math.BigDecimal;

public final class UserBalancesEntity extends BaseEntity {

    private UserBalancesEntity.DataBean data;

    public final UserBalancesEntity.DataBean getData() {
        return this.data;
    }

    /**
     * Replaces the whole DataBean; passing null makes getData return null.
     */
    public final void setData(UserBalancesEntity.DataBean data) {
        this.data = data;
    }

    public static final class DataBean {
        /**
         * balance is a binary double, while realTimeBill is an exact BigDecimal. Combining them
         * needs a conversion such as BigDecimal.valueOf(balance), and double sums round, e.g. 0.1
         * + 0.2 gives 0.30000000000000004.
         */
        private double balance;
        private int id;
        /**
         * This is the only reference-typed number in the bean, so it is null rather than zero when
         * never set, and arithmetic on it then throws NullPointerException.
         */
        private BigDecimal realTimeBill;
        private long useTime;
        private String username;
        private int version;

        public final double getBalance() {
            return this.balance;
        }

        public final void setBalance(double balance) {
            this.balance = balance;
        }

        public final int getId() {
            return this.id;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final BigDecimal getRealTimeBill() {
            return this.realTimeBill;
        }

        public final void setRealTimeBill(BigDecimal realTimeBill) {
            this.realTimeBill = realTimeBill;
        }

        public final long getUseTime() {
            return this.useTime;
        }

        public final void setUseTime(long useTime) {
            this.useTime = useTime;
        }

        public final String getUsername() {
            return this.username;
        }

        public final void setUsername(String username) {
            this.username = username;
        }

        public final int getVersion() {
            return this.version;
        }

        public final void setVersion(int version) {
            this.version = version;
        }
    }
}
