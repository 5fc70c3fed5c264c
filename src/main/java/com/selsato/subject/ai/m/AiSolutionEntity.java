/*
 * Response wrapper whose data payload is a DataBean that declares no fields.
 */
package com.selsato.subject.ai.m;

import com.synera.b_applib.BaseEntity;

public class AiSolutionEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {
    }
}
