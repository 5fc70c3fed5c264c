/*
 * Response shape for the section-list request. data holds one flat row per media segment, and
 * every row repeats the section-level fields of the section it belongs to.
 * DataConvertUtils.getConvertData groups consecutive rows into sections, parts and segments, so
 * the order of these rows decides the grouping.
 */
package com.selsato.group_course.course_child.m;

import com.selsato.mobile.bean.game.TimeJavaBean;
import com.synera.b_applib.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CourseChildEntity extends BaseEntity
{

    public List<DataBean> data;

    public static class DataBean
    {
        public int id;
        public boolean todayUpdateFlag;
        public boolean newCourseFlag;
        public int chapter;
        public int section;
        public int partNo;
        public int segmentNo;
        public int type;
        public int courseId;
        public String chapterName;
        public String sectionName;
        public String sectionIntro;
        public boolean visibleFlag;
        public TimeJavaBean visibleTime;
        public String assPath;
        public String mediaPath;
        public String voicePath;
        public String sectionCover;
        public int videoProgress;
        /**
         * Only the first element is read or written by DataConvertUtils, as the segment's
         * question.
         */
        public List<ExercisesBean> exercises;
    }

    /**
     * Must be Serializable because the Serializable SegmentBean holds a list of these, and
     * serializing a segment serializes that list too.
     */
    public static class ExercisesBean implements Serializable
    {
        public int id;
        public int no;
        public String data;
        public String correctAnswer;
        public String actualAnswer;
    }
}
