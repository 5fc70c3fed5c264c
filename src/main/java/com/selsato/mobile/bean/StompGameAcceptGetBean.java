package com.selsato.mobile.bean;

/**
 * A game accepted over the socket session: the user who accepted (the rules of a room, or a renewed
 * game) and the game room and game it starts.
 */
public class StompGameAcceptGetBean {
    private String code;
    private String msg;
    private String sender;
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
        private String userCode;
        private int gameroomId;
        private int wsGameId;

        public String getUserCode() {
            return userCode;
        }

        public int getGameroomId() {
            return gameroomId;
        }

        public int getWsGameId() {
            return wsGameId;
        }
    }
}
