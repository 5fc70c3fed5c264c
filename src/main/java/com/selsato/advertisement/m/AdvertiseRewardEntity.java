/*
 * Response entity whose data lists reward tools, each a name and a count.
 */
package com.selsato.advertisement.m;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public class AdvertiseRewardEntity extends BaseEntity {
    public List<ToolsBean> data;
}
