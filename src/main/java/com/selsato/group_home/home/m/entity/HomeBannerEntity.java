/*
 * Describes the response of the home banner request: a list of banner entries, each carrying
 * display metadata plus start and end times nested as separate date and time objects.
 */
package com.selsato.group_home.home.m.entity;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public class HomeBannerEntity extends BaseEntity {

	public List<com.selsato.group_home.home.m.entity.HomeBannerEntity.DataBean> data;

	/**
	 * Splits a timestamp into a DateBean and a TimeBean, matching the nested startTime and endTime
	 * objects in the DataBean sample.
	 */
	public class DateTimeTimeBean {
		public DateBean date;
		public TimeBean time;
	}

	public class DateBean {
		public int year;
		public int month;
		public int day;
	}

	public class TimeBean {
		public int hour;
		public int minute;
		public int second;
		public int nano;
	}

	/**
	 * One banner entry; its fields map one-to-one to the keys in the sample below, with startTime
	 * and endTime parsed into DateTimeTimeBean.
	 */
	public class DataBean {
		/**
		 * adsType : string
		 * adsName : string
		 * materialType : string
		 * materialLink : string
		 * targetLink : string
		 * minAspectRatio : -1.7976931348623157E308
		 * maxAspectRatio : -1.7976931348623157E308
		 * displayOrder : -666666666
		 * displayTimes : -666666666
		 * startTime : {"date":{"year":0,"month":0,"day":0},"time":{"hour":0,"minute":0,"second":0,"nano":0}}
		 * endTime : {"date":{"year":0,"month":0,"day":0},"time":{"hour":0,"minute":0,"second":0,"nano":0}}
		 * id : -666666666
		 * targetParameter : string
		 * valid : true
		 */

		public String adsType;
		public String adsName;
		public String materialType;
		public String materialLink;
		public String targetLink;
		public double minAspectRatio;
		public double maxAspectRatio;
		public int displayOrder;
		public int displayTimes;
		public int id;
		public String targetParameter;
		public boolean valid;
		public DateTimeTimeBean startTime;
		public DateTimeTimeBean endTime;
	}
}
