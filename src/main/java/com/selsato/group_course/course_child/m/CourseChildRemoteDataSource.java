/*
 * Runs each data-source call as an HTTP request through RequestBuilder against CourseChildService,
 * with the request bound to the lifecycle provider given at construction. Values added with param
 * are sent through the map m that each request lambda forwards to the service. The GET routes
 * declare m a query map and the POST routes a form field map. A parsed response goes to
 * taskCallback.onTaskLoaded, and a failure goes to onDataNotAvailable with its code and message,
 * so the caller handles both outcomes in one callback.
 */
package com.selsato.group_course.course_child.m;

import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.synera.t_network.callback.ISuccess;
import com.trello.rxlifecycle4.LifecycleProvider;

import network.RequestBuilder;
import callback.TaskCallback;

public class CourseChildRemoteDataSource extends LifeDataSource implements CourseChildDataSource
{

    public CourseChildRemoteDataSource(LifecycleProvider lifeCycleProvider)
    {
        super(lifeCycleProvider);
    }

    /**
     * is_content carries isMergedData as a query parameter, and the ISuccess cast makes the
     * success value a CourseChildEntity.
     */
    @Override
    public void getCourseChild(String courseId, boolean isMergedData, TaskCallback taskCallback)
    {
        RequestBuilder.create()
                .param("is_content", isMergedData)
                .service(CourseChildService.class)
                .lifecycle(lifecycleProvider)
                .request((f, m) -> f.getCourseChild(courseId, m))
                .success((ISuccess<CourseChildEntity>) t -> taskCallback.onTaskLoaded(t))
                .error((code, msg) -> taskCallback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    /**
     * Same flow as getCourseChild but with no extra parameters, and the response is read as a
     * StarNumsEntity.
     */
    @Override
    public void getStarNums(String courseId, TaskCallback taskCallback)
    {
        RequestBuilder.create()
                .service(CourseChildService.class)
                .lifecycle(lifecycleProvider)
                .request((f, m) -> f.getStarNums(courseId, m))
                .success((ISuccess<StarNumsEntity>) t -> taskCallback.onTaskLoaded(t))
                .error((code, msg) -> taskCallback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    /**
     * The learner's answer is sent as the form field actual and the expected answer as correct,
     * with practiceId placed in the path.
     */
    @Override
    public void updateAnswer(int practiceId, String answer, String correctAnswer, TaskCallback taskCallback)
    {
        RequestBuilder.create()
                .service(CourseChildService.class)
                .lifecycle(lifecycleProvider)
                .param("actual", answer)
                .param("correct", correctAnswer)
                .request((f, m) -> f.updateAnswer(practiceId, m))
                .success((ISuccess<BaseEntity>) t -> taskCallback.onTaskLoaded(t))
                .error((code, msg) -> taskCallback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    /**
     * The form field videoProgress is always 100, whatever the caller's playback state, so each
     * call stores the same value for the section.
     */
    @Override
    public void updateVideoProgress(int sectionId, TaskCallback taskCallback)
    {
        RequestBuilder.create()
                .service(CourseChildService.class)
                .lifecycle(lifecycleProvider)
                .param("videoProgress",100)
                .request((f, m) -> f.updateVideoProgress(sectionId,m))
                .success((ISuccess<BaseEntity>) t->taskCallback.onTaskLoaded(t))
                .error((code, msg) -> taskCallback.onDataNotAvailable(code, msg))
                .build().execute();
    }
}
