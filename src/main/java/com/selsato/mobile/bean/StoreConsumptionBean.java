/*
 * Declares only empty nested classes DataBean and StoreRecordsBean, so it carries no data.
 */
package com.selsato.mobile.bean;

public class StoreConsumptionBean {
    public static class DataBean {
        public static class StoreRecordsBean {
        }
    }
}
