/*
 * Describes the purchased-course response: a list of course records with prices, teachers, lesson
 * counts and durations.
 */
package com.selsato.group_home.home.m.entity;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public class IsBuCourseEntity extends BaseEntity {

	/**
	 * Holds one DataBean per course record in the response.
	 */
	public List<DataBean> data;

	public class DataBean {
		//描述
		public String description;
		//课程的时长
		public List<String> duration;
		//id
		public int id;
		//课程的名字
		public String name;
		//课程的原价
		public double originPrice;
		//课程的打折价
		public double price;
		//课程的节数
		public List<String> lessonsCount;
		//教师列表
		public List<String> teachers;
	}
}
