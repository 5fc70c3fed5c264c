/*
 * Response wrapper for the paged training list: the total count, plus the subjects of the
 * requested page in content.
 */
package com.selsato.special_train.train.m;

import com.selsato.mobile.bean.SubjectSettingsBean;
import com.synera.b_applib.BaseEntity;

import java.util.List;

public class TrainListEntity extends BaseEntity {
    public SpecialTrainBean data;

    public static class SpecialTrainBean {
        public int total;
        public List<SubjectSettingsBean.SpecialTrain> content;
    }
}
