package com.selsato.login.ad.m;

import com.synera.b_applib.BaseEntity;

import java.util.ArrayList;

/**
 * data holds one DataBean per ad source; the field list above describes each element, not the
 * list.
 */
public class AdEntity extends BaseEntity {

    /**
     * id : 0
     * advertiseName : string
     * advertiseType : 0
     * deviceType : string
     * userRole : string
     * appId : string
     * placementId : string
     * sourceId : string
     */
    public ArrayList<DataBean> data;

    /**
     * Fields are public and read directly.
     */
    public static class DataBean {
        public int id;
        public String advertiseName;
        public int advertiseType;
        public String deviceType;
        public String userRole;
        public String appId;
        public String placementId;
        public String sourceId;
        private Boolean valid;

    }
}
