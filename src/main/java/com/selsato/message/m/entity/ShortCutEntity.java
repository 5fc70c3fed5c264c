/*
 * Holds a list of shortcut entries. Each entry has a type, its text, an id and a number, a delete
 * flag, and creation and update times.
 */
package com.selsato.message.m.entity;

import com.selsato.mobile.bean.CreateTimeBean;
import com.synera.b_applib.BaseEntity;

import java.util.List;

/**
 * @ClassName ShortCutEntity
 */
public class ShortCutEntity extends BaseEntity {
    public List<DataBean> data;

    public static class DataBean {
        public int shortcutType;
        public String shortcutContent;
        public CreateTimeBean createTime;
        /**
         * Uses the same CreateTimeBean type as createTime.
         */
        public CreateTimeBean updateTime;
        public int id;
        public boolean deleteFlag;
        public int shortcutNo;
    }
}
