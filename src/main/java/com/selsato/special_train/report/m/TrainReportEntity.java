/*
 * Parsed response of the training report request. It holds BaseEntity's shared fields plus a data
 * object, whose content is one page of reports and whose total is the overall count. Each
 * TrainReport is one recorded game: the black and white players' levels, nicknames, devices and
 * user codes, timing and board settings, the result, and flags for deletion, favourite and
 * visibility.
 */
package com.selsato.special_train.report.m;

import com.selsato.mobile.bean.CreateTimeBean;
import com.synera.b_applib.BaseEntity;

import java.util.List;

public class TrainReportEntity extends BaseEntity {
    public TrainReportBean data;

    public static class TrainReportBean {
        /**
         * Holds only the reports of the requested page.
         */
        public List<TrainReport> content;
        //总条数
        public int total;
    }

    public static class TrainReport {
        /**
         * A blackLevel or whiteLevel of 0 makes the list row and the click handler use a fixed
         * default head image for that side instead of a level image.
         */
        public int blackDevice;
        public int blackLevel;
        public String blackUserCode;
        public int boardSize;
        public int countdownNum;
        public int countdownTime;
        /**
         * TrainReportAdapter reads createTime.date's year, month and day to build the row's date
         * label.
         */
        public CreateTimeBean createTime;
        //是否删除0未删除1已删除
        public boolean deleteFlag;
        //是否收藏
        public boolean favourite;
        public String gameResult;
        public int gameRound;
        public int gameType;
        //用户手动命名
        public String gamename;
        //房间id
        public int gameroomId;
        public int guess;
        public String handicap;
        //计谱id
        public String id;
        public String komi;
        //总时长
        public int mainTime;
        //总手数
        public int moveNum;
        //黑段位昵称
        public String pb;
        //黑段位
        public String pbLevel;
        //白段位昵称
        public String pw;
        //白段位
        public String pwLevel;
        public String rule;
        //起始手数
        public int startMoveNum;
        public int stone;
        public String userCode;
        public int userStarNum;
        public String username;
        //可见状态0可见1不可见
        public boolean visibleFlag;
        public int whiteDevice;
        public int whiteLevel;
        public String whiteUserCode;
        public int analyzeStatus;
        public int analyzeShare;
        public int analyzePo;
    }

}
