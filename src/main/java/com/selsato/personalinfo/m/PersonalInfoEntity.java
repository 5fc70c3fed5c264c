/*
 * Response envelope for the like query; DataBean holds the record linking userCode to likeUserCode
 * with its like type and action.
 */
package com.selsato.personalinfo.m;

import com.synera.b_applib.BaseEntity;

public class PersonalInfoEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {
        public int id;
        public String userCode;
        public String likeUserCode;
        public int likeType;
        public int likeAction;
    }
}
