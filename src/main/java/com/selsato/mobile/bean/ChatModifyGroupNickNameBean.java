/*
 * Models the server reply to changing a member's nickname within a chat group: a code and message
 * wrap one DataBean that links a userCode to a groupId with its group nickname and role.
 */
package com.selsato.mobile.bean;

/**
 * 聊天修改群昵称实体类
 */

public class ChatModifyGroupNickNameBean {

    private String code;
    private String msg;
    /**
     * Single object, null until set.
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
         * Both timestamps are kept as unparsed strings.
         */
        private String createTime;
        /**
         * deleteFlag defaults to false, so an unset value and an explicit false look the same.
         */
        private boolean deleteFlag;
        /**
         * groupId is an int, so a value larger than Integer.MAX_VALUE cannot be held and fails int
         * parsing.
         */
        private int groupId;
        private String groupNickname;
        /**
         * groupRole is an int code with no values defined in this class; 0 is also what an unset
         * field yields.
         */
        private int groupRole;
        private int id;
        private String updateTime;
        private String userCode;

        public String getCreateTime() {
            return createTime;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getGroupNickname() {
            return groupNickname;
        }

        public int getGroupRole() {
            return groupRole;
        }

        public int getId() {
            return id;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserCode() {
            return userCode;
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

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setGroupNickname(String groupNickname) {
            this.groupNickname = groupNickname;
        }

        public void setGroupRole(int groupRole) {
            this.groupRole = groupRole;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }
    }
}
