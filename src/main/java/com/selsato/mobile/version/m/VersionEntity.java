/*
 * Response model for a module's version lookup; the payload sits in data, next to the fields
 * inherited from BaseEntity.
 */
package com.selsato.mobile.version.m;

import com.synera.b_applib.BaseEntity;

public class VersionEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {
        public String endpoint;
        public String moduleName;
        public String moduleNotice;
        public int moduleStatus;
    }
}
