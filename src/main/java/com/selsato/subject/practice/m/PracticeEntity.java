/*
 * Response model for the practice contents request: the base entity plus a list of serializable
 * DataBean rows holding labels and counts.
 */
package com.selsato.subject.practice.m;

import com.synera.b_applib.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class PracticeEntity extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public int id;
        public String title;
        public String name;
        public int correctCount;
        public int unitCount;
        public int unit;
        public int exerciseCount;
    }
}
