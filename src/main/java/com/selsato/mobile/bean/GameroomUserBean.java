package com.selsato.mobile.bean;

/**
 * A room event of the socket session (a user logged in, logged out, connected or disconnected):
 * who it is about, how many users the room now holds and, for a logout that moves this user to a
 * game room, that room's number (myselfeRoomNum, 0 otherwise).
 */
public class GameroomUserBean {
    private String code;
    private String msg;
    private String sender;
    public int myselfeRoomNum;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSender() {
        return sender;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int gameroomId;
        private int userCount;
        private UserInfoBean.DataBean userInfo;

        public int getGameroomId() {
            return gameroomId;
        }

        public int getUserCount() {
            return userCount;
        }

        public UserInfoBean.DataBean getUserInfo() {
            return userInfo;
        }
    }
}
