/*
 * Holds a code and a DataBean with release_version, version and update_log strings. Versions are
 * text, so comparing them needs parsing; as plain strings, "10" sorts before "9".
 */
package com.selsato.mobile.bean;

/**
 * Response of GET info/version/android.
 */
public class VersionInfoBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String release_version;
        private String update_log;
        private String version;

        public String getRelease_version() {
            return release_version;
        }

        public String getUpdate_log() {
            return update_log;
        }

        public String getVersion() {
            return version;
        }
    }
}
