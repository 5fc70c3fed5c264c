/*
 * Holds the response to creating a chat group: the new group's numeric id, its group type and its
 * name.
 */
package com.selsato.message.m.entity;

import com.synera.b_applib.BaseEntity;

public class CreateChatEntity extends BaseEntity {


    public DataBean data;

    public static class DataBean {
        public int id;
        public int groupType;
        public String groupName;
    }
}
