/*
 * Declares the home module's HTTP endpoints for Retrofit, each returning an RxJava Observable that
 * emits the parsed response entity. GET methods send their map as query parameters; the two POST
 * methods are form-encoded and send their map as form fields. Brace placeholders in a path are
 * filled from the matching Path arguments. In functionClick the parameter names differ from the
 * placeholders: endpoint fills {behavior_type} and signature fills {username}.
 */
package com.selsato.group_home.home.m;

import com.selsato.group_home.home.m.entity.AllCourseEntity;
import com.selsato.group_home.home.m.entity.FunctionClickEntity;
import com.selsato.group_home.home.m.entity.HomeBannerEntity;
import com.selsato.group_home.home.m.entity.HomeListEntity;
import com.selsato.group_home.home.m.entity.IsBuCourseEntity;
import com.selsato.main.m.entity.ModuleUpdateEntity;
import com.synera.b_applib.BaseEntity;

import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface HomeService {
	/**
	 * Paths that begin with a slash resolve from the server root, while those without one resolve
	 * relative to the base URL's path.
	 */
	@GET("/txt/nationality.json")
	Observable<Map<String,String>> getPlayerNation(@QueryMap WeakHashMap<String, Object> params);

	/**
	 * Like getPlayerNation, this returns the JSON body as a flat string-to-string map rather than
	 * as a BaseEntity subclass.
	 */
	@GET("/txt/photoList.json")
	Observable<Map<String,String>> getPlayerImg(@QueryMap WeakHashMap<String, Object> params);

	//首页 banner 图
	@GET("/api/engine/advertise/HOME_BANNER")
	Observable<HomeBannerEntity> getBannerList(@QueryMap WeakHashMap<String, Object> params);

	//首页文章列表
	@GET("/api/engine/feeds/home/0086-selsato_public")
	Observable<HomeListEntity> getHomeList(@QueryMap Map<String, Object> params);

	//课程列表
	@GET("/mall/goods/type/list/{type}")
	Observable<AllCourseEntity> getAllCourseList(@Path("type") String type, @QueryMap WeakHashMap<String, Object> params);

	//功能点击上报
	@POST("api/engine/behavior/tracking/{behavior_type}/{username}")
	@FormUrlEncoded
	Observable<FunctionClickEntity> functionClick(@Path("behavior_type") String endpoint, @Path("username") String signature, @FieldMap Map<String, Object> body);

	//围棋人上报
	@POST("api/engine/info/context/update/{endpoint}")
	@FormUrlEncoded
	Observable<BaseEntity> reportGoPackage(@Path("endpoint") String endpoint, @FieldMap Map<String, Object> body);

	//是否购买课程
	@GET("api/engine/course/media/purchased")
	Observable<IsBuCourseEntity> getIsBuyCourse(@QueryMap WeakHashMap<String, Object> params);

	/**
	 * 模块更新列表
	 *
	 * @param endpoint
	 * @param params
	 * @return
	 */
	@GET("api/engine/info/module/update/list/{endpoint}")
	Observable<ModuleUpdateEntity> getModuleUpdateList(@Path("endpoint") String endpoint, @QueryMap Map<String, Object> params);
}
