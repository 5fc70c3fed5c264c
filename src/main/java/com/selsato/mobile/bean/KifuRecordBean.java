/*
 * Wraps a list of game summaries in a code/msg envelope. Each summary gives names, levels, result,
 * type, move count, analysis status and a play date. Callers reach the list through
 * getData().getGameMetaList() and every value through a getter; nothing here assigns the fields.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class KifuRecordBean {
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
        /**
         * Inside this class the simple name GameMetaListBean resolves to the nested class below.
         * That class shadows the top-level class of the same name in this package, so these
         * entries are not interchangeable with that type.
         */
        private List<GameMetaListBean> gameMetaList;

        public List<GameMetaListBean> getGameMetaList() {
            return gameMetaList;
        }

        /**
         * Carries a subset of the top-level type's fields, with no board size, komi, handicap,
         * rule or user codes.
         */
        public static class GameMetaListBean {
            private int analyzeStatus;
            private int blackLevel;
            private String gameResult;
            private String gameType;
            private String gamename;
            private int id;
            private int moveNum;
            private String pb;
            private PlayTimeBean playTime;
            private String pw;
            private int whiteLevel;

            public int getAnalyzeStatus() {
                return analyzeStatus;
            }

            public int getBlackLevel() {
                return blackLevel;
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

            public int getId() {
                return id;
            }

            public int getMoveNum() {
                return moveNum;
            }

            public String getPb() {
                return pb;
            }

            public PlayTimeBean getPlayTime() {
                return playTime;
            }

            public String getPw() {
                return pw;
            }

            public int getWhiteLevel() {
                return whiteLevel;
            }

            /**
             * Play time here holds only a date, with no time part, so entries can be grouped by
             * day but not ordered within one.
             */
            public static class PlayTimeBean {
                private DateBean date;

                public DateBean getDate() {
                    return date;
                }

                public static class DateBean {
                    private int day;
                    private int month;
                    private int year;

                    public int getDay() {
                        return day;
                    }

                    public int getMonth() {
                        return month;
                    }

                    public int getYear() {
                        return year;
                    }
                }
            }
        }
    }
}
