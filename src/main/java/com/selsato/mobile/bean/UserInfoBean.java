/*
 * Models a response that holds a code, a message and a list of user records. Each record holds
 * user codes, nickname, photo, follow state, room id, role, statuses and level, all behind
 * accessors. It also has public fields for gender, professional name and level, and win, loss and
 * draw counts. Both the response and the record are Serializable, so the whole structure can be
 * stored or passed as one object.
 */
package com.selsato.mobile.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing
 * fields changes it, and data saved before the change then fails to deserialize.
 */
public class UserInfoBean implements Serializable {

    private String code;
    /**
     * Serializing the response also serializes this list, so the List implementation must itself
     * be Serializable or writing throws NotSerializableException.
     */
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Must stay Serializable, because the outer response holds a list of these records.
     */
    public static class DataBean implements Serializable {

        private String blackUserCode;
        private String userCode;
        private String nickname;
        private String photoFile;
        private String followAlias;
        private String whiteUserCode;
        private int gameroomId;
        private int userRole;
        private int appUserStatus;
        private int webUserStatus;
        /**
         * Public and without accessors; code reads and writes it directly, unlike the private
         * fields above.
         */
        public int gender;
        private int level;
        private int followType;
        private int userStatus;
        /**
         * These fields, through crown, are public with no getters or setters, so they are only
         * reached by direct field access.
         */
        public String proName;
        public String proLevel;
        public int drawNum;//和局数
        public int loseNum;//负局数
        public int winNum;//胜局数
        public int crown;//取得的皇冠数

        public int getAppUserStatus() {
            return appUserStatus;
        }

        public String getBlackUserCode() {
            return blackUserCode;
        }

        public String getFollowAlias() {
            return followAlias;
        }

        public int getFollowType() {
            return followType;
        }

        public int getGameroomId() {
            return gameroomId;
        }

        public int getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhotoFile() {
            return photoFile;
        }

        public String getUserCode() {
            return userCode;
        }

        public int getUserRole() {
            return userRole;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public int getWebUserStatus() {
            return webUserStatus;
        }

        public String getWhiteUserCode() {
            return whiteUserCode;
        }

        public void setAppUserStatus(int appUserStatus) {
            this.appUserStatus = appUserStatus;
        }

        public void setBlackUserCode(String blackUserCode) {
            this.blackUserCode = blackUserCode;
        }

        public void setFollowAlias(String followAlias) {
            this.followAlias = followAlias;
        }

        public void setFollowType(int followType) {
            this.followType = followType;
        }

        public void setGameroomId(int gameroomId) {
            this.gameroomId = gameroomId;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhotoFile(String photoFile) {
            this.photoFile = photoFile;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setUserRole(int userRole) {
            this.userRole = userRole;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }

        public void setWebUserStatus(int webUserStatus) {
            this.webUserStatus = webUserStatus;
        }

        public void setWhiteUserCode(String whiteUserCode) {
            this.whiteUserCode = whiteUserCode;
        }


    }
}
