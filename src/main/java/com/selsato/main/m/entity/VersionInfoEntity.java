/*
 * App version response; MainViewModel.fetchVersionInfo publishes its data bean with the update
 * log, force flag, URL, version and download switch.
 */
package com.selsato.main.m.entity;

import com.synera.b_applib.BaseEntity;

public class VersionInfoEntity extends BaseEntity {

    public DataBean data;


    public static class DataBean {

        public String update_log;
        public boolean force_update;
        public String update_url;
        public String version;
        public boolean enable_download;
    }
}
