/*
 * Gives callers one message data source that hands every call straight to a
 * MessageRemoteDataSource, passing the same arguments and callback. It adds no caching, merging or
 * local storage. The remote source is created in the constructor from the caller's lifecycle
 * provider, so each repository owns one remote source bound to that lifecycle.
 */
package com.selsato.message.m;

import com.selsato.message.m.entity.PayLoadBean;
import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

import java.util.List;

public class MessageRepository implements MessageDataSource {

    /**
     * Typed as the interface, assigned only in the constructor and not replaced afterwards.
     */
    private MessageDataSource remoteDataSource;

    public MessageRepository(LifecycleProvider lifecycleProvider) {
        remoteDataSource = new MessageRemoteDataSource(lifecycleProvider);
    }

    @Override
    public void createChat(String userCode, String groupName, int groupType, String groupNotice, TaskCallback taskCallback) {
        remoteDataSource.createChat(userCode, groupName, groupType, groupNotice, taskCallback);
    }

    @Override
    public void getMessageUnread(String userCode, TaskCallback taskCallback) {
        remoteDataSource.getMessageUnread(userCode, taskCallback);
    }

    @Override
    public void getMessageCenter(String userCode, String messageId, Boolean pageDownFlag,boolean isLoadMore,int size, TaskCallback taskCallback) {
        // isLoadMore is forwarded untouched, so whether the assistant flag is merged into the list
        // is decided entirely by the remote source.
        remoteDataSource.getMessageCenter(userCode, messageId, pageDownFlag,isLoadMore,size, taskCallback);
    }

    @Override
    public void getMessageRecord(int groupId, String messageId, String userCode, boolean pageDownFlag, int size, TaskCallback taskCallback) {
        remoteDataSource.getMessageRecord(groupId, messageId, userCode, pageDownFlag, size, taskCallback);
    }

    @Override
    public void assistant(String userCode, TaskCallback taskCallback) {
        remoteDataSource.assistant(userCode, taskCallback);
    }

    @Override
    public void getShortCut(String shotCutType, TaskCallback taskCallback) {
        remoteDataSource.getShortCut(shotCutType, taskCallback);
    }

    @Override
    public void setMessageTop(String userCode, int groupId, TaskCallback taskCallback) {
        remoteDataSource.setMessageTop(userCode, groupId, taskCallback);
    }

    @Override
    public void setMessageUnTop(String userCode, int groupId, TaskCallback taskCallback) {
        remoteDataSource.setMessageUnTop(userCode, groupId, taskCallback);
    }

    @Override
    public void setMessageAvoidBother(String userCode, int groupId, boolean noticeFlag, TaskCallback taskCallback) {
        remoteDataSource.setMessageAvoidBother(userCode, groupId, noticeFlag, taskCallback);
    }

    @Override
    public void sendMessage(String userCode, int groupId, PayLoadBean payloadBean, int payloadType, TaskCallback taskCallback) {
        remoteDataSource.sendMessage(userCode, groupId, payloadBean, payloadType, taskCallback);
    }

    @Override
    public void sendPicturesMsg(String userCode, String groupId, List<String> filePath, TaskCallback callback) {
        // filePath is passed as is, so a null list fails inside the remote source, before any
        // request is sent.
        remoteDataSource.sendPicturesMsg(userCode, groupId, filePath, callback);
    }
}
