/*
 * Holds a code and a data payload of three int settings: inviteAble, inviterFollowRestrict and
 * inviterLevelRestrict. Each reads 0 when unset, and data itself may be null.
 */
package com.selsato.mobile.bean;

public class PullInviteModelBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int inviteAble;
        private int inviterFollowRestrict;
        private int inviterLevelRestrict;

        public int getInviteAble() {
            return inviteAble;
        }

        public int getInviterFollowRestrict() {
            return inviterFollowRestrict;
        }

        public int getInviterLevelRestrict() {
            return inviterLevelRestrict;
        }
    }
}
