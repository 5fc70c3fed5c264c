/*
 * Describes one game record: players, levels, board settings, result and play time. All of it is
 * held in public fields that are read and written directly, with no accessors.
 */
package com.selsato.mobile.bean;

public class GameMetaListBean {
    public int analyzePo;
    public int analyzeStatus;
    public int blackDevice;
    public int blackLevel;
    public String blackUserCode;
    public int boardSize;
    public int explainStatus;
    public boolean favourite;
    public String gameResult;
    public String gameType;
    public String gamename;
    public int handicap;
    public int id;
    /**
     * komi is a float, the only non-integer number here.
     */
    public float komi;
    public int moveNum;
    public String pb;
    public String pbLevel;
    public PlayTimeBean playTime;
    public int predictStatus;
    public String pw;
    public String pwLevel;
    public String rule;
    public int startMoveNum;
    public int whiteDevice;
    public int whiteLevel;
    public String whiteUserCode;

    /**
     * Play time is split into date and time parts. The time part stops at minutes and has no
     * seconds field.
     */
    public static class PlayTimeBean {
        public DateBean date;
        public TimeBean time;

        public static class DateBean {
            public int day;
            public int month;
            public int year;
        }

        public static class TimeBean {
            public int hour;
            public int minute;
        }
    }
}
