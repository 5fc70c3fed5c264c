/*
 * Response for a finished challenge: the level name, whether it was passed, and the user's answers
 * as DeadAliveBean items.
 */
package com.selsato.subject.test.m;

import com.selsato.subject.DeadAliveBean;
import com.synera.b_applib.BaseEntity;

import java.util.List;

public class TestResultEntity extends BaseEntity {

    public ResultBean data;

    public static class ResultBean {
        public String exerciseLevelName;
        public boolean passFlag;
        public List<DeadAliveBean> userExerciseAnswer;


    }
}
