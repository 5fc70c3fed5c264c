/*
 * Response body for the activity notice request: a list of entries, each with a type and two image
 * addresses.
 */
package com.selsato.group_user.me.m;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public class ActivityEntity extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {
        public String activityType;
        public String noticeImg;
        public String maskImg;
    }
}
