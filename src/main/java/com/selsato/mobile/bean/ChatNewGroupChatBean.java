/*
 * Holds the result of creating a group as a code, a message and a DataBean carrying the new group
 * id.
 */
package com.selsato.mobile.bean;

public class ChatNewGroupChatBean {
    private String code;
    /**
     * Stays null if never set, so check it before calling getGroupId.
     */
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
        private String groupId;

        public String getGroupId() {
            return groupId;
        }
    }
}
