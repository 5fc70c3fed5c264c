/*
 * Level query response. MainViewModel.fetchLevel copies level, goalDifference, challengeLevel,
 * highestLevel and gameId into preferences, and does not store id or username.
 */
package com.selsato.main.m.entity;

import com.synera.b_applib.BaseEntity;

public class LevelEntity extends BaseEntity {

    public DataBean data;

    public class DataBean {

        public int level;
        public int goalDifference;
        public int challengeLevel;
        public int highestLevel;
        public int gameId;
        public int id;
        public String username;

    }
}
