/*
 * Retrofit declarations for the course-section endpoints, each returning an RxJava Observable of
 * the parsed response. The two GETs fetch a course's section rows and its star counts, with
 * options sent as query parameters. The two form-encoded POSTs store an exercise answer and a
 * section's video progress, with values sent as form fields.
 */
package com.selsato.group_course.course_child.m;

import com.synera.b_applib.BaseEntity;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface CourseChildService
{
    @GET("api/engine/course/media/{courseId}/section")
    Observable<CourseChildEntity> getCourseChild(@Path("courseId") String courseId, @QueryMap WeakHashMap<String, Object> m);

    @GET("api/engine/course/media/{courseId}/star")
    Observable<StarNumsEntity> getStarNums(@Path("courseId") String courseId, @QueryMap WeakHashMap<String, Object> m);

    /**
     * Retrofit requires FormUrlEncoded on any method that takes a FieldMap parameter.
     */
    @FormUrlEncoded
    @POST("api/engine/course/media/answer/{practiceId}")
    Observable<BaseEntity> updateAnswer(@Path("practiceId") int practiceId, @FieldMap WeakHashMap<String, Object> m);

    @FormUrlEncoded
    @POST("api/engine/course/media/section/progress/{sectionId}")
    Observable<BaseEntity> updateVideoProgress(@Path("sectionId") int sectionId,@FieldMap WeakHashMap<String, Object> m);
}
