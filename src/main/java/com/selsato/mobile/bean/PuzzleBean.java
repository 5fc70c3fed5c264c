/*
 * Holds a code, a message and a ranking payload: a nickname, a passed count and a self value, plus
 * a list of RankBean rows that each pair a nickname with a passed count. The top-level nickname
 * and passed follow a row's shape but are separate fields.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET puzzles/score/rank.
 */
public class PuzzleBean {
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
        private String nickname;
        private int passed;
        /**
         * Null when unset; both a null and an empty list must be handled before showing rows.
         */
        private List<RankBean> rank;
        private int self;

        public String getNickname() {
            return nickname;
        }

        public int getPassed() {
            return passed;
        }

        public List<RankBean> getRank() {
            return rank;
        }

        public int getSelf() {
            return self;
        }

        public static class RankBean {
            private String nickname;
            private int passed;

            public String getNickname() {
                return nickname;
            }

            public int getPassed() {
                return passed;
            }
        }
    }
}
