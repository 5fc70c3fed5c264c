/*
 * Wraps a code, a message and an untyped data payload, and declares a DataBean describing a room
 * by id, liveId, chatroom flag and id, creation and update times, and a delete flag. Because data
 * is typed Object, nothing in this class links the payload to DataBean, so a caller must cast or
 * convert it itself.
 */
package com.selsato.mobile.bean;

public class LiveRoomBean {

    private String code;
    /**
     * Typed Object, so getData returns whatever was set; reading it as a DataBean needs an
     * instanceof check first, since the cast fails with ClassCastException for any other type.
     */
    private Object data;
    private String msg;

    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * id is a long here, wider than the int ids used in LiveOptionsBean.DataBean.
         */
        private long id;
        private String liveId;
        private boolean chatroomFlag;
        private long chatroomId;
        /**
         * Both times are DateTimeBean references that stay null unless passed to the constructor
         * or a setter.
         */
        private DateTimeBean createTime;
        private DateTimeBean updateTime;
        private boolean deleteFlag;

        /**
         * The only constructor, so every instance starts with all seven values supplied by the
         * caller.
         */
        public DataBean(long id, String liveId, boolean chatroomFlag, long chatroomId, DateTimeBean createTime, DateTimeBean updateTime, boolean deleteFlag) {
            this.id = id;
            this.liveId = liveId;
            this.chatroomFlag = chatroomFlag;
            this.chatroomId = chatroomId;
            this.createTime = createTime;
            this.updateTime = updateTime;
            this.deleteFlag = deleteFlag;
        }


        public long getChatroomId() {
            return chatroomId;
        }

        public DateTimeBean getCreateTime() {
            return createTime;
        }

        public long getId() {
            return id;
        }

        public String getLiveId() {
            return liveId;
        }

        public DateTimeBean getUpdateTime() {
            return updateTime;
        }

        /**
         * Boolean getters here use the is prefix, unlike KifuInfoBean.Data, which uses get for its
         * boolean fields.
         */
        public boolean isChatroomFlag() {
            return chatroomFlag;
        }

        public boolean isDeleteFlag() {
            return deleteFlag;
        }

        public void setChatroomFlag(boolean chatroomFlag) {
            this.chatroomFlag = chatroomFlag;
        }

        public void setChatroomId(long chatroomId) {
            this.chatroomId = chatroomId;
        }

        public void setCreateTime(DateTimeBean createTime) {
            this.createTime = createTime;
        }

        public void setDeleteFlag(boolean deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setUpdateTime(DateTimeBean updateTime) {
            this.updateTime = updateTime;
        }
    }
}
