package com.selsato.mobile.bean;

/** A request during an online game (wsgame action): who asked, which game, what (1 take back a move, 2 a draw). */
public class PlayAcceptActionGetBean {
    public static class DataBean {
        private int actionType;
        private String userCode;
        private int wsGameId;

        public int getActionType() {
            return actionType;
        }

        public String getUserCode() {
            return userCode;
        }

        public int getWsGameId() {
            return wsGameId;
        }
    }
}
