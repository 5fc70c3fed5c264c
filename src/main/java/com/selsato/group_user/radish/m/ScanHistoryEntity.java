/*
 * Response model for the latest scan record, read by the history screen to show device id, plan
 * type and the start-to-end date range.
 */
package com.selsato.group_user.radish.m;

import com.selsato.mobile.bean.DateTimeBean;
import com.synera.b_applib.BaseEntity;

import java.io.Serializable;

public class ScanHistoryEntity extends BaseEntity {

    /**
     * May be absent in a response; the history screen shows its no-data view in that case.
     */
    public DataBean data;

    public static class DataBean implements Serializable {

        public String deviceId;

        public DateTimeBean.date startDate;

        public DateTimeBean.date endDate;

        public String planType;

    }
}
