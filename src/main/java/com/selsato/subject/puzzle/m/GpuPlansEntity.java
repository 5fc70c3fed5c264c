/*
 * Response model for a user's engine plans: data holds one DataBean per plan, including an
 * available flag and the text of unavailableReason.
 */
package com.selsato.subject.puzzle.m;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public class GpuPlansEntity extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String name;
        public String description;
        public double price;
        public int po;
        public int planType;
        public boolean available;
        public String unavailableReason;
    }
}
