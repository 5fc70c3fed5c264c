/*
 * The response of the paged subject request. The puzzles are in data.content as DeadAliveBean
 * items.
 */
package com.selsato.subject.sepcial.m;

import com.selsato.subject.DeadAliveBean;
import com.synera.b_applib.BaseEntity;

import java.util.List;

public class SpecialSubjectEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public List<DeadAliveBean> content;
    }
}
