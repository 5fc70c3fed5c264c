/*
 * Gives callers a single entry point for course-section data. Every call is forwarded unchanged,
 * with the same callback, to a CourseChildRemoteDataSource created in the constructor, so results
 * and errors arrive exactly as that source reports them.
 */
package com.selsato.group_course.course_child.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

public class CourseChildRepository implements CourseChildDataSource
{

    private CourseChildDataSource remoteDataSource;

    /**
     * The lifecycle provider is handed on so that the remote source's requests are bound to the
     * caller's lifecycle.
     */
    public CourseChildRepository(LifecycleProvider lifeCycleProvider)
    {
        remoteDataSource = new CourseChildRemoteDataSource(lifeCycleProvider);
    }

    @Override
    public void getCourseChild(String courseId, boolean isMergedData, TaskCallback taskCallback)
    {
        remoteDataSource.getCourseChild(courseId, isMergedData, taskCallback);
    }

    @Override
    public void getStarNums(String courseId, TaskCallback taskCallback)
    {
        remoteDataSource.getStarNums(courseId, taskCallback);
    }

    @Override
    public void updateAnswer(int practiceId, String answer, String correctAnswer, TaskCallback taskCallback)
    {
        remoteDataSource.updateAnswer(practiceId, answer, correctAnswer, taskCallback);
    }

    @Override
    public void updateVideoProgress(int sectionId, TaskCallback taskCallback)
    {
        remoteDataSource.updateVideoProgress(sectionId, taskCallback);
    }
}
