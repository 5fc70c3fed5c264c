/*
 * Response entity whose payload is a list of UserInfoBean.DataBean records.
 */
package com.selsato.group_home.play.m;

import com.selsato.mobile.bean.UserInfoBean;
import com.synera.b_applib.BaseEntity;

import java.util.List;

public class UserInfoEntity extends BaseEntity {
    public List<UserInfoBean.DataBean> data;
}
