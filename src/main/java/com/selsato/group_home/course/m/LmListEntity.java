/*
 * Paged history response: Data carries the last and next exercise dates plus totalPages and the
 * current page, and each ContentBean summarises one service date's completed, correct and total
 * counts.
 */
package com.selsato.group_home.course.m;

import com.synera.b_applib.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class LmListEntity extends BaseEntity {
    public Data data;

    /**
     * Unlike ContentBean, Data does not implement Serializable, so only the rows can be put into a
     * Bundle or Intent.
     */
    public static class Data {
        public String endExerciseDate;   // 最后一次练习的服务日期
        public String nextExerciseDate;    // 下一次练习的服务日期

        public int totalPages;             // 总页数
        public int page;                   // 当前页码

        public List<ContentBean> content;      // 内容列表
    }

    public static class ContentBean implements Serializable {
        public String serviceDate;        // 服务日期
        public int completedCount;        // 已完成题目数量
        public int correctCount;          // 正确题目数量
        public int totalCount;            // 总题目数量
        public String courseLevel;        // 课程级别
    }
}
