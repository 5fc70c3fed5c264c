/*
 * Loads a course's child sections together with star counts, merges them into one list, and
 * publishes that list through LiveData. It also sends answers and video progress through the
 * repository and publishes their outcomes. loadMergedData runs two network requests, zips their
 * results through mergeCourseData and posts either the merged list or null. submitAnswer and
 * reportVideoProgress each post to their own LiveData. Screens therefore observe mergedChildren,
 * answerResult and videoProgressResult rather than using return values.
 */
package com.selsato.group_course.course_child.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.group_course.course_child.m.CourseChildEntity;
import com.selsato.group_course.course_child.m.CourseChildRepository;
import com.selsato.group_course.course_child.m.CourseChildService;
import com.selsato.group_course.course_child.m.DataConvertUtils;
import com.selsato.group_course.course_child.m.RegularCourseEntity;
import com.selsato.group_course.course_child.m.StarNumsEntity;
import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.trello.rxlifecycle4.android.ActivityEvent;

import network.RequestBuilder;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import callback.TaskCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import observer.BaseObserver;

public class CourseChildViewModel extends BaseLifeViewModel<ActivityEvent> {
    /**
     * Holds the latest merged section list. Null means the last load went to onFailure, while an
     * empty list means the course response had no child data.
     */
    public MutableLiveData<List<RegularCourseEntity.SectionBean>> mergedChildren = new MutableLiveData<>();
    public MutableLiveData loadingState = new MutableLiveData<>();
    public MutableLiveData<BaseEntity> videoProgressResult = new MutableLiveData<>();
    public MutableLiveData<BaseEntity> answerResult = new MutableLiveData<>();
    public CourseChildRepository repository = new CourseChildRepository(this);


    public CourseChildViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns an Observable for the course's child entries and sends is_content as false among the
     * request params.
     */
    private Observable<CourseChildEntity> loadCourseChild(String courseId, String parentId) {
        return RequestBuilder.create()
                .param("is_content", false)
                .service(CourseChildService.class)
                .request((service, params) -> service.getCourseChild(courseId, params))
                .build()
                .observable();
    }

    private Observable<StarNumsEntity> loadStarNums(String courseId, String parentId) {
        return RequestBuilder.create()
                .service(CourseChildService.class)
                .request((service, params) -> service.getStarNums(courseId, params))
                .build()
                .observable();
    }

    /**
     * Returns an empty list when the child response is null or its data is empty, so an empty
     * course still reaches onSuccess. Otherwise DataConvertUtils combines the child data with the
     * star data, passing parentId along.
     */
    private List mergeCourseData(String parentId, CourseChildEntity courseChildEntity, StarNumsEntity starNumsEntity) {
        List merged = new ArrayList<>();
        if (courseChildEntity != null && !CollectionUtils.isEmpty(courseChildEntity.data)) {
            merged = DataConvertUtils.getConvertMergedData(courseChildEntity.data, starNumsEntity.data, parentId);
        }
        return merged;
    }

    /**
     * zip waits for one result from each request before merging, and an error from either request
     * ends the whole chain, so no partial list is posted. The work runs on the io scheduler, and
     * results are observed on the main thread, which LiveData's setValue requires.
     */
    public void loadMergedData(String courseId, String parentId, boolean isChild) {
        // Both requests run together; their results are merged into one list
        Observable.zip(
                        Observable.just("").flatMap(pid -> this.loadCourseChild(courseId, pid)),
                        Observable.just("").flatMap(pid -> this.loadStarNums(courseId, pid)),
                        (courseChildEntity, starNumsEntity) -> this.mergeCourseData(parentId, courseChildEntity, starNumsEntity)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List>() {
                    @Override
                    public void onSuccess(List data) {
                        mergedChildren.setValue(data);
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        // Failure posts null rather than keeping the old list, so observers can
                        // tell a failed load from an empty one.
                        mergedChildren.setValue(null);
                    }
                });
    }

    public MutableLiveData<List<RegularCourseEntity.SectionBean>> getMergedChildren() {
        return mergedChildren;
    }

    /**
     * Sends the answer for examId in courseId. It posts the repository's entity to answerResult,
     * or null when the repository reports no data.
     */
    public void submitAnswer(int examId, String courseId, String answer) {
        repository.updateAnswer(examId, courseId, answer, new TaskCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity entity) {
                answerResult.setValue(entity);
            }

            @Override
            public void onDataNotAvailable(int errorValue, String errorMsg) {
                answerResult.setValue(null);
            }
        });
    }

    public void reportVideoProgress(int chapterId) {
        repository.updateVideoProgress(chapterId, new TaskCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity entity) {
                // A new BaseEntity is posted instead of the server response. Observers learn only
                // success (non-null) or failure (null), not the response contents.
                BaseEntity baseEntity = new BaseEntity();
                videoProgressResult.setValue(baseEntity);
            }

            @Override
            public void onDataNotAvailable(int errorValue, String errorMsg) {
                videoProgressResult.setValue(null);
            }
        });
    }
}
