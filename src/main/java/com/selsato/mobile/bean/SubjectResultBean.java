/*
 * Wraps a subjectResultData holding an answer id, an int score and a double winrate; the empty
 * DataBean beside it is not the type of data.
 */
package com.selsato.mobile.bean;

/**
 * Response of GET subject/judge.
 */
public class SubjectResultBean {
    private SubjectResultBean.subjectResultData data;

    public SubjectResultBean.subjectResultData getData() {
        return data;
    }

    public static class DataBean {
    }

    public static class subjectResultData {
        /**
         * Public with no getter, unlike score and winrate, so it is read directly.
         */
        public long answerId;
        private int score;
        private double winrate;

        public int getScore() {
            return score;
        }

        public double getWinrate() {
            return winrate;
        }
    }
}
