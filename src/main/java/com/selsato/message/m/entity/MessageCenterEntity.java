/*
 * Holds a list of conversation entries plus one assistant flag for the whole response. Each entry
 * describes a group by its id and type. It carries the latest payload, a counter for new payloads,
 * unread and pin flags, and the sender's display data.
 */
package com.selsato.message.m.entity;

import com.selsato.mobile.bean.CreateTimeBean;
import com.selsato.network.entity.BooleanEntity;
import com.synera.b_applib.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName MessageCenterEntity
 */
public class MessageCenterEntity extends BaseEntity {
    public List<DataBean> data;

    /**
     * A BooleanEntity, distinct from the per-entry boolean of the same name.
     */
    public BooleanEntity isAssistant;

    /**
     * Serializable, and its payload is a PayLoadBean, which is also Serializable.
     */
    public static class DataBean implements Serializable {
        public String messageId;
        public int groupId;
        public int groupType;

        public int payloadType;
        public PayLoadBean payload;

        public int newPayloadNumber;

        public CreateTimeBean createTime;
        public boolean officialFlag;
        public int level;
        public String nickname;
        public int unreadCount;
        public boolean topFlag;
        public List<String> photoFile;
        public boolean isAssistant;
    }
}
