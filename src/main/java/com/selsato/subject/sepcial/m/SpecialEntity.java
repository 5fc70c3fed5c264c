/*
 * The response for the category request, with one DataBean per category. Each holds its id, its
 * pid, its name, its status and two counts stored as strings.
 */
package com.selsato.subject.sepcial.m;

import com.synera.b_applib.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class SpecialEntity extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean implements Serializable{
        public String categoryCount;
        public String exerciseCount;
        public int id;
        public String name;
        public int pid;
        public int status;

    }
}
