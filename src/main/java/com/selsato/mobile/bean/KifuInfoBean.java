/*
 * Holds a code, a message and one nested Data record describing a single game: players, levels,
 * board size, handicap, komi, rule, result, move counts and analysis state. Each private field has
 * a plain getter and setter pair with no checks or conversion, so whatever a caller sets is
 * returned unchanged. The one exception is predictStatus in Data, which is public and is read and
 * written directly.
 */
package com.selsato.mobile.bean;

/**
 * code is kept as a String rather than a number, so a caller comparing it to a status value must
 * use String.equals, not ==.
 */
public class KifuInfoBean {

    private String code;
    /**
     * Stays null until setData is called, so a caller chaining getData().getX() must check for
     * null first.
     */
    private Data data;
    private String msg;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so a Data instance can be created and filled without an enclosing
     * KifuInfoBean.
     */
    public static class Data {

        /**
         * The int fields default to 0 and the boolean fields to false when never set, so an unset
         * value cannot be told apart from a real 0 or false.
         */
        private int analyzePo;
        private int analyzeStatus;
        private int blackLevel;
        private int boardSize;
        private boolean deleteFlag;
        private boolean favourite;
        private String gameResult;
        private String gameType;
        private String gamename;
        private int handicap;
        /**
         * Held as a long while the other numeric ids in this class are int, so values past
         * Integer.MAX_VALUE (2147483647) still fit.
         */
        private long id;
        /**
         * A double, so fractional values are kept; for example, 7.5 is exactly representable in
         * binary and reads back as 7.5.
         */
        private double komi;
        private int moveNum;
        private String pb;
        private String pbLevel;
        private String pw;
        private String pwLevel;
        private String rule;
        private int startMoveNum;
        private String username;
        private int whiteLevel;

        /**
         * Public with no getter or setter, unlike every other field in Data, so code that maps
         * only through accessors skips it; it defaults to 0.
         */
        public int predictStatus;

        public int getAnalyzePo() {
            return analyzePo;
        }

        public int getAnalyzeStatus() {
            return analyzeStatus;
        }

        public int getBlackLevel() {
            return blackLevel;
        }

        public int getBoardSize() {
            return boardSize;
        }

        /**
         * Boolean getters here use the get prefix rather than is.
         */
        public boolean getDeleteFlag() {
            return deleteFlag;
        }

        public boolean getFavourite() {
            return favourite;
        }

        public String getGameResult() {
            return gameResult;
        }

        public String getGameType() {
            return gameType;
        }

        public String getGamename() {
            return gamename;
        }

        public int getHandicap() {
            return handicap;
        }

        public long getId() {
            return id;
        }

        public double getKomi() {
            return komi;
        }

        public int getMoveNum() {
            return moveNum;
        }

        public String getPb() {
            return pb;
        }

        public String getPbLevel() {
            return pbLevel;
        }

        public String getPw() {
            return pw;
        }

        public String getPwLevel() {
            return pwLevel;
        }

        public String getRule() {
            return rule;
        }

        public int getStartMoveNum() {
            return startMoveNum;
        }

        public String getUsername() {
            return username;
        }

        public int getWhiteLevel() {
            return whiteLevel;
        }

        public void setAnalyzePo(int analyzePo) {
            this.analyzePo = analyzePo;
        }

        public void setAnalyzeStatus(int analyzeStatus) {
            this.analyzeStatus = analyzeStatus;
        }

        public void setBlackLevel(int blackLevel) {
            this.blackLevel = blackLevel;
        }

        public void setBoardSize(int boardSize) {
            this.boardSize = boardSize;
        }

        public void setDeleteFlag(boolean deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setFavourite(boolean favourite) {
            this.favourite = favourite;
        }

        public void setGameResult(String gameResult) {
            this.gameResult = gameResult;
        }

        public void setGameType(String gameType) {
            this.gameType = gameType;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setHandicap(int handicap) {
            this.handicap = handicap;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setKomi(double komi) {
            this.komi = komi;
        }

        public void setMoveNum(int moveNum) {
            this.moveNum = moveNum;
        }

        public void setPb(String pb) {
            this.pb = pb;
        }

        public void setPbLevel(String pbLevel) {
            this.pbLevel = pbLevel;
        }

        public void setPw(String pw) {
            this.pw = pw;
        }

        public void setPwLevel(String pwLevel) {
            this.pwLevel = pwLevel;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public void setStartMoveNum(int startMoveNum) {
            this.startMoveNum = startMoveNum;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setWhiteLevel(int whiteLevel) {
            this.whiteLevel = whiteLevel;
        }
    }
}
