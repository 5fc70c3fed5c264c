/*
 * Engine plan list response. Its fields are private and have no accessors here, so MainViewModel
 * serializes the whole object with Gson, which reads fields by reflection.
 */
package com.selsato.main.m.entity;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public class EngineConfigurationEntity extends BaseEntity {

    private List<DataBean> data;

    public class DataBean {

        private String name;
        private int planType;
        private double price;
        private int po;
        private String description;
        private boolean available;
        private String unavailableReason;
        private int id;

    }
}
