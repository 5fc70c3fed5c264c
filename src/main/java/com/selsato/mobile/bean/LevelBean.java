/*
 * Envelope of code, msg and a data object holding five integer values: current, highest and
 * challenge levels, a goal difference and a game id.
 */
package com.selsato.mobile.bean;

/**
 * Response of GET infos/level/{username}, GET api/user/infos/level/{username}.
 */
public class LevelBean {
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

    /**
     * All five are int, so any that is absent reads as 0, which cannot be told apart from a real
     * 0.
     */
    public static class DataBean {
        private int challengeLevel;
        private int gameId;
        private int goalDifference;
        private int highestLevel;
        private int level;

        public int getChallengeLevel() {
            return challengeLevel;
        }

        public int getGameId() {
            return gameId;
        }

        public int getGoalDifference() {
            return goalDifference;
        }

        public int getHighestLevel() {
            return highestLevel;
        }

        public int getLevel() {
            return level;
        }
    }
}
