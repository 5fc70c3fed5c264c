package com.selsato.mobile.bean;

/**
 * A game-room event of the socket (a user logged in, out, connected or disconnected): who sent it, the room it moves
 * the user to (myselfeRoomNum, 0 = none), and the user it is about with the room's head count.
 */
public class StompRoomBean {
    private String sender;
    private int myselfeRoomNum;
    private DataBean data;

    public String getSender() {
        return sender;
    }

    public int getMyselfeRoomNum() {
        return myselfeRoomNum;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserInfoBean userInfo;
        private int userCount;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public int getUserCount() {
            return userCount;
        }
    }

    public static class UserInfoBean {
        private String userCode;

        public String getUserCode() {
            return userCode;
        }
    }
}
