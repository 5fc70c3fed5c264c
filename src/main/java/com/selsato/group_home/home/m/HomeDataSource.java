/*
 * Declares the home-screen data operations, each asynchronous and reporting through a TaskCallback
 * rather than a return value; HomeRepository and HomeRemoteDataSource both implement it, so
 * callers can use either one.
 */
package com.selsato.group_home.home.m;

import callback.TaskCallback;

import java.util.Map;

interface HomeDataSource {
	void getBannerList(TaskCallback callback);
	void getHomeList(int page, int nextPageExists, TaskCallback callback);
	void getAllCourseList(String type, TaskCallback callback);
	void functionClick(String behavior_type,String behavior_keys, String username,TaskCallback callback);
	void reportGoPackage(String endpoint, Map<String, Object> body, TaskCallback callback);
	void getIsBuyCourse(TaskCallback callback);

	/**
	 * 模块更新列表
	 *
	 * @param callback
	 */
	public void getModuleUpdateList(TaskCallback callback);
}
