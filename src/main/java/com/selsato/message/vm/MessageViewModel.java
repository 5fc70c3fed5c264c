/*
 * Loads and publishes the data for the message screens (conversation lists, message history pages,
 * send results and shortcut data) through the public LiveData fields that the UI observes. Most
 * calls go through MessageRepository with a TaskCallback and pass the userCode read at
 * construction. The shortcut path instead builds RxJava requests with RequestBuilder. Failures and
 * empty responses are published as null. loadMessageRecord takes messageLock before each history
 * request and releases it in each callback branch.
 */
package com.selsato.message.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.message.m.MessageRepository;
import com.selsato.message.m.MessageService;
import com.selsato.message.m.entity.MessageCenterEntity;
import com.selsato.message.m.entity.MessageRecordEntity;
import com.selsato.message.m.entity.MessageSendEntity;
import com.selsato.message.m.entity.MsgShortEntity;
import com.selsato.message.m.entity.PayLoadBean;
import com.selsato.message.m.entity.ShortCutEntity;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.network.entity.BooleanEntity;
import com.selsato.network.entity.StringEntity;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.synera.b_applib.livedata.LargeLifecycleLiveData;
import com.synera.t_network.http.CorrCode;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import callback.TaskCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;


import com.selsato.mobile.utils.LogUtil;

import lock.MessageLock;
import observer.BaseObserver;

import network.RequestBuilder;

public class MessageViewModel extends BaseLifeViewModel<ActivityEvent> {
    public MutableLiveData<BooleanEntity> assistantLiveData = new MutableLiveData<>();
    /**
     * Receives conversation-list results only when loadMessageCenter is called with isTab false.
     */
    public LargeLifecycleLiveData<List<MessageCenterEntity.DataBean>> largeMessageCenterLiveData = new LargeLifecycleLiveData<>();
    /**
     * Receives conversation-list results only when loadMessageCenter is called with isTab true.
     */
    public final MutableLiveData<List<MessageCenterEntity.DataBean>> messageCenterLiveData = new MutableLiveData<>();
    public MutableLiveData<List<MessageRecordEntity.DataBean>> recordLiveData = new MutableLiveData<>();
    public MutableLiveData<List<MessageRecordEntity.DataBean>> flaggedRecordLiveData = new MutableLiveData<>();
    public MutableLiveData<MessageSendEntity.DataBean> sendResultLiveData = new MutableLiveData<>();
    public MutableLiveData pendingLiveData = new MutableLiveData<>();
    public MutableLiveData<MsgShortEntity> shortCutLiveData = new MutableLiveData<>();
    public MutableLiveData actionLiveData = new MutableLiveData<>();

    public MessageRepository repository = new MessageRepository(this);
    public final String userCode;
    /**
     * Locked in loadMessageRecord before each history request and unlocked in each of its callback
     * branches.
     */
    public MessageLock messageLock = new MessageLock();
    public MessageLock secondaryLock = new MessageLock();

    public MessageViewModel(@NonNull Application application) {
        super(application);
        // Read once here, so a later change to the stored preference does not reach this instance
        // until a new view model is created.
        userCode = SharedPreferencesUtil.getStringSp(getApplication(), "SELSATO_NUM", "");
    }

    /**
     * Observers of sendResultLiveData get the response's data on success, and null both when the
     * body or its data is missing and when the request fails. They cannot tell these two null
     * cases apart.
     */
    public void sendMessage(int groupId, PayLoadBean payLoadBean, int isSecret) {
        repository.sendMessage(userCode, groupId, payLoadBean, isSecret, new TaskCallback<MessageSendEntity>() {
            @Override
            public void onTaskLoaded(MessageSendEntity messageSendEntity) {

                if (messageSendEntity != null && messageSendEntity.data != null) {
                    sendResultLiveData.postValue(messageSendEntity.data);
                } else {
                    sendResultLiveData.postValue(null);
                }

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                sendResultLiveData.postValue(null);
            }
        });
    }

    public void sendPicturesMessage(String targetId, List messages) {
        repository.sendPicturesMsg(userCode, targetId, messages, new TaskCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity stringEntity) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    /**
     * Success is silent here and in setTop and cancelTop, while a failure shows the server's
     * message as a short toast.
     */
    public void setAvoidBother(int groupId, boolean avoidBother) {
        repository.setMessageAvoidBother(userCode, groupId, avoidBother, new TaskCallback<BooleanEntity>() {
            @Override
            public void onTaskLoaded(BooleanEntity booleanEntity) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public void setTop(int groupId) {
        repository.setMessageTop(userCode, groupId, new TaskCallback<BooleanEntity>() {
            @Override
            public void onTaskLoaded(BooleanEntity booleanEntity) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public void cancelTop(int groupId) {
        repository.setMessageUnTop(userCode, groupId, new TaskCallback<BooleanEntity>() {
            @Override
            public void onTaskLoaded(BooleanEntity booleanEntity) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public MutableLiveData<BooleanEntity> getAssistantLiveData() {
        return assistantLiveData;
    }

    public MutableLiveData<List<MessageCenterEntity.DataBean>> getMessageCenterLiveData() {
        return messageCenterLiveData;
    }

    /**
     * isTab is a boxed Boolean that is unboxed in every branch below, so callers must not pass
     * null. It chooses which of the two list LiveData fields receives the result. For example, a
     * correct, non-empty response with isTab true posts the list to messageCenterLiveData and
     * leaves largeMessageCenterLiveData untouched.
     */
    public void loadMessageCenter(String lable, Boolean isTab, boolean isRefresh, int currentPage) {
        repository.getMessageCenter(userCode, lable, isTab, isRefresh, currentPage, new TaskCallback<MessageCenterEntity>() {
            @Override
            public void onTaskLoaded(MessageCenterEntity messageCenterEntity) {
                // Only a response carrying CODE_CORRECT whose data fails the
                // CollectionUtils.isEmpty check is published. Every other response posts null to
                // the chosen LiveData.
                if (messageCenterEntity != null && messageCenterEntity.code == CorrCode.CODE_CORRECT.code && !CollectionUtils.isEmpty(messageCenterEntity.data)) {
                    if (isTab) {
                        messageCenterLiveData.postValue(messageCenterEntity.data);
                    } else {
                        largeMessageCenterLiveData.postValue(messageCenterEntity.data);
                    }
                    // The assistant flag is updated only on a successful, non-empty load and only
                    // when the response carries one. Otherwise assistantLiveData keeps its
                    // previous value.
                    if (messageCenterEntity.isAssistant != null) {
                        assistantLiveData.postValue(messageCenterEntity.isAssistant);

                    }
                } else {
                    if (isTab) {
                        messageCenterLiveData.postValue(null);
                    } else {
                        largeMessageCenterLiveData.postValue(null);
                    }
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                ToastUtils.showShort(msg);
                if (isTab) {
                    messageCenterLiveData.postValue(null);
                } else {
                    // Unlike the postValue calls elsewhere, setValue delivers synchronously and
                    // must run on the main thread.
                    largeMessageCenterLiveData.setValue(null);
                }
            }
        });
    }

    public MutableLiveData<List<MessageRecordEntity.DataBean>> getRecordLiveData() {
        return recordLiveData;
    }

    /**
     * isCollectPage chooses flaggedRecordLiveData over recordLiveData for the result. All results
     * are delivered with setValue, so the repository callbacks must arrive on the main thread.
     */
    public void loadMessageRecord(int targetId, String messageId, boolean isCollectPage, int maxSize) {
        LogUtil.info("MsgLock", "lastMsgId =  " + messageLock.getLastId() + "  messageId = " + messageId);
        // A call that messageLock rejects returns without posting anything, so observers receive
        // no value for it.
        if (messageLock.isLocked(messageId)) {
            LogUtil.warn("MsgLock", "-----------lock----------------");
            return;
        }
        // The lock is taken before the request starts, so a repeat call for the same id that
        // arrives while this one is pending is turned away by the check above.
        messageLock.lock(messageId);
        repository.getMessageRecord(targetId, messageId, userCode, isCollectPage, maxSize, new TaskCallback<MessageRecordEntity>() {
            @Override
            public void onTaskLoaded(MessageRecordEntity entity) {
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code && !CollectionUtils.isEmpty(entity.data)) {
                    LogUtil.debug("MsgLock", "success lastMsgId =  " + messageLock.getLastId() + "  messageId = " + messageId);
                    // On success the observers run inside setValue before unlock(), so a load they
                    // trigger for the same id still sees the lock held. On the failure paths,
                    // unlock() at 214 comes first.
                    if (isCollectPage) {
                        flaggedRecordLiveData.setValue(entity.data);
                        messageLock.unlock();
                    } else {
                        recordLiveData.setValue(entity.data);
                        messageLock.unlock();
                    }

                } else {
                    messageLock.unlock();
                    LogUtil.debug("MsgLock", "unlock lastMsgId =  " + messageLock.getLastId() + "  messageId = " + messageId);
                    if (isCollectPage) {
                        flaggedRecordLiveData.setValue(null);
                    } else {
                        recordLiveData.setValue(null);
                    }
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // A request failure is published as null, the same as an empty or incorrect
                // response, and then the lock is released.
                LogUtil.debug("MsgLock", "fail lastMsgId =  " + messageLock.getLastId() + "  messageId = " + messageId);
                if (isCollectPage) {
                    flaggedRecordLiveData.setValue(null);
                } else {
                    recordLiveData.setValue(null);
                }
                messageLock.unlock();
            }
        });
    }


    public MutableLiveData<List<MessageRecordEntity.DataBean>> getFlaggedRecordLiveData() {
        return flaggedRecordLiveData;
    }

    public MutableLiveData<MsgShortEntity> getShortCutLiveData() {
        return shortCutLiveData;
    }

    public LargeLifecycleLiveData<List<MessageCenterEntity.DataBean>> getLargeMessageCenterLiveData() {
        return largeMessageCenterLiveData;
    }

    public MutableLiveData<MessageSendEntity.DataBean> getSendResultLiveData() {
        return sendResultLiveData;
    }

    public void loadShortCut(String shortCode, int targetId, String messageId, int maxSize) {
        // The just("").flatMap wrapper postpones building the history request until subscription,
        // which then runs on the io scheduler. The empty string is passed through as v, which the
        // request builder does not use.
        Observable<MessageRecordEntity> messageOb = Observable.just("").flatMap(v -> buildMessageRecordRequest(targetId, messageId, maxSize, v));
        // With no short code, only the history request runs. Its result is wrapped in a
        // MsgShortEntity whose shortEntity is left unset.
        if (TextUtils.isEmpty(shortCode)) {
            messageOb.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<MessageRecordEntity>() {
                        @Override
                        public void onSuccess(MessageRecordEntity messageRecordEntity) {
                            MsgShortEntity entity = new MsgShortEntity();
                            entity.msgEntity = messageRecordEntity;
                            shortCutLiveData.postValue(entity);
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            shortCutLiveData.postValue(null);
                        }
                    });
        } else {
            Observable<ShortCutEntity> shortOb = Observable.just(shortCode)
                    .flatMap(v -> queryShortCut(v));
            // zip emits one combined MsgShortEntity only after both requests have produced a
            // value. An error from either request reaches onFailure and posts null.
            Observable.zip(messageOb, shortOb, MessageViewModel::combineShortEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<MsgShortEntity>() {
                        @Override
                        public void onSuccess(MsgShortEntity msgShortEntity) {
                            shortCutLiveData.postValue(msgShortEntity);
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            shortCutLiveData.postValue(null);
                        }
                    });
        }

    }

    /**
     * targetId is sent twice: as the group_id parameter and as the first argument of the service
     * method. The v argument is not used.
     */
    public final Observable<MessageRecordEntity> buildMessageRecordRequest(int targetId, String maxMessageId, int maxSize, String v) {
        return RequestBuilder.create().service(MessageService.class)
                .param("group_id", targetId)
                .param("user_code", userCode)
                .param("message_id", maxMessageId)
                .param("size", maxSize)
                .request((s, map) -> s.getMessageRecord(targetId, map))
                .build()
                .observable();
    }

    /**
     * Used as the zip combiner in loadShortCut. It pairs the history response with the shortcut
     * response unchanged.
     */
    public static MsgShortEntity combineShortEntity(MessageRecordEntity messageRecordEntity, ShortCutEntity shortCodeEntity) {
        MsgShortEntity entity = new MsgShortEntity();
        entity.msgEntity = messageRecordEntity;
        entity.shortEntity = shortCodeEntity;
        return entity;
    }

    /**
     * Static and independent of userCode, so the shortcut request carries only the short code and
     * whatever RequestBuilder adds.
     */
    public static ObservableSource<ShortCutEntity> queryShortCut(String shortCode) {
        return RequestBuilder.create().service(MessageService.class)
                .request((s, map) -> s.getShortCut(shortCode, map))
                .build()
                .observable();
    }


}
