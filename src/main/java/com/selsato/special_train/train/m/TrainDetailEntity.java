/*
 * Response wrapper whose data holds the one training subject returned by the detail request.
 */
package com.selsato.special_train.train.m;

import com.selsato.mobile.bean.SubjectSettingsBean;
import com.synera.b_applib.BaseEntity;

public class TrainDetailEntity extends BaseEntity {
    public SubjectSettingsBean.SpecialTrain data;
}
