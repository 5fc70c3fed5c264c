/*
 * Response for one recommended exercise; data holds a single DeadAliveBean.
 */
package com.selsato.subject.puzzle.m;

import com.selsato.subject.DeadAliveBean;
import com.synera.b_applib.BaseEntity;

public class RecommendOneEntity extends BaseEntity {
    public DeadAliveBean data;
}
