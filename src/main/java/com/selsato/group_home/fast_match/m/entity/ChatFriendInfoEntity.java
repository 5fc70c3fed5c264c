/*
 * Response wrapper whose data field holds one user's public profile: code, nickname, photo, alias,
 * signature, role and location. It also holds their gender, follow type, win, loss and draw counts
 * overall and at their level, goal difference and level.
 */
package com.selsato.group_home.fast_match.m.entity;

import com.synera.b_applib.BaseEntity;

public class ChatFriendInfoEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public String userCode;
        public String nickname;
        public String photoFile;
        public String followAlias;
        public String signature;
        public String role;
        public String city;
        public String province;
        public String country;
        public int gender;
        public int followType;
        public int winNum;
        public int loseNum;
        public int drawNum;
        public int levelWinNum;
        public int levelLoseNum;
        public int levelDrawNum;
        public int goalDifference;
        public int level;
    }


}
