/*
 * Response entity whose data is a list of CourseGoodsListBean.DataBean. Its nested OptionDetail is
 * the shape MetaRadishAdapter parses from each item's optionsDetail JSON, where discountFlag takes
 * precedence over experienceFlag when the tip label is chosen.
 */
package com.selsato.group_user.radish.m;

import com.selsato.mobile.bean.CourseGoodsListBean;
import com.synera.b_applib.BaseEntity;

import java.util.List;

public class MetaRadishEntity extends BaseEntity {
    public List<CourseGoodsListBean.DataBean> data;

    public static class MetaRadishBean{
        public int id;
        public String goodsName;
        public int optionsId;
        public String goodsType;
        public float discountPrice;
        public float listPrice;
        public int goodsId;
        public OptionDetail optionsDetail;
        public boolean isSelect;

    }

    public static class OptionDetail{
        public boolean selectFlag;
        public boolean experienceFlag;
        public boolean discountFlag;
    }
}
