/*
 * Models the server reply to renaming a chat group: a code and message wrap one DataBean
 * describing the group's record, with its name, type, flags and times held as set.
 */
package com.selsato.mobile.bean;

/**
 * 聊天界面修改群名称实体类
 */

public class ChatModifyGroupNameBean {

    private String code;
    private String msg;
    /**
     * Null until set; check it before reading the group.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * createTime and updateTime are strings, not dates, so ordering or comparing them needs
         * parsing first.
         */
        private String createTime;
        /**
         * deleteFlag reads false both when set false and when never set.
         */
        private boolean deleteFlag;
        /**
         * deleteUsers and topUser are single strings; this class does no parsing of their
         * contents.
         */
        private String deleteUsers;
        private String groupName;
        /**
         * groupType is an int code with no values defined here; an unset value reads 0.
         */
        private int groupType;
        private int id;
        private String topUser;
        private String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getDeleteUsers() {
            return deleteUsers;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getGroupType() {
            return groupType;
        }

        public int getId() {
            return id;
        }

        public String getTopUser() {
            return topUser;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public boolean isDeleteFlag() {
            return deleteFlag;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeleteFlag(boolean deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setDeleteUsers(String deleteUsers) {
            this.deleteUsers = deleteUsers;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTopUser(String topUser) {
            this.topUser = topUser;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
