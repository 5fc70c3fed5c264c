/*
 * Declares the calls the message module makes to a data source: creating group chats, counting
 * unread messages, loading paged message lists and records, looking up the assistant and
 * shortcuts, pinning, unpinning and muting groups, and sending text or picture messages. No method
 * returns a value; each reports its outcome later through the TaskCallback it is given.
 */
package com.selsato.message.m;

import com.selsato.message.m.entity.PayLoadBean;

import callback.TaskCallback;

import java.util.List;

interface MessageDataSource {
    // 创建群聊
    void createChat(String userCode, String groupName, int groupType, String groupNotice, TaskCallback taskCallback);

    // 获取未读消息数量
    void getMessageUnread(String userCode, TaskCallback taskCallback);

    // 获取消息列表
    void getMessageCenter(String userCode, String messageId, Boolean pageDownFlag,boolean isLoadMore,int size, TaskCallback taskCallback);

    // 获取消息记录
    void getMessageRecord(int groupId, String messageId, String userCode, boolean pageDownFlag, int size, TaskCallback taskCallback);

    // 获取小助手信息
    void assistant(String userCode, TaskCallback taskCallback);

    // 快捷指令
    void getShortCut(String shotCutType, TaskCallback taskCallback);

    // 设置消息置顶
    void setMessageTop(String userCode, int groupId, TaskCallback taskCallback);

    // 撤回置顶
    void setMessageUnTop(String userCode, int groupId, TaskCallback taskCallback);

    // 消息免打扰
    void setMessageAvoidBother(String userCode, int groupId, boolean noticeFlag, TaskCallback taskCallback);

    /**
     * Sends one message built from payloadBean, with payloadType passed alongside it unchanged.
     */
    void sendMessage(String userCode, int groupId, PayLoadBean payloadBean, int payloadType, TaskCallback taskCallback);

    // 发送图片
    void sendPicturesMsg(String userCode, String groupId, List<String> filePath, TaskCallback callback);
}
