/*
 * Response body whose data carries a user's photo and nickname strings.
 */
package com.selsato.main.m.entity;

import com.synera.b_applib.BaseEntity;

public class CaptureEntity extends BaseEntity {

    public DataBean data;

    public class DataBean {

        public String photo;
        public String nickname;

    }

}
