/*
 * Envelope of code, msg and a list of banner entries, each pairing a materialLink with a
 * targetLink string. Only getters exist, and a missing link reads as null.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class HomeBannerBean {
    private String code;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String materialLink;
        private String targetLink;

        public String getMaterialLink() {
            return materialLink;
        }

        public String getTargetLink() {
            return targetLink;
        }
    }
}
