/*
 * Response wrapper whose data is the list of DeadAliveBean questions for one ladder.
 */
package com.selsato.subject.ladder.m;

import com.selsato.subject.DeadAliveBean;
import com.synera.b_applib.BaseEntity;

import java.util.List;

public class LadderQuestionEntity extends BaseEntity {

    public List<DeadAliveBean> data;

}
