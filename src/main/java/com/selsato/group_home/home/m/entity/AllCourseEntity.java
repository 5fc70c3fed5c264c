package com.selsato.group_home.home.m.entity;

import com.synera.b_applib.BaseEntity;

import java.util.List;

/**
 * Holds the course goods listed for one goods type.
 */
public class AllCourseEntity extends BaseEntity {
	public List<DataBean> data;

	public static class DataBean {
		/**
		 * id : -666666666
		 * goodsId : -666666666
		 * goodsType : COURSE
		 * goodsName : string
		 * optionsId : -666666666
		 * optionsName : string
		 * optionsDetail : string
		 * listPrice : 3.4028234663852886E29
		 * discountPrice : 3.4028234663852886E29
		 * balancePay : -666666666
		 * directPay : -666666666
		 * stock : -666666666
		 * specialCounter : true
		 * virtualGoods : true
		 * validFlag : true
		 */

		public int id;
		public int goodsId;
		public String goodsType;
		public String goodsName;
		public int optionsId;
		public String optionsName;
		/**
		 * Declared as Object, so its runtime type depends on the JSON converter.
		 */
		public Object optionsDetail;
		/**
		 * Prices are floats, so values with more than about seven significant digits lose
		 * precision.
		 */
		public float listPrice;
		public float discountPrice;
		public int balancePay;
		public int directPay;
		public int stock;
		public boolean specialCounter;
		public boolean virtualGoods;
		public boolean validFlag;
	}
}
