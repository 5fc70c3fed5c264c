/*
 * Wraps live matches one level deeper than the history list: data is a list of dataWrap objects,
 * each holding a LiveData under liveMatch. LiveData carries names, photo files, countries, result,
 * move count, win rate and start time, and LiveHistoryListBean reuses it. Its only setter is
 * setLive, so the live flag is the one value callers can flip after loading.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET golives/all.
 */
public class LiveListBean {
    private String code;
    private List<LiveListBean.dataWrap> data;

    public String getCode() {
        return code;
    }

    public List<LiveListBean.dataWrap> getData() {
        return data;
    }

    /**
     * Ordered by start time (the live list shows the earliest first).
     */
    public static class LiveData implements Comparable<LiveData> {
        private String gameResult;
        private boolean live;
        private int liveExplain;
        private String liveId;
        private int moveNum;
        private String name;
        /**
         * pbCountry and pwCountry are public with no getters, so they are read straight from the
         * field.
         */
        public String pbCountry;
        private String pbName;
        private String pbPhotoFile;
        public String pwCountry;
        private String pwName;
        private String pwPhotoFile;
        private DateTimeBean startTime;
        private double winRate;

        public String getGameResult() {
            return gameResult;
        }

        public boolean isLive() {
            return live;
        }

        public void setLive(boolean live) {
            this.live = live;
        }

        public int getLiveExplain() {
            return liveExplain;
        }

        public String getLiveId() {
            return liveId;
        }

        public int getMoveNum() {
            return moveNum;
        }

        public String getName() {
            return name;
        }

        public String getPbName() {
            return pbName;
        }

        public String getPbPhotoFile() {
            return pbPhotoFile;
        }

        public String getPwName() {
            return pwName;
        }

        public String getPwPhotoFile() {
            return pwPhotoFile;
        }

        public DateTimeBean getStartTime() {
            return startTime;
        }

        public double getWinRate() {
            return winRate;
        }

        @Override
        public int compareTo(LiveData other) {
            // Delegates to compareTo on the getCalendar() results. Both items need a non-null
            // startTime and a non-null calendar, or this line throws NullPointerException while a
            // list is being sorted.
            return getStartTime().getCalendar().compareTo(other.getStartTime().getCalendar());
        }
    }

    /**
     * Each wrapper holds one match under liveMatch, so callers unwrap it with getLiveMatch()
     * before sorting or showing it.
     */
    public static class dataWrap {
        private LiveData liveMatch;

        public LiveData getLiveMatch() {
            return liveMatch;
        }
    }
}
