/*
 * Holds a code and msg pair plus one nested DataBean describing a chat group, each value read and
 * written through a matching getter and setter. No method validates or derives anything. Every
 * String and the nested data stay null, the ints 0 and deleteFlag false until a setter assigns
 * them. The outer and inner classes share no state beyond the outer data reference.
 */
package com.selsato.mobile.bean;

public class ChatModifyGroupNoticeBean {

    private String code;
    private String msg;
    /**
     * This is a single nested record, not a list. It is null until setData runs, so calling
     * getData().getId() before that throws a NullPointerException.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int groupType;
        private int id;
        private String groupName;
        private String groupNotice;
        /**
         * topUser and deleteUsers are each one String, not a collection, and no method here splits
         * them into parts.
         */
        private String topUser;
        private String deleteUsers;
        private boolean deleteFlag;
        /**
         * Timestamps are kept as raw Strings, and nothing here parses or compares them.
         */
        private String createTime;
        private String updateTime;

        public int getGroupType() {
            return groupType;
        }

        public int getId() {
            return id;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupNotice() {
            return groupNotice;
        }

        public String getTopUser() {
            return topUser;
        }

        public String getDeleteUsers() {
            return deleteUsers;
        }

        /**
         * The boolean getter uses the is-prefix form, so the property reads as deleteFlag.
         */
        public boolean isDeleteFlag() {
            return deleteFlag;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupNotice(String groupNotice) {
            this.groupNotice = groupNotice;
        }

        public void setTopUser(String topUser) {
            this.topUser = topUser;
        }

        public void setDeleteUsers(String deleteUsers) {
            this.deleteUsers = deleteUsers;
        }

        public void setDeleteFlag(boolean deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
