/*
 * Response entity for an advertisement lookup, with the ad's details held in data.
 */
package com.selsato.advertisement.m;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public class AdvertiseInfoEntity extends BaseEntity {
    /**
     * A String, matching the String advertiseType parameter of getAdvertisement, while
     * DataBean.advertiseType is parsed as an int.
     */
    public static final String AD_TYPE_REWARD = "2";

    public DataBean data;

    public static class DataBean {
        public String advertiseName;
        public List<ToolsBean> advertiseReward;
        public int advertiseType;
        public String appId;
        public int id;
        public int remains;
        public String sourceId;
        public String placementId;
        public String userRole;
        public boolean valid;
        public int deviceType;
    }

}
