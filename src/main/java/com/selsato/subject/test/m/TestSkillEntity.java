/*
 * Response for one level's question list, as DeadAliveBean items.
 */
package com.selsato.subject.test.m;

import com.selsato.subject.DeadAliveBean;
import com.synera.b_applib.BaseEntity;

import java.util.List;

public class TestSkillEntity extends BaseEntity {
    public List<DeadAliveBean> data;
}
