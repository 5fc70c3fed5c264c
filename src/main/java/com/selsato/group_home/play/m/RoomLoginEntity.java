/*
 * Response entity whose data is one DataBean holding public fields only. These cover room id,
 * role, user code, profile fields, level, goal difference and win, lose and draw counts, both
 * plain and level-prefixed.
 */
package com.selsato.group_home.play.m;

import com.synera.b_applib.BaseEntity;

/**
 * 房间登录实体
 */
public class RoomLoginEntity extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public int gameroomId; //房间id
        public int userRole;
        public String userCode;
        /**
         * There are three separate status integers, and their codes are not read or mapped
         * anywhere in this class.
         */
        public int userStatus;
        public int appUserStatus;
        public int webUserStatus;
        public String nickname;
        public String photoFile;
        public int level;
        public int goalDifference;
        public int winNum;
        public int loseNum;
        public int drawNum;
        public int levelWinNum;
        public int levelLoseNum;
        public int levelDrawNum;
    }
}
