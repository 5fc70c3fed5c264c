/*
 * Holds one message as the same four text fields as UserWsGameConnectBean plus a nested DataBean.
 * That DataBean has 44 fields: the connect DataBean's 35 plus nine board-duplicate counters, three
 * game-wide and three for each side. Setters store arguments unchanged and getters return them,
 * with no checks, no derived values and no required call order. Strings and data start null and
 * numbers start at 0. The two DataBean types are distinct classes, so a value read from one cannot
 * be assigned to the other; it has to be copied field by field.
 */
package com.selsato.mobile.bean;

/**
 * Only the implicit no-argument constructor exists; a new instance holds nothing until its setters
 * run.
 */
public class UserWsGameDisconnectBean {

    private String clientId;
    /**
     * Text, not a number: compare with equals, because == checks identity and may be false for
     * equal strings.
     */
    private String code;
    /**
     * Null until setData runs, so getData().getWsGameId() on an empty instance throws
     * NullPointerException.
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
     * Hands back the stored DataBean itself, so edits through the returned reference show up in
     * this holder too.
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
     * Static nested, so new UserWsGameDisconnectBean.DataBean() needs no outer instance. It shares
     * no supertype with UserWsGameConnectBean.DataBean beyond Object, so a method typed for one
     * does not accept the other.
     */
    public static class DataBean {
        /**
         * Game-wide values kept apart from blackRemainAreaUsageNum, whiteRemainAreaUsageNum and
         * the RemainBackMoveReject pair; writing one never changes the others.
         */
        private int areaUsageNum;
        private int backMoveRejectNum;
        /**
         * Black board-duplicate trio: a count and two move numbers. No order is kept between the
         * move numbers, so a first value larger than the second is stored as given, and the count
         * is not checked to be non-negative.
         */
        private int blackBoardDuplicateCount;
        private int blackBoardDuplicateFirstMoveNum;
        private int blackBoardDuplicateSecondMoveNum;
        /**
         * Timestamps are long, so values past the int limit of 2,147,483,647 fit. A stored 0 is
         * the same as one never set.
         */
        private long blackConnectTimestamp;
        /**
         * An int with no range enforced here; its meaning is decided wherever it is read.
         */
        private int blackConnectionStatus;
        private long blackDisconnectTimestamp;
        /**
         * The seven black Remain fields mirror seven white ones. Each is set independently and
         * none is bounded by its game-wide counterpart, so a remaining count above the game-wide
         * value is stored without complaint.
         */
        private int blackRemainAreaUsageNum;
        private int blackRemainBackMoveRejectNum;
        private int blackRemainCountdownNum;
        private int blackRemainCountdownTime;
        private int blackRemainDrawRejectNum;
        private int blackRemainOfflineTime;
        private int blackRemainTime;
        /**
         * Changes only through its own setter; writing other black fields does not update it.
         */
        private long blackStateUpdateTimestamp;
        /**
         * Null until set; unrelated in this class to currentPlayer or whiteUserCode.
         */
        private String blackUserCode;
        /**
         * Game-wide board-duplicate trio, stored apart from the black and white trios and not
         * computed from them. For example, setBoardDuplicateCount(2) on a fresh object leaves
         * blackBoardDuplicateCount and whiteBoardDuplicateCount at 0, not at a split that sums to
         * 2.
         */
        private int boardDuplicateCount;
        private int boardDuplicateFirstMoveNum;
        private int boardDuplicateSecondMoveNum;
        /**
         * Game-wide countdown values; blackRemainCountdownNum, whiteRemainCountdownNum and the
         * RemainCountdownTime pair are separate and are not reset by these setters.
         */
        private int countdownNum;
        private int countdownTime;
        /**
         * A separate String that this class does not match against blackUserCode or whiteUserCode;
         * compare it with equals.
         */
        private String currentPlayer;
        private int drawRejectNum;
        /**
         * An int, while the outer code is a String; both are written independently and may
         * disagree.
         */
        private int gameStatus;
        /**
         * No per-side field shares this name; blackRemainTime and whiteRemainTime are distinct
         * fields untouched by setMainTime.
         */
        private int mainTime;
        /**
         * Game-wide, and separate from blackRemainOfflineTime and whiteRemainOfflineTime, which
         * this class never derives from it.
         */
        private int offlineTime;
        /**
         * Free-form text kept exactly as set, including empty or null; no format is parsed here.
         */
        private String situation;
        /**
         * White board-duplicate trio, a count and two move numbers with the same absence of checks
         * as the black trio; neither trio is copied into the other.
         */
        private int whiteBoardDuplicateCount;
        private int whiteBoardDuplicateFirstMoveNum;
        private int whiteBoardDuplicateSecondMoveNum;
        /**
         * Long like the black timestamps, so large values fit; 0 on a fresh object means the
         * setter never ran.
         */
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
         * Not touched by any other setter; it holds only what setWhiteStateUpdateTimestamp last
         * stored.
         */
        private long whiteStateUpdateTimestamp;
        private String whiteUserCode;
        /**
         * An int, limited to 2,147,483,647, and defaulting to 0 on a new DataBean.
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

        public int getBlackBoardDuplicateCount() {
            return blackBoardDuplicateCount;
        }

        public void setBlackBoardDuplicateCount(int blackBoardDuplicateCount) {
            this.blackBoardDuplicateCount = blackBoardDuplicateCount;
        }

        public int getBlackBoardDuplicateFirstMoveNum() {
            return blackBoardDuplicateFirstMoveNum;
        }

        public void setBlackBoardDuplicateFirstMoveNum(int blackBoardDuplicateFirstMoveNum) {
            this.blackBoardDuplicateFirstMoveNum = blackBoardDuplicateFirstMoveNum;
        }

        public int getBlackBoardDuplicateSecondMoveNum() {
            return blackBoardDuplicateSecondMoveNum;
        }

        public void setBlackBoardDuplicateSecondMoveNum(int blackBoardDuplicateSecondMoveNum) {
            this.blackBoardDuplicateSecondMoveNum = blackBoardDuplicateSecondMoveNum;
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

        public int getBoardDuplicateCount() {
            return boardDuplicateCount;
        }

        /**
         * Stores the argument as given; it does not add to or take from the black or white
         * duplicate counts.
         */
        public void setBoardDuplicateCount(int boardDuplicateCount) {
            this.boardDuplicateCount = boardDuplicateCount;
        }

        public int getBoardDuplicateFirstMoveNum() {
            return boardDuplicateFirstMoveNum;
        }

        public void setBoardDuplicateFirstMoveNum(int boardDuplicateFirstMoveNum) {
            this.boardDuplicateFirstMoveNum = boardDuplicateFirstMoveNum;
        }

        public int getBoardDuplicateSecondMoveNum() {
            return boardDuplicateSecondMoveNum;
        }

        public void setBoardDuplicateSecondMoveNum(int boardDuplicateSecondMoveNum) {
            this.boardDuplicateSecondMoveNum = boardDuplicateSecondMoveNum;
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

        public int getWhiteBoardDuplicateCount() {
            return whiteBoardDuplicateCount;
        }

        public void setWhiteBoardDuplicateCount(int whiteBoardDuplicateCount) {
            this.whiteBoardDuplicateCount = whiteBoardDuplicateCount;
        }

        public int getWhiteBoardDuplicateFirstMoveNum() {
            return whiteBoardDuplicateFirstMoveNum;
        }

        public void setWhiteBoardDuplicateFirstMoveNum(int whiteBoardDuplicateFirstMoveNum) {
            this.whiteBoardDuplicateFirstMoveNum = whiteBoardDuplicateFirstMoveNum;
        }

        public int getWhiteBoardDuplicateSecondMoveNum() {
            return whiteBoardDuplicateSecondMoveNum;
        }

        public void setWhiteBoardDuplicateSecondMoveNum(int whiteBoardDuplicateSecondMoveNum) {
            this.whiteBoardDuplicateSecondMoveNum = whiteBoardDuplicateSecondMoveNum;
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

        /**
         * Stores the id unchanged; nothing checks that it is positive or unique.
         */
        public void setWsGameId(int wsGameId) {
            this.wsGameId = wsGameId;
        }
    }
}
