/*
 * Carries msg and a list of plan entries, with no code field. Its fields are public, so they can
 * be read or written directly as well as through the getters.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET gpu/plans/{username}, GET gpu/plans.
 */
public class EngineConfigurationBean {
    public List<DataBean> data;
    public String msg;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String description;
        public int id;
        public String name;
        /**
         * po has no getter, so it can only be read through the public field.
         */
        public long po;
        public double price;
        public String unavailableReason;

        public String getDescription() {
            return description;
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

        public String getUnavailableReason() {
            return unavailableReason;
        }
    }
}
