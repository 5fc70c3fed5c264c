/*
 * Holds one group's details: a name, a notice, an int group type and a list of members. Each
 * member entry carries a group nickname, a nickname, a level, a photo, a role and a user code, all
 * read-only.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class ChatGroupInfoBean {
    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String groupName;
        private String groupNotice;
        private int groupType;
        /**
         * Stays null if never set, so check it before iterating the members.
         */
        private List<GroupUserDtosBean> groupUserDtos;

        public String getGroupName() {
            return groupName;
        }

        public String getGroupNotice() {
            return groupNotice;
        }

        public int getGroupType() {
            return groupType;
        }

        public List<GroupUserDtosBean> getGroupUserDtos() {
            return groupUserDtos;
        }

        public static class GroupUserDtosBean {
            /**
             * A member has two separate name fields, groupNickname and nickname; any display
             * choosing between them must handle either being null.
             */
            private String groupNickname;
            private int level;
            private String nickname;
            private String photo;
            /**
             * Role is a bare int, and this class gives no names for its values.
             */
            private int role;
            private String userCode;

            public String getGroupNickname() {
                return groupNickname;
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

            public int getRole() {
                return role;
            }

            public String getUserCode() {
                return userCode;
            }
        }
    }
}
