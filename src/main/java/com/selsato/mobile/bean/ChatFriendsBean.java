/*
 * Models a server reply listing chat contacts: a code and message wrap a list of DataBean entries.
 * Each contact is Serializable on its own, so it can be serialized apart from the outer reply,
 * which is not. A contact is either filled field by field after the no-argument constructor or
 * assembled directly with the seven-argument constructor.
 */
package com.selsato.mobile.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 聊天界面联系人数据实体类
 */

public class ChatFriendsBean {

    private String code;
    private String msg;
    /**
     * Left null rather than empty if never set.
     */
    private List<DataBean> data;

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

    public static class DataBean implements Serializable {

        private int gender;
        private String letters;
        private String photoFile;
        private String signature;
        private String userCode;

        private String nickname;
        /**
         * photo and photoFile are separate fields; the seven-argument constructor fills only
         * photo.
         */
        private String photo;
        private int level;
        /**
         * Stored as followType but exposed as getType and setType, so field-name mapping uses
         * followType while Java callers use the shorter accessor names.
         */
        private int followType;
        private String alias;
        /**
         * Defaults to false when unset, which is also its value after the no-argument constructor.
         */
        private boolean state;

        public String getAlias() {
            return alias;
        }

        public int getGender() {
            return gender;
        }

        public String getLetters() {
            return letters;
        }

        public int getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPhotoFile() {
            return photoFile;
        }

        public String getSignature() {
            return signature;
        }

        public int getType() {
            return followType;
        }

        public String getUserCode() {
            return userCode;
        }

        public boolean isState() {
            return state;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setLetters(String letters) {
            this.letters = letters;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPhotoFile(String photoFile) {
            this.photoFile = photoFile;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setState(boolean state) {
            this.state = state;
        }

        public void setType(int followType) {
            this.followType = followType;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        /**
         * Sets seven fields and leaves gender at 0 and letters, photoFile and signature null.
         */
        public DataBean(String userCode, String nickname, String photo, int level, int followType, String alias, boolean state) {
            this.userCode = userCode;
            this.nickname = nickname;
            this.photo = photo;
            this.level = level;
            this.followType = followType;
            this.alias = alias;
            this.state = state;
        }


        /**
         * Needed because declaring the seven-argument constructor removes Java's implicit
         * no-argument one; this keeps empty construction available to reflection-based parsers and
         * callers.
         */
        public DataBean() {
        }
    }
}
