/*
 * Retrofit interface for the lesson-exercise endpoints. GET methods send the map as query
 * parameters via @QueryMap. POST methods are form-encoded and send it as fields via @FieldMap,
 * which Retrofit requires to be paired with @FormUrlEncoded. Seven methods return RxJava
 * Observables consumed through RequestBuilder; the download returns a raw Call.
 */
package com.selsato.group_home.course.m;

import com.selsato.network.entity.BooleanEntity;
import com.selsato.network.entity.IntegerEntity;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Paths are relative, so the base URL comes from the Retrofit instance that creates this service,
 * which is ApiUrls.host on the download path.
 */
public interface LmService {

    //分页获取历史记录
    @GET("api/engine/life/course/user/answer/info")
    Observable<LmListEntity> getLmList(@QueryMap WeakHashMap<String, Object> params);

    /*
     * 获取互动课程答案列表
     * */
    @GET("api/engine/life/course/user/exercise/list")
    Observable<LmExerciseEntity> getLmExerciseList(@QueryMap WeakHashMap<String, Object> params);

    //提交答案
    @FormUrlEncoded
    @POST("api/engine/life/course/user/exercise/answer")
    Observable<IntegerEntity> submitAnswer(@FieldMap WeakHashMap<String, Object> params);

    //通知server已完成播放语音
    @FormUrlEncoded
    @POST("api/engine/life/course/user/exercise/media")
    Observable<BooleanEntity> completeMedia(@FieldMap WeakHashMap<String, Object> params);

    //获取错题本列表
    @GET("api/engine/life/course/user/exercise/incorrect/list")
    Observable<ErrorNoteEntity> getErrorNoteList(@QueryMap WeakHashMap<String, Object> params);

    //获取错题详情
    @GET("api/engine/life/course/user/exercise/incorrect/detail")
    Observable<ErrorExerciseEntity> getErrorExercise(@QueryMap WeakHashMap<String, Object> params);

    //标记题目正确
    @FormUrlEncoded
    @POST("api/engine/life/course/user/exercise/incorrect/correct")
    Observable<BooleanEntity> markExerciseCorrect(@FieldMap WeakHashMap<String, Object> params);

    /**
     * Returns a raw Call rather than an Observable, so LmRemoteDataSource reads the body stream
     * itself.
     */
    @GET("api/engine/life/course/user/exercise/export/download")
    Call<ResponseBody> downloadExercise(@QueryMap WeakHashMap<String, Object> params);
}
