/*
 * Response of the star-count request: one row per chapter and section, matched to sections by
 * getConvertMergedData.
 */
package com.selsato.group_course.course_child.m;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public class StarNumsEntity extends BaseEntity
{

    public List<DataBean> data;

    public static class DataBean
    {
        public int chapterNo;
        public int sectionNo;
        public int starNum;
    }
}
