/*
 * Response model for the practice subject request: the base entity plus a list of DeadAliveBean
 * items.
 */
package com.selsato.subject.practice.m;

import com.selsato.subject.DeadAliveBean;
import com.synera.b_applib.BaseEntity;

import java.util.List;

public class PracticeSubjectEntity extends BaseEntity {
    public List<DeadAliveBean> data;

}
