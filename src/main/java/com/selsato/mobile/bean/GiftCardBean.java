/*
 * Holds msg and a list of bonus entries, each with an activity type and id, a bonus amount and
 * type, and a status. Status is the only field with a setter, so it is the only value callers can
 * change after the list is built.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class GiftCardBean {
    private List<DataBean> data;
    private String msg;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private int activityType;
        private int activity_id;
        private double bonus;
        private String bonusType;
        private String status;

        public int getActivityType() {
            return activityType;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public double getBonus() {
            return bonus;
        }

        public String getBonusType() {
            return bonusType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
