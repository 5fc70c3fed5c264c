/*
 * Response for the test level list; each DataBean carries a level's name, pass counts, user pass
 * flag and entry state.
 */
package com.selsato.subject.test.m;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public class TestEntity extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public int passCount;
        public int noPassCount;
        public boolean userPassFlag;

        public int currentFlag = -1; // 默认 -1: 不可进入; 0 / 1: 可进入的关卡
    }
}
