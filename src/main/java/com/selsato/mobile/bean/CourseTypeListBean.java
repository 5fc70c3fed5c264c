/*
 * Holds a code and a list of course types, each with an id, a name, a description, teacher strings
 * and three prices. The current and original prices are doubles while the reference price is a
 * String, so comparing them needs parsing.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class CourseTypeListBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String description;
        private int id;
        private String name;
        /**
         * Doubles can carry binary rounding error, so compare or sum prices with care.
         */
        private double originPrice;
        private double price;
        private String referencePrice;
        private List<String> teachers;

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getOriginPrice() {
            return originPrice;
        }

        public double getPrice() {
            return price;
        }

        public String getReferencePrice() {
            return referencePrice;
        }

        public List<String> getTeachers() {
            return teachers;
        }
    }
}
