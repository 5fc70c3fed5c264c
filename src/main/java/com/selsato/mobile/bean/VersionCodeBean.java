/*
 * Holds a code and a DataBean carrying version and update_log strings, with getters named after
 * the snake-case fields; data is null until set.
 */
package com.selsato.mobile.bean;

public class VersionCodeBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String update_log;
        private String version;

        public String getUpdate_log() {
            return update_log;
        }

        public String getVersion() {
            return version;
        }
    }
}
