/*
 * Tree used for course display: a section holds parts, each part holds segments, and each segment
 * holds media paths and exercises. DataConvertUtils builds it from the flat response rows, keeping
 * their chapter, section, part and segment numbers. Serializing a section also serializes its
 * parts and segments, so every nested type must be Serializable too.
 */
package com.selsato.group_course.course_child.m;

import com.selsato.mobile.bean.game.TimeJavaBean;
import com.synera.b_applib.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class RegularCourseEntity extends BaseEntity
{
    public static class SectionBean implements Serializable
    {
        public int id;
        public boolean todayUpdateFlag;
        public boolean newCourseFlag;
        public int chapter;
        public int section;
        public int type;
        public int courseId;
        public int currentPartNo;
        public int jumpType = 1;
        public String chapterName;
        public String sectionName;
        public String sectionIntro;
        public boolean visibleFlag;
        public boolean alreadyBuyCourse;
        public TimeJavaBean visibleTime;
        public String assPath;
        public String sectionCover;
        /**
         * Stays 0 unless getConvertMergedData finds a star row with the same chapter and section.
         */
        public int starNum;

        public List<PartBean> partBeans;

    }

    public static class PartBean implements Serializable
    {
        public int partNo;
        public List<SegmentBean> segmentBeans;
    }

    public static class SegmentBean implements Serializable
    {
        public int segmentNo;
        public int videoId;
        public String videoCover;
        public String mediaTitle;
        public String mediaPath;
        public String voicePath;
        public int videoProgress = 0;
        /**
         * Same list object as the response row's exercises, so answers written here also change
         * that row.
         */
        public List<CourseChildEntity.ExercisesBean> exercises;
    }

}
