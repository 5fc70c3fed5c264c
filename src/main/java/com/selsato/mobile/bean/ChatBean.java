/*
 * Holds one chat message with its sender's details: room id, creation time, payload text and type,
 * nickname, photo, level and user code sit behind getters and setters, while crown, gender,
 * proName and proLevel are public fields read and written directly. Because the class is
 * Serializable, serializing an instance also serializes its TimeJavaBean, which fails at runtime
 * if that value's type is not serializable.
 */
package com.selsato.mobile.bean;

import com.selsato.mobile.bean.game.TimeJavaBean;

import java.io.Serializable;

public class ChatBean implements Serializable {

    private int chatroomId;
    private TimeJavaBean createTime;
    private int level;
    /**
     * Public with no accessors, so code sets and reads it directly; it is 0 until set.
     */
    public int crown;

    /**
     * 段位
     */
    public String proName;
    /**
     * 段位等级
     */
    public String proLevel;


    private String nickname;
    public int gender;
    private String payload;

    /**
     * Integer code paired with payload; no values for it are defined in this class, and an unset
     * field reads as 0.
     */
    private int payloadType;
    private String photoFile;
    private int messageId;

    public int getChatroomId() {
        return chatroomId;
    }

    public TimeJavaBean getCreateTime() {
        return createTime;
    }

    public int getLevel() {
        return level;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPayload() {
        return payload;
    }

    public int getPayloadType() {
        return payloadType;
    }

    public String getPhotoFile() {
        return photoFile;
    }

    public String getUserCode() {
        return userCode;
    }

    private String userCode;

    public void setChatroomId(int chatroomId) {
        this.chatroomId = chatroomId;
    }

    public void setCreateTime(TimeJavaBean createTime) {
        this.createTime = createTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setPayloadType(int payloadType) {
        this.payloadType = payloadType;
    }

    public void setPhotoFile(String photoFile) {
        this.photoFile = photoFile;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

}
