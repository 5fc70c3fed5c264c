/*
 * Response wrapper for the ranking request. It keeps the current user's own entry apart from the
 * list of ranked entries.
 */
package com.selsato.special_train.train.m;

import com.selsato.mobile.bean.CreateTimeBean;
import com.synera.b_applib.BaseEntity;

import java.util.List;

public class TrainRankEntity extends BaseEntity {
    public TrainBean data;

    public static class TrainBean {
        public TrainRank myExerciseChallenge;//我的排名
        public List<TrainRank> exerciseChallenges;
    }

    /**
     * The constructor sets only rank, nickname, star number and win rate, and it takes nickname
     * before userStarNum. delta, the photo fields and updateTime keep their defaults of 0 or null.
     */
    public static class TrainRank {
        public int rank;
        public String userStarNum;
        public String nickname;
        public float winrate;//胜率
        public float delta;//升或降排名

        public String photo;
        public String photoFile;
        public CreateTimeBean updateTime;

        public TrainRank(int rank, String nickname, String userStarNum, float winrate) {
            this.rank = rank;
            this.nickname = nickname;
            this.userStarNum = userStarNum;
            this.winrate = winrate;
        }


    }


}
