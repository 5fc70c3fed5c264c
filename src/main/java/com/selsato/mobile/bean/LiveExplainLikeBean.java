/*
 * Holds a code and a data object with three ints: explain type, like status and move number. There
 * is no msg field. Any absent value reads as 0, so a status of 0 cannot be told apart from a
 * missing one.
 */
package com.selsato.mobile.bean;

/**
 * Response of GET explain/golives/move/like, GET explain/game/move/like.
 */
public class LiveExplainLikeBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int explainType;
        private int likeStatus;
        private int moveNum;

        public int getExplainType() {
            return explainType;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public int getMoveNum() {
            return moveNum;
        }
    }
}
