/*
 * Response of getLevel. getData and setData work with LevelBean.DataBean from the mobile bean
 * package, so the DataBean nested below is a separate type with its own int fields for wins,
 * losses, draws and levels.
 */
package com.selsato.common_interface.m.entity;

import com.selsato.mobile.bean.LevelBean;
import com.synera.b_applib.BaseEntity;

public final class UserLevelEntity extends BaseEntity {
    /**
     * Declared as LevelBean.DataBean. Adding a field only to the nested DataBean here does not
     * change what getData returns or what setData accepts.
     */
    private LevelBean.DataBean data;

    public final LevelBean.DataBean getData() {
        return this.data;
    }

    public final void setData(LevelBean.DataBean data) {
        this.data = data;
    }

    /**
     * Every field except username is an int that reads 0 when not set. Nothing here keeps the
     * fields consistent: levelWinNum is not checked against winNum, and level is not checked
     * against highestLevel.
     */
    public static final class DataBean {

        private int challengeLevel;

        private int drawNum;

        /**
         * gameId and id are separate ints, and neither is derived from the other in this class.
         */
        private int gameId;

        /**
         * goalDifference is stored, not computed; nothing here derives it from other fields, and
         * as an int it can hold negative values.
         */
        private int goalDifference;

        private int highestLevel;

        private int id;

        private int level;

        private int levelDrawNum;

        private int levelLoseNum;

        private int levelWinNum;

        private int loseNum;

        private String username;

        /**
         * Any total of games must be summed by the caller, e.g. winNum 12, loseNum 7 and drawNum 1
         * give 20; no field here stores that sum.
         */
        private int winNum;

        public final int getChallengeLevel() {
            return this.challengeLevel;
        }

        public final void setChallengeLevel(int challengeLevel) {
            this.challengeLevel = challengeLevel;
        }

        public final int getDrawNum() {
            return this.drawNum;
        }

        public final void setDrawNum(int drawNum) {
            this.drawNum = drawNum;
        }

        public final int getGameId() {
            return this.gameId;
        }

        public final void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public final int getGoalDifference() {
            return this.goalDifference;
        }

        public final void setGoalDifference(int goalDifference) {
            this.goalDifference = goalDifference;
        }

        public final int getHighestLevel() {
            return this.highestLevel;
        }

        public final void setHighestLevel(int highestLevel) {
            this.highestLevel = highestLevel;
        }

        public final int getId() {
            return this.id;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final int getLevel() {
            return this.level;
        }

        public final void setLevel(int level) {
            this.level = level;
        }

        public final int getLevelDrawNum() {
            return this.levelDrawNum;
        }

        public final void setLevelDrawNum(int levelDrawNum) {
            this.levelDrawNum = levelDrawNum;
        }

        public final int getLevelLoseNum() {
            return this.levelLoseNum;
        }

        public final void setLevelLoseNum(int levelLoseNum) {
            this.levelLoseNum = levelLoseNum;
        }

        public final int getLevelWinNum() {
            return this.levelWinNum;
        }

        public final void setLevelWinNum(int levelWinNum) {
            this.levelWinNum = levelWinNum;
        }

        public final int getLoseNum() {
            return this.loseNum;
        }

        public final void setLoseNum(int loseNum) {
            this.loseNum = loseNum;
        }

        public final String getUsername() {
            return this.username;
        }

        public final void setUsername(String username) {
            this.username = username;
        }

        public final int getWinNum() {
            return this.winNum;
        }

        public final void setWinNum(int winNum) {
            this.winNum = winNum;
        }
    }
}
