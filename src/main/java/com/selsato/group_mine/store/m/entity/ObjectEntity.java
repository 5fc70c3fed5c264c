/*
 * Groups store items into named sections for display.
 */
package com.selsato.group_mine.store.m.entity;

import java.util.List;

public class ObjectEntity {

    public List<DataBean> data;

    /**
     * One section holds a name, a title in storeName, its list of store items, and a selected flag
     * that the constructor always sets to false.
     */
    public static class DataBean {
        public String name;
        //标题
        public String storeName;
        public List<StoreEntity.DataBean> detailBeans;
        public boolean selected;

        public DataBean(String name, String storeName, List<StoreEntity.DataBean> detailBeans) {
            this.name = name;
            this.storeName = storeName;
            this.detailBeans = detailBeans;
            this.selected = false;
        }
    }
}
