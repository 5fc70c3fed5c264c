/*
 * Holds a code and a DataBean with country, province and city strings; getData() returns null
 * until set, so check it before reading any part.
 */
package com.selsato.mobile.bean;

public class UserAddressGetBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String city;
        private String country;
        private String province;

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getProvince() {
            return province;
        }
    }
}
