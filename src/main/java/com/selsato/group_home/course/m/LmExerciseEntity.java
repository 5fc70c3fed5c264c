/*
 * Response listing a lesson's answer records; each Data row pairs an exercise's number, content
 * and type with the user's answer, correction, media and teacher-review state.
 */
package com.selsato.group_home.course.m;

import com.synera.b_applib.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class LmExerciseEntity extends BaseEntity {

    // 作业答案列表
    public List<Data> data;

    public static class Data implements Serializable {
        public long answerId;         // 答案记录主键
        public long exerciseNo;         // 题目编号
        public String exerciseContent;      // 题目内容
        public String answerContent;        // 答案内容
        public int answerStatus;         // 答案状态
        public long correctStatus;        // 批改状态
        public long mediaStatus;          // 媒体播放状态
        public String mediaPath;            // 媒体文件路径
        /**
         * Boxed, so it may be null, unlike the primitive status fields beside it; callers must
         * null-check before unboxing.
         */
        public Long answerCorrect;     //答题结果

        public int teacherModified;//老师批改状态


        public String serviceDate;
        public String courseLevel;//课程等级

        public Long exerciseType;//题目类型

    }
}
