/*
 * Holds one message as four text fields (clientId, code, msg, sender) plus a nested DataBean
 * carrying game-wide settings and mirrored black and white values: remaining counts and times,
 * connection states, timestamps and user codes. Nothing here computes, checks or links values.
 * Each setter stores its argument as given and each getter returns the stored value, so calls may
 * come in any order. Until a setter runs, String fields and data are null and numeric fields are
 * 0. The nested DataBean is its own type, separate from the one in UserWsGameDisconnectBean, even
 * though most of their fields match.
 */
package com.selsato.mobile.bean;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty and is filled
 * field by field through the setters.
 */
public class UserWsGameConnectBean {

    /**
     * clientId is the one field that UserWsGameConnectBean and UserWsGameDisconnectBean have but
     * WSUserSubscribeBean lacks.
     */
    private String clientId;
    /**
     * code is a String, not a number, so callers must compare it with equals; == tests reference
     * identity and can be false for two equal texts.
     */
    private String code;
    /**
     * Stays null until setData runs, so chaining getData().getGameStatus() on a fresh instance
     * throws NullPointerException.
     */
    private DataBean data;
    private String msg;
    private String sender;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through the returned object
     * are seen by every later getData caller.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    /**
     * Static nested class, so it can be created with new UserWsGameConnectBean.DataBean() without
     * an outer instance. Its 35 fields are game-wide values with no side prefix plus black and
     * white twins.
     */
    public static class DataBean {
        /**
         * areaUsageNum and backMoveRejectNum sit beside the per-side blackRemain and whiteRemain
         * fields of similar name but are stored separately. For example, setAreaUsageNum(3) leaves
         * blackRemainAreaUsageNum and whiteRemainAreaUsageNum at whatever they held.
         */
        private int areaUsageNum;
        private int backMoveRejectNum;
        /**
         * Timestamps are long while counts and times are int, so a value such as 3,000,000,000
         * fits here but would overflow an int field. A stored 0 looks the same as a timestamp
         * never set.
         */
        private long blackConnectTimestamp;
        /**
         * A plain int with no allowed range kept here; any value, including a negative one, is
         * stored unchanged, and its meaning is decided by whoever reads it.
         */
        private int blackConnectionStatus;
        private long blackDisconnectTimestamp;
        /**
         * The seven black Remain fields mirror seven white Remain fields and are each set on their
         * own. Nothing keeps them within the game-wide values, so blackRemainAreaUsageNum may end
         * up above areaUsageNum.
         */
        private int blackRemainAreaUsageNum;
        private int blackRemainBackMoveRejectNum;
        private int blackRemainCountdownNum;
        private int blackRemainCountdownTime;
        private int blackRemainDrawRejectNum;
        private int blackRemainOfflineTime;
        private int blackRemainTime;
        /**
         * Not refreshed when other black fields change; it holds only what
         * setBlackStateUpdateTimestamp last stored.
         */
        private long blackStateUpdateTimestamp;
        /**
         * This class does not tie blackUserCode or whiteUserCode to currentPlayer, which is a
         * separate String and so may match either, both or neither.
         */
        private String blackUserCode;
        /**
         * countdownNum and countdownTime are game-wide; the black and white RemainCountdown fields
         * are separate and are not reset when these are set.
         */
        private int countdownNum;
        private int countdownTime;
        private String currentPlayer;
        private int drawRejectNum;
        /**
         * gameStatus is an int while the outer code is a String; the two are written independently
         * and nothing here keeps them consistent.
         */
        private int gameStatus;
        /**
         * No per-side field shares this name; blackRemainTime and whiteRemainTime are distinct
         * fields that setMainTime does not touch.
         */
        private int mainTime;
        private int offlineTime;
        /**
         * situation is a free-form String; no format is parsed or checked here, so any text, empty
         * or null, is kept as given.
         */
        private String situation;
        private long whiteConnectTimestamp;
        private int whiteConnectionStatus;
        private long whiteDisconnectTimestamp;
        private int whiteRemainAreaUsageNum;
        private int whiteRemainBackMoveRejectNum;
        private int whiteRemainCountdownNum;
        private int whiteRemainCountdownTime;
        private int whiteRemainDrawRejectNum;
        private int whiteRemainOfflineTime;
        private int whiteRemainTime;
        /**
         * Like its black twin, only changes through its own setter; updating another white field
         * leaves it as it was.
         */
        private long whiteStateUpdateTimestamp;
        private String whiteUserCode;
        /**
         * An int, so it holds at most 2,147,483,647, and 0 on a fresh DataBean cannot be told
         * apart from a real id of 0.
         */
        private int wsGameId;

        public int getAreaUsageNum() {
            return areaUsageNum;
        }

        public void setAreaUsageNum(int areaUsageNum) {
            this.areaUsageNum = areaUsageNum;
        }

        public int getBackMoveRejectNum() {
            return backMoveRejectNum;
        }

        public void setBackMoveRejectNum(int backMoveRejectNum) {
            this.backMoveRejectNum = backMoveRejectNum;
        }

        public long getBlackConnectTimestamp() {
            return blackConnectTimestamp;
        }

        public void setBlackConnectTimestamp(long blackConnectTimestamp) {
            this.blackConnectTimestamp = blackConnectTimestamp;
        }

        public int getBlackConnectionStatus() {
            return blackConnectionStatus;
        }

        public void setBlackConnectionStatus(int blackConnectionStatus) {
            this.blackConnectionStatus = blackConnectionStatus;
        }

        public long getBlackDisconnectTimestamp() {
            return blackDisconnectTimestamp;
        }

        public void setBlackDisconnectTimestamp(long blackDisconnectTimestamp) {
            this.blackDisconnectTimestamp = blackDisconnectTimestamp;
        }

        public int getBlackRemainAreaUsageNum() {
            return blackRemainAreaUsageNum;
        }

        public void setBlackRemainAreaUsageNum(int blackRemainAreaUsageNum) {
            this.blackRemainAreaUsageNum = blackRemainAreaUsageNum;
        }

        public int getBlackRemainBackMoveRejectNum() {
            return blackRemainBackMoveRejectNum;
        }

        public void setBlackRemainBackMoveRejectNum(int blackRemainBackMoveRejectNum) {
            this.blackRemainBackMoveRejectNum = blackRemainBackMoveRejectNum;
        }

        public int getBlackRemainCountdownNum() {
            return blackRemainCountdownNum;
        }

        public void setBlackRemainCountdownNum(int blackRemainCountdownNum) {
            this.blackRemainCountdownNum = blackRemainCountdownNum;
        }

        public int getBlackRemainCountdownTime() {
            return blackRemainCountdownTime;
        }

        public void setBlackRemainCountdownTime(int blackRemainCountdownTime) {
            this.blackRemainCountdownTime = blackRemainCountdownTime;
        }

        public int getBlackRemainDrawRejectNum() {
            return blackRemainDrawRejectNum;
        }

        public void setBlackRemainDrawRejectNum(int blackRemainDrawRejectNum) {
            this.blackRemainDrawRejectNum = blackRemainDrawRejectNum;
        }

        public int getBlackRemainOfflineTime() {
            return blackRemainOfflineTime;
        }

        public void setBlackRemainOfflineTime(int blackRemainOfflineTime) {
            this.blackRemainOfflineTime = blackRemainOfflineTime;
        }

        public int getBlackRemainTime() {
            return blackRemainTime;
        }

        public void setBlackRemainTime(int blackRemainTime) {
            this.blackRemainTime = blackRemainTime;
        }

        public long getBlackStateUpdateTimestamp() {
            return blackStateUpdateTimestamp;
        }

        public void setBlackStateUpdateTimestamp(long blackStateUpdateTimestamp) {
            this.blackStateUpdateTimestamp = blackStateUpdateTimestamp;
        }

        public String getBlackUserCode() {
            return blackUserCode;
        }

        public void setBlackUserCode(String blackUserCode) {
            this.blackUserCode = blackUserCode;
        }

        public int getCountdownNum() {
            return countdownNum;
        }

        public void setCountdownNum(int countdownNum) {
            this.countdownNum = countdownNum;
        }

        public int getCountdownTime() {
            return countdownTime;
        }

        public void setCountdownTime(int countdownTime) {
            this.countdownTime = countdownTime;
        }

        public String getCurrentPlayer() {
            return currentPlayer;
        }

        /**
         * Accepts null and any text, including one that matches neither user code.
         */
        public void setCurrentPlayer(String currentPlayer) {
            this.currentPlayer = currentPlayer;
        }

        public int getDrawRejectNum() {
            return drawRejectNum;
        }

        public void setDrawRejectNum(int drawRejectNum) {
            this.drawRejectNum = drawRejectNum;
        }

        public int getGameStatus() {
            return gameStatus;
        }

        public void setGameStatus(int gameStatus) {
            this.gameStatus = gameStatus;
        }

        public int getMainTime() {
            return mainTime;
        }

        public void setMainTime(int mainTime) {
            this.mainTime = mainTime;
        }

        public int getOfflineTime() {
            return offlineTime;
        }

        public void setOfflineTime(int offlineTime) {
            this.offlineTime = offlineTime;
        }

        public String getSituation() {
            return situation;
        }

        public void setSituation(String situation) {
            this.situation = situation;
        }

        public long getWhiteConnectTimestamp() {
            return whiteConnectTimestamp;
        }

        public void setWhiteConnectTimestamp(long whiteConnectTimestamp) {
            this.whiteConnectTimestamp = whiteConnectTimestamp;
        }

        public int getWhiteConnectionStatus() {
            return whiteConnectionStatus;
        }

        public void setWhiteConnectionStatus(int whiteConnectionStatus) {
            this.whiteConnectionStatus = whiteConnectionStatus;
        }

        public long getWhiteDisconnectTimestamp() {
            return whiteDisconnectTimestamp;
        }

        public void setWhiteDisconnectTimestamp(long whiteDisconnectTimestamp) {
            this.whiteDisconnectTimestamp = whiteDisconnectTimestamp;
        }

        public int getWhiteRemainAreaUsageNum() {
            return whiteRemainAreaUsageNum;
        }

        public void setWhiteRemainAreaUsageNum(int whiteRemainAreaUsageNum) {
            this.whiteRemainAreaUsageNum = whiteRemainAreaUsageNum;
        }

        public int getWhiteRemainBackMoveRejectNum() {
            return whiteRemainBackMoveRejectNum;
        }

        public void setWhiteRemainBackMoveRejectNum(int whiteRemainBackMoveRejectNum) {
            this.whiteRemainBackMoveRejectNum = whiteRemainBackMoveRejectNum;
        }

        public int getWhiteRemainCountdownNum() {
            return whiteRemainCountdownNum;
        }

        public void setWhiteRemainCountdownNum(int whiteRemainCountdownNum) {
            this.whiteRemainCountdownNum = whiteRemainCountdownNum;
        }

        public int getWhiteRemainCountdownTime() {
            return whiteRemainCountdownTime;
        }

        public void setWhiteRemainCountdownTime(int whiteRemainCountdownTime) {
            this.whiteRemainCountdownTime = whiteRemainCountdownTime;
        }

        public int getWhiteRemainDrawRejectNum() {
            return whiteRemainDrawRejectNum;
        }

        public void setWhiteRemainDrawRejectNum(int whiteRemainDrawRejectNum) {
            this.whiteRemainDrawRejectNum = whiteRemainDrawRejectNum;
        }

        public int getWhiteRemainOfflineTime() {
            return whiteRemainOfflineTime;
        }

        public void setWhiteRemainOfflineTime(int whiteRemainOfflineTime) {
            this.whiteRemainOfflineTime = whiteRemainOfflineTime;
        }

        public int getWhiteRemainTime() {
            return whiteRemainTime;
        }

        /**
         * Stores the argument unchanged; a negative remaining time is kept as is, not clamped to
         * 0.
         */
        public void setWhiteRemainTime(int whiteRemainTime) {
            this.whiteRemainTime = whiteRemainTime;
        }

        public long getWhiteStateUpdateTimestamp() {
            return whiteStateUpdateTimestamp;
        }

        public void setWhiteStateUpdateTimestamp(long whiteStateUpdateTimestamp) {
            this.whiteStateUpdateTimestamp = whiteStateUpdateTimestamp;
        }

        public String getWhiteUserCode() {
            return whiteUserCode;
        }

        public void setWhiteUserCode(String whiteUserCode) {
            this.whiteUserCode = whiteUserCode;
        }

        public int getWsGameId() {
            return wsGameId;
        }

        public void setWsGameId(int wsGameId) {
            this.wsGameId = wsGameId;
        }
    }
}
