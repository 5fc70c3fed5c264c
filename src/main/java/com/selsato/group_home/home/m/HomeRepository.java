/*
 * Forwards every home data call unchanged to a HomeRemoteDataSource that it creates itself, giving
 * callers a single HomeDataSource to depend on. There is no caching or local source, so each call
 * goes straight to the remote source.
 */
package com.selsato.group_home.home.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

import java.util.Map;

public class HomeRepository implements HomeDataSource {
	/**
	 * Typed as the interface, but always the remote source built in the constructor.
	 */
	private HomeDataSource remoteDataSource;

	/**
	 * The lifecycle provider is passed through so that the remote source can bind its requests to
	 * it.
	 */
	public HomeRepository(LifecycleProvider lifecycleProvider) {
		remoteDataSource = new HomeRemoteDataSource(lifecycleProvider);
	}

	@Override
	public void getBannerList(TaskCallback callback) {
		remoteDataSource.getBannerList(callback);
	}

	@Override
	public void getHomeList(int pageNum, int nextPageExists, TaskCallback callback) {
		remoteDataSource.getHomeList(pageNum, nextPageExists, callback);
	}

	@Override
	public void getAllCourseList(String type, TaskCallback callback) {
		remoteDataSource.getAllCourseList(type, callback);
	}

	@Override
	public void functionClick(String behavior_type, String behavior_keys, String username, TaskCallback callback) {
		remoteDataSource.functionClick(behavior_type, behavior_keys, username, callback);
	}

	@Override
	public void reportGoPackage(String endpoint, Map<String, Object> body, TaskCallback callback) {
		remoteDataSource.reportGoPackage(endpoint, body, callback);
	}

	@Override
	public void getIsBuyCourse(TaskCallback callback) {
		remoteDataSource.getIsBuyCourse(callback);
	}

	/**
	 * 模块更新列表 getModuleUpdateList
	 *
	 * @param callback
	 */
	@Override
	public void getModuleUpdateList(TaskCallback callback) {
		remoteDataSource.getModuleUpdateList(callback);
	}
}
