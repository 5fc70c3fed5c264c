/*
 * Carries out each message data source call against the remote chat API declared in
 * MessageService. Arguments become path values, query or form parameters, a JSON body or multipart
 * parts. Most calls go through RequestBuilder with the shared lifecycleProvider, then route the
 * typed result to taskCallback.onTaskLoaded and any error code and message to onDataNotAvailable.
 * getMessageCenter instead builds RxJava observables itself. When isLoadMore is set, it zips the
 * assistant request in with the list and binds the subscription to the lifecycle directly.
 */
package com.selsato.message.m;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.message.m.entity.CreateChatEntity;
import com.selsato.message.m.entity.MessageCenterEntity;
import com.selsato.message.m.entity.MessageRecordEntity;
import com.selsato.message.m.entity.MessageSendEntity;
import com.selsato.message.m.entity.PayLoadBean;
import com.selsato.message.m.entity.ShortCutEntity;
import com.selsato.mobile.utils.BitmapUtil;
import com.selsato.network.entity.BooleanEntity;
import com.selsato.network.entity.IntegerEntity;
import com.selsato.network.entity.StringEntity;
import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.synera.t_network.callback.ISuccess;
import com.trello.rxlifecycle4.LifecycleProvider;

import app.network.ResultMapper;

import network.RequestBuilder;

import io.reactivex.rxjava3.schedulers.Schedulers;

import callback.TaskCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import observer.BaseObserver;

public class MessageRemoteDataSource extends LifeDataSource implements MessageDataSource {

    /**
     * The provider goes to LifeDataSource, and every request below uses its lifecycleProvider to
     * tie itself to the owner's lifecycle.
     */
    public MessageRemoteDataSource(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    @Override
    public void createChat(String userCode, String groupName, int groupType, String groupNotice, TaskCallback taskCallback) {
        // groupName and groupNotice are left out of the JSON when null or empty rather than sent
        // blank, while groupType is always included, even when it is 0.
        JSONObject object = new JSONObject();
        if (!TextUtils.isEmpty(groupName)) {
            object.put("groupName", groupName);
        }
        object.put("groupType", groupType);
        if (!TextUtils.isEmpty(groupNotice)) {
            object.put("groupNotice", groupNotice);
        }
        // userCode fills the URL path and the JSON object becomes the request body. The method
        // reference cast to ISuccess<CreateChatEntity> declares the result type handed to
        // onTaskLoaded.
        RequestBuilder.create()
                .service(MessageService.class)
                .lifecycle(lifecycleProvider)
                .request((service, params) -> service.createChat(userCode, object))
                .success((ISuccess<CreateChatEntity>) taskCallback::onTaskLoaded)
                .error((code, msg) -> {
                    taskCallback.onDataNotAvailable(code, msg);
                }).build()
                .execute();
    }

    @Override
    public void getMessageUnread(String userCode, TaskCallback taskCallback) {
        // userCode is sent twice: as the user_code query parameter collected in params, and as the
        // path segment of the count endpoint.
        RequestBuilder.create()
                .service(MessageService.class)
                .param("user_code", userCode)
                .lifecycle(lifecycleProvider)
                .request((service, params) -> service.getMessageUnread(userCode, params))
                .success((ISuccess<IntegerEntity>) taskCallback::onTaskLoaded)
                .error((code, msg) -> {
                    taskCallback.onDataNotAvailable(code, msg);
                }).build()
                .execute();
    }

    @Override
    public void getMessageCenter(String userCode, String messageId, Boolean pageDownFlag,boolean isLoadMore,int size, TaskCallback taskCallback) {
        // Only a non-empty user code, a non-empty message id and a non-null page direction become
        // query parameters, so a request with no message_id can be made. isLoadMore is not sent
        // and only chooses which branch below runs.
        WeakHashMap<String, Object> paramsMap = new WeakHashMap<>();
        if (!TextUtils.isEmpty(userCode)) {
            paramsMap.put("user_code", userCode);
        }
        if (!TextUtils.isEmpty(messageId)) {
            paramsMap.put("message_id", messageId);
        }
        if (pageDownFlag != null) {
            paramsMap.put("page_down_flag", pageDownFlag);
        }

        // Building the request inside just("").flatMap defers it until subscription, so it is
        // created on the io scheduler chosen below; both branches subscribe to this same list
        // stream.
        Observable<MessageCenterEntity> chatListObservable = Observable.just("")
                .flatMap(v -> RequestBuilder.create()
                        .service(MessageService.class)
                        .params(paramsMap)
                        .request((service, params) -> service.getMessageCenter(userCode, params))
                        .build()
                        .observable());

        // Without isLoadMore only the list is fetched. The result is delivered on the main thread,
        // and the subscription ends with the lifecycle through bindToLifecycle.
        if (!isLoadMore){
            chatListObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(lifecycleProvider.bindToLifecycle())
                    .subscribe(new BaseObserver<MessageCenterEntity>() {
                        @Override
                        public void onFailure(int code, String msg) {
                            taskCallback.onDataNotAvailable(code, msg);
                        }

                        @Override
                        public void onSuccess(MessageCenterEntity messageCenterEntity) {
                            // Clearing isAssistant means this path never reports an assistant
                            // flag, whatever the parsed response carried.
                            messageCenterEntity.isAssistant = null;
                            taskCallback.onTaskLoaded(messageCenterEntity);
                        }
                    });
        }else {
            // The assistant lookup is deferred the same way and adds no parameters of its own.
            Observable<BooleanEntity> assistantObservable = Observable.just("")
                    .flatMap(v -> RequestBuilder.create()
                            .service(MessageService.class)
                            .request((service, params) -> service.assistant(userCode, params))
                            .build()
                            .observable());

            // 同时请求小助手信息，并合并到消息列表结果中
            Observable.zip(chatListObservable, assistantObservable, (messageCenterEntity, assistantEntity) -> {
                        // The assistant result is attached only when the list has at least one
                        // item; otherwise isAssistant keeps whatever was parsed. For example, an
                        // empty data list with a successful assistant reply is returned without
                        // the flag.
                        if (messageCenterEntity != null && !CollectionUtils.isEmpty(messageCenterEntity.data) && assistantEntity != null) {
                            messageCenterEntity.isAssistant = assistantEntity;
                        }
                        return messageCenterEntity;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(lifecycleProvider.bindToLifecycle())
                    .subscribe(new BaseObserver<MessageCenterEntity>() {
                        // Reached when either the list or the assistant request fails, because zip
                        // errors as soon as one of its sources errors, so no list is delivered
                        // then.
                        @Override
                        public void onFailure(int code, String msg) {
                            taskCallback.onDataNotAvailable(code, msg);
                        }

                        @Override
                        public void onSuccess(MessageCenterEntity messageCenterEntity) {
                            taskCallback.onTaskLoaded(messageCenterEntity);
                        }
                    });
        }
    }

    @Override
    public void getMessageRecord(int groupId, String messageId, String userCode, boolean pageDownFlag, int size, TaskCallback taskCallback) {
        // Every argument is sent as a query parameter, including group_id, which also fills the
        // path, and size, which getMessageCenter does not send.
        RequestBuilder.create()
                .service(MessageService.class)
                .param("user_code", userCode)
                .param("group_id", groupId)
                .param("message_id", messageId)
                .param("size", size)
                .param("page_down_flag", pageDownFlag)
                .lifecycle(lifecycleProvider)
                .request((service, params) -> service.getMessageRecord(groupId, params))
                .success((ISuccess<MessageRecordEntity>) taskCallback::onTaskLoaded)
                .error((code, msg) -> taskCallback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

    @Override
    public void assistant(String userCode, TaskCallback taskCallback) {
        // Fetches the assistant flag alone as a BooleanEntity; getMessageCenter makes the same
        // request when it merges the flag into a list.
        RequestBuilder.create()
                .service(MessageService.class)
                .lifecycle(lifecycleProvider)
                .request((service, params) -> service.assistant(userCode, params))
                .success((ISuccess<BooleanEntity>) taskCallback::onTaskLoaded)
                .error((code, msg) -> {
                    taskCallback.onDataNotAvailable(code, msg);
                }).build()
                .execute();
    }

    @Override
    public void getShortCut(String shotCutType, TaskCallback taskCallback) {
        // shotCutType is used only as the path segment; no query parameters are added.
        RequestBuilder.create()
                .service(MessageService.class)
                .lifecycle(lifecycleProvider)
                .request((service, params) -> service.getShortCut(shotCutType, params))
                .success((ISuccess<ShortCutEntity>) taskCallback::onTaskLoaded)
                .error((code, msg) -> {
                    taskCallback.onDataNotAvailable(code, msg);
                }).build()
                .execute();
    }

    @Override
    public void setMessageTop(String userCode, int groupId, TaskCallback taskCallback) {
        // user_code and group_id go into params, which MessageService sends as form fields, while
        // userCode also fills the path.
        RequestBuilder.create()
                .service(MessageService.class)
                .param("user_code", userCode)
                .param("group_id", groupId)
                .lifecycle(lifecycleProvider)
                .request((service, params) -> service.setMessageTop(userCode, params))
                .success((ISuccess<BooleanEntity>) taskCallback::onTaskLoaded)
                .error((code, msg) -> {
                    taskCallback.onDataNotAvailable(code, msg);
                }).build()
                .execute();
    }

    @Override
    public void setMessageUnTop(String userCode, int groupId, TaskCallback taskCallback) {
        // Same request shape as setMessageTop, sent to the unpin endpoint.
        RequestBuilder.create()
                .service(MessageService.class)
                .param("user_code", userCode)
                .param("group_id", groupId)
                .lifecycle(lifecycleProvider)
                .request((service, params) -> service.setMessageUnTop(userCode, params))
                .success((ISuccess<BooleanEntity>) taskCallback::onTaskLoaded)
                .error((code, msg) -> {
                    taskCallback.onDataNotAvailable(code, msg);
                }).build()
                .execute();
    }

    @Override
    public void setMessageAvoidBother(String userCode, int groupId, boolean noticeFlag, TaskCallback taskCallback) {
        // noticeFlag is sent as the notice_flag form field next to the user and group ids.
        RequestBuilder.create()
                .service(MessageService.class)
                .param("user_code", userCode)
                .param("group_id", groupId)
                .param("notice_flag", noticeFlag)
                .lifecycle(lifecycleProvider)
                .request((service, params) -> service.setMessageAvoidBother(userCode, params))
                .success((ISuccess<BooleanEntity>) taskCallback::onTaskLoaded)
                .error((code, msg) -> {
                    taskCallback.onDataNotAvailable(code, msg);
                }).build()
                .execute();
    }

    @Override
    public void sendMessage(String userCode, int groupId, PayLoadBean payloadBean, int payloadType, TaskCallback taskCallback) {
        // userCode is left out of the body when null or empty. groupId and payloadType are always
        // set, and payloadBean is stored under payload as an object, not as a string.
        JSONObject object = new JSONObject();
        if (!TextUtils.isEmpty(userCode)) {
            object.put("userCode", userCode);
        }
        object.put("groupId", groupId);
        object.put("payloadType", payloadType);
        object.put("payload", payloadBean);
        // No path or query values are used here; everything travels in the JSON body.
        RequestBuilder.create()
                .service(MessageService.class)
                .lifecycle(lifecycleProvider)
                .request((service, params) -> service.sendMessage(object))
                .success((ISuccess<MessageSendEntity>) taskCallback::onTaskLoaded)
                .error((code, msg) -> {
                    taskCallback.onDataNotAvailable(code, msg);
                }).build()
                .execute();
    }

    @Override
    public void sendPicturesMsg(String userCode, String groupId, List<String> filePath, TaskCallback callback) {

        // A null list throws here before any request is made, while an empty list still sends the
        // request with no file parts.
        List<MultipartBody.Part> parts = new ArrayList<>(filePath.size());
        for (String filePath1: filePath) {
            // Each path becomes one part under the files field, named by the full path and
            // labelled image/jpeg whatever the file holds. Its bytes come from
            // BitmapUtil.FileToBytes on the calling thread, before the request starts, so large
            // images make the caller wait for the reads.
            parts.add(MultipartBody.Part.createFormData("files", filePath1, RequestBody.create(BitmapUtil.FileToBytes(filePath1), MediaType.parse("image/jpeg"))));
        }
        // The text fields travel as query parameters because MessageService takes them in a
        // QueryMap, and payloadType is fixed at 112 for this call.
        RequestBuilder.create()
                .service(MessageService.class)
                .param("userCode", userCode)
                .param("groupId", groupId)
                .param("payloadType", 112)
                .lifecycle(lifecycleProvider)
                .request(new ResultMapper<MessageService>() {
                    @Override
                    public Observable map(MessageService service, WeakHashMap<String, Object> params) {
                        // parts is captured from the loop above, so the upload sends exactly the
                        // list built before the request started.
                        return service.sendPicturesMsg(params, parts);
                    }
                })
                .success((ISuccess<StringEntity>) callback::onTaskLoaded)
                .error((code, msg) -> {
                    callback.onDataNotAvailable(code, msg);
                })
                .build()
                .execute();
    }
}
