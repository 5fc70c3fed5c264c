/*
 * Holds a list of achievement records, each pairing an identifier with a creation time kept as a
 * plain string.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET achievements/{username}.
 */
public class AchievementCompleteBean {
    /**
     * Nothing in this class assigns it, so getData returns null until it is set from outside.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String achievementId;
        private String createTime;

        public String getAchievementId() {
            return achievementId;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
