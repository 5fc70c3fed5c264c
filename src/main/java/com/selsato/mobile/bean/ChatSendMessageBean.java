/*
 * Holds a code and msg pair plus one nested DataBean describing a single message, with a getter
 * and setter per field and no other logic. Its DataBean carries the same message fields as
 * ChatRecordBean.DataBean minus createTime and groupId. It is a separate class with no Comparable
 * ordering, so the two types cannot be sorted together or assigned to one another.
 */
package com.selsato.mobile.bean;

public class ChatSendMessageBean {

    private String code;
    private String msg;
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

        /**
         * The int field has no initializer, so it stays 0 until setMessageId runs.
         */
        private int messageId;
        private String userCode;
        private String nickname;
        private String photo;
        private String payload;
        private int payloadType;

        public int getMessageId() {
            return messageId;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPayload() {
            return payload;
        }

        public int getPayloadType() {
            return payloadType;
        }

        public void setMessageId(int messageId) {
            this.messageId = messageId;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }

        public void setPayloadType(int payloadType) {
            this.payloadType = payloadType;
        }
    }
}
