/*
 * Response shape for one ladder's answer result: the level name, the user's DeadAliveBean answers
 * and two pass flags.
 */
package com.selsato.subject.ladder.m;

import com.selsato.subject.DeadAliveBean;
import com.synera.b_applib.BaseEntity;

import java.util.List;

public class LadderResultEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean{
        public String exerciseLevelName;
        public List<DeadAliveBean> userExerciseAnswer;
        //是否完成了本关最新版的挑战
        public boolean passFlag;
        //是否曾经完成了本关的挑战
        public boolean historyPassFlag;

    }


}
