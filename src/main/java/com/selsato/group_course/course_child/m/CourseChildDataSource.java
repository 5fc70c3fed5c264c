/*
 * Contract for course-section data operations: none of the methods returns a value, and each takes
 * a TaskCallback that receives either the loaded entity or an error code and message.
 */
package com.selsato.group_course.course_child.m;

import callback.TaskCallback;

interface CourseChildDataSource
{
    void getCourseChild(String courseId, boolean isMergedData, TaskCallback taskCallback);

    void getStarNums(String courseId, TaskCallback taskCallback);

    void updateAnswer(int practiceId, String answer, String correctAnswer, TaskCallback taskCallback);

    void updateVideoProgress(int sectionId, TaskCallback taskCallback);
}
