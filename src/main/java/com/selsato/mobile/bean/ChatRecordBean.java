/*
 * Holds a code and msg pair plus a list of chat message records, and lets those records be sorted
 * by messageId through Comparable. setData stores the list reference as given and getData returns
 * that same reference, so changes made through it show up on both sides. Apart from its
 * comparison, each record is a plain holder.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class ChatRecordBean {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Comparable<DataBean> {

        private int messageId;
        private String userCode;
        private String nickname;
        private String photo;
        private String createTime;
        private int groupId;
        /**
         * payload and payloadType are stored independently, and no method checks that they agree.
         */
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

        public String getCreateTime() {
            return createTime;
        }

        public int getGroupId() {
            return groupId;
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

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }

        public void setPayloadType(int payloadType) {
            this.payloadType = payloadType;
        }

        @Override
        public int compareTo(DataBean o) {
            // Returns the difference of the two ids, so records sort by ascending messageId: 5
            // against 8 gives -3, which places 5 first, and equal ids give 0. Only messageId takes
            // part, so two records with the same id but different payloads compare as equal.
            return messageId - o.getMessageId();
        }
    }
}
