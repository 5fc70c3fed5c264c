/*
 * Display record for one section: an image string plus chapter and section numbers and names, all
 * set by the constructor and left as public, mutable fields.
 */
package com.selsato.group_course.course_child.m;

public class ShowCourseChildEntity
{
    public String img;
    public int chapter;
    public int section;
    public String chapterName;
    public String sectionName;

    public ShowCourseChildEntity(String img, int chapter, int section, String chapterName, String sectionName)
    {
        this.img = img;
        this.chapter = chapter;
        this.section = section;
        this.chapterName = chapterName;
        this.sectionName = sectionName;
    }
}
