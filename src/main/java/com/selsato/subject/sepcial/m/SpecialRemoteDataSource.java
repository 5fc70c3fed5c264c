/*
 * Builds a RequestBuilder chain for each SpecialDataSource request against SpecialService, tied to
 * the given lifecycle provider. Success passes the typed entity to callback.onTaskLoaded, and
 * errors forward their code and message to onDataNotAvailable. The first two requests put the
 * category id in the URL path. The paged request sends all its values as query parameters.
 */
package com.selsato.subject.sepcial.m;

import android.text.TextUtils;

import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.synera.t_network.callback.ISuccess;
import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;
import network.RequestBuilder;

import java.util.Map;
import java.util.WeakHashMap;

public class SpecialRemoteDataSource extends LifeDataSource implements SpecialDataSource {

    public SpecialRemoteDataSource(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    @Override
    public void getSpecial(String categoryId, TaskCallback callback) {
        RequestBuilder.create()
                .service(SpecialService.class)
                .lifecycle(lifecycleProvider)
                .request((loader, queryMap) -> loader.getSpecial(categoryId,queryMap))
                .success((ISuccess<SpecialEntity>) callback::onTaskLoaded)
                .error((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

    @Override
    public void getSpecialLevelSubject(String categoryId, TaskCallback callback) {
        RequestBuilder.create()
                .service(SpecialService.class)
                .lifecycle(lifecycleProvider)
                .request((loader, queryMap) -> loader.getSpecialLevelSubject(categoryId,queryMap))
                .success((ISuccess<SpecialLevelEntity>) callback::onTaskLoaded)
                .error((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

    @Override
    public void getSpecialSubject(int offset, int pageSize,int categoryId, String level, TaskCallback callback) {
        Map<String, Object> hashMap = new WeakHashMap<>();
        // The caller's offset is sent as "page" without change, so it must use the numbering the
        // server expects.
        hashMap.put("page", offset);
        hashMap.put("size", pageSize);
        hashMap.put("category_id", categoryId);
        // A null or empty level leaves exercise_level_name out, so the request is not filtered by
        // level.
        if (!TextUtils.isEmpty(level)){
            hashMap.put("exercise_level_name", level);
        }
        RequestBuilder.create()
                .service(SpecialService.class)
                .params(hashMap)
                .lifecycle(lifecycleProvider)
                .request((loader, queryMap) -> loader.getSpecialSubject(queryMap))
                .success((ISuccess<SpecialSubjectEntity>) callback::onTaskLoaded)
                .error((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

}
