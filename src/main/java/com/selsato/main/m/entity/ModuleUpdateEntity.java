/*
 * Module list response, each entry with a status number, name, endpoint and notice; the nested
 * bean is static, so it needs no outer instance.
 */
package com.selsato.main.m.entity;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public class ModuleUpdateEntity extends BaseEntity {

    public List<ModuleUpdateBean> data;

    public static class ModuleUpdateBean {

        public int moduleStatus;
        public String moduleName;
        public String endpoint;
        public String moduleNotice;

    }
}
