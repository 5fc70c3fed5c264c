/*
 * Sends the home-screen network requests declared in HomeService and hands each result to the
 * caller's TaskCallback. Every method builds a RequestBuilder chain: optional query or form
 * parameters, the service class, a lambda that picks the HomeService endpoint, then success and
 * error handlers, and finally build and execute. On success the parsed entity goes to
 * onTaskLoaded; on failure the code and message go to onDataNotAvailable. The lifecycle provider
 * given to the constructor is kept by LifeDataSource, and only the home list request attaches it.
 */
package com.selsato.group_home.home.m;

import android.text.TextUtils;

import com.selsato.group_home.home.m.entity.AllCourseEntity;
import com.selsato.group_home.home.m.entity.FunctionClickEntity;
import com.selsato.group_home.home.m.entity.HomeBannerEntity;
import com.selsato.group_home.home.m.entity.HomeListEntity;
import com.selsato.group_home.home.m.entity.IsBuCourseEntity;
import com.selsato.main.m.entity.ModuleUpdateEntity;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.utils.ProjectUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.synera.t_network.callback.ISuccess;
import com.trello.rxlifecycle4.LifecycleProvider;

import network.RequestBuilder;
import callback.TaskCallback;

import java.util.Map;
import java.util.WeakHashMap;

public class HomeRemoteDataSource extends LifeDataSource implements HomeDataSource {

	/**
	 * The provider is handed to the base class, which exposes it as the lifecycleProvider used by
	 * getHomeList.
	 */
	public HomeRemoteDataSource(LifecycleProvider lifecycleProvider) {
		super(lifecycleProvider);
	}

	@Override
	public void getBannerList(TaskCallback callback) {
		// Query parameters for the banner request; username is read from shared preferences under
		// USER_NAME and falls back to the empty default when none is stored.
		Map map = new WeakHashMap<String, Object>();
		map.put("ads_type", "HOME_BANNER");
		map.put("username", SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "USER_NAME", ""));
		RequestBuilder.create()
				.service(HomeService.class)
				.params(map)
				.request((service, body) -> service.getBannerList(body))
				.success((ISuccess<HomeBannerEntity>) (entity) -> {
					callback.onTaskLoaded(entity);
				})
				.error((code, msg) -> callback.onDataNotAvailable(code, msg))
				.build()
				.execute();
	}

	@Override
	public void getHomeList(int pageNum, int nextPageExists, TaskCallback callback) {
		Map map = new WeakHashMap<String, Object>();
		map.put("page", pageNum);
		// size is sent only when nextPageExists is positive: page 2 with nextPageExists 10 sends
		// page=2 and size=10, while nextPageExists 0 sends page=2 alone.
		if (nextPageExists > 0) {
			map.put("size", nextPageExists);
		}
		//视频缓存
		map.put("list_video", true);
		// Binds this request to the lifecycle provider; none of the other requests in this class
		// do.
		RequestBuilder.create().params(map).service(HomeService.class).lifecycle(lifecycleProvider)
				.request((service, body) -> service.getHomeList(body))
				.success((ISuccess<HomeListEntity>) (entity) -> {
					callback.onTaskLoaded(entity);
				})
				.error((code, msg) -> callback.onDataNotAvailable(code, msg))
				.build()
				.execute();
	}

	@Override
	public void getAllCourseList(String type, TaskCallback callback) {
		// type is used twice: as a query parameter and as the {type} path segment of the course
		// list URL.
		RequestBuilder.create()
				.param("type",type)
				.service(HomeService.class)
				.request((service, body) -> service.getAllCourseList(type, body))
				.success((ISuccess<AllCourseEntity>) (entity) -> {
					callback.onTaskLoaded(entity);
				})
				.error((code, msg) -> callback.onDataNotAvailable(code, msg))
				.build()
				.execute();
	}
	@Override
	public void functionClick(String behavior_type, String behavior_keys, String username, TaskCallback callback) {
		Map map = new WeakHashMap<String, Object>();
		// Null or empty keys and username are left out of the form body rather than sent as blank
		// fields.
		if(!TextUtils.isEmpty(behavior_keys)){
			map.put("behavior_keys", behavior_keys);
		}
		if(!TextUtils.isEmpty(username)){
			map.put("username", username);
		}

		// username also fills the {username} path segment, so a non-empty name travels both in the
		// path and in the form body.
		RequestBuilder.create()
				.params(map)
				.service(HomeService.class)
				.request((service, body) -> service.functionClick(behavior_type, username, body))
				.success((ISuccess<FunctionClickEntity>) (entity) -> {
					callback.onTaskLoaded(entity);
				})
				.error((code, msg) -> callback.onDataNotAvailable(code, msg))
				.build()
				.execute();

	}

	@Override
	public void reportGoPackage(String endpoint, Map<String, Object> body, TaskCallback callback){
		// The caller supplies the complete form body, which is passed unchanged as the form
		// fields, with endpoint as the last path segment.
		RequestBuilder.create()
				.service(HomeService.class)
				.request((service, map) -> service.reportGoPackage(endpoint, body))
				.success((ISuccess<BaseEntity>) (entity) -> callback.onTaskLoaded(entity))
				.error((code, msg) -> callback.onDataNotAvailable(code, msg))
				.build()
				.execute();
	}

	@Override
	public void getIsBuyCourse(TaskCallback callback) {
		// Sends no parameters of its own; the response is parsed as IsBuCourseEntity.
		RequestBuilder.create()
				.service(HomeService.class)
				.request((service, body) -> service.getIsBuyCourse(body))
				.success((ISuccess<IsBuCourseEntity>) (entity) -> {
					callback.onTaskLoaded(entity);
				})
				.error((code, msg) -> callback.onDataNotAvailable(code, msg))
				.build()
				.execute();
	}

	/**
	 * 模块更新列表 getModuleUpdateList
	 */
	@Override
	public void getModuleUpdateList(TaskCallback callback) {
		// The app's version name goes out as the version query parameter, and the fixed value
		// android fills the {endpoint} path segment.
		RequestBuilder.create().service(HomeService.class).param("version", ProjectUtil.getVersionName(SelsatoApplication.getAppInstance()))
				.request((service, body) -> service.getModuleUpdateList("android", body))
				.success((ISuccess<ModuleUpdateEntity>) (entity) -> callback.onTaskLoaded(entity))
				.error((code, msg) -> callback.onDataNotAvailable(code, msg))
				.build()
				.execute();
	}
}
