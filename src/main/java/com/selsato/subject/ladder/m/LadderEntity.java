/*
 * Response shape for the ladder list: data holds a total and a page of entries, each with ids,
 * names, a pass count and the user's pass state.
 */
package com.selsato.subject.ladder.m;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public class LadderEntity extends BaseEntity {


    public LadderBean data;

    public static class LadderBean{

        public int total;
        public List<DataBean> content;

    }

    public static class DataBean {

        public int id;
        public int pid;
        public String levelName;
        public String noName;
        public String ladderName;
        public int passCount;
        public boolean userPassFlag;

        /**
         * isSelect starts false for each parsed entry and serves as a local selection mark.
         */
        public boolean isSelect=false;

    }
}
