/*
 * Holds a list of individual messages in a group. Each message carries its payload and sender
 * details. MessageSendEntity reuses this entry type for the messages a send returns.
 */
package com.selsato.message.m.entity;

import com.selsato.mobile.bean.CreateTimeBean;
import com.synera.b_applib.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName MessageRecordEntity
 */
public class MessageRecordEntity extends BaseEntity {
    public List<DataBean> data;

    /**
     * Has no groupType or unreadCount, unlike MessageCenterEntity.DataBean.
     */
    public static class DataBean implements Serializable {

        public String messageId;
        public int groupId;
        public int payloadType;
        public PayLoadBean payload;

        public CreateTimeBean createTime;
        public String position;
        public boolean officialFlag;
        public int level;
        public String groupNickname;
        public String nickname;
        public String userCode;
        /**
         * A plain array here, while MessageCenterEntity keeps photoFile as a List.
         */
        public String[] photoFile;
    }
}
