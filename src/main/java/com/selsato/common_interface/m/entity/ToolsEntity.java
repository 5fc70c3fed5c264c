/*
 * Carries the data list of the response, each entry an item id and name. There are no setters, so
 * this code only reads the fields.
 */
package com.selsato.common_interface.m.entity;

import com.synera.b_applib.BaseEntity;

import java.util.List;

/**
 * Response of GET api/user/store/items/all.
 */
public class ToolsEntity extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
