/*
 * Response body for the remaining-time request; MeFragment reads only showExperienceFlag, and the
 * inner bean is Serializable so it can be passed along.
 */
package com.selsato.group_user.me.m;

import com.selsato.mobile.bean.CreateTimeBean;
import com.synera.b_applib.BaseEntity;

import java.io.Serializable;

public class ExperienceEntity extends BaseEntity {

    public ExperienceBean data;

    public static class ExperienceBean implements Serializable {
        public CreateTimeBean endTime;
        public boolean showExperienceFlag;
        public String message;
        public String scanCodeKey;
        public String scanCodeValue;
        public int status;
    }
}
