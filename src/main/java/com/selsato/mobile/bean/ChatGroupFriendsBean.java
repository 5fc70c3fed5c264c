/*
 * Holds a code, a message and a list of groups, each with an id, a name, a letters string and a
 * list of member photo strings.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class ChatGroupFriendsBean {
    private String code;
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

    public static class DataBean {
        private String groupId;
        private String groupName;
        private String letters;
        /**
         * Can be null or empty, so check it before taking any photo from it.
         */
        private List<String> userPhotos;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getLetters() {
            return letters;
        }

        /**
         * The only setter in this type, so letters can be filled or replaced after the list has
         * been built.
         */
        public void setLetters(String letters) {
            this.letters = letters;
        }

        public List<String> getUserPhotos() {
            return userPhotos;
        }
    }
}
