/*
 * Performs the bonus calls over the network using RequestBuilder and BonusService. Each method
 * configures a request and executes it. The typed response goes to callback.onTaskLoaded, and the
 * error code and message go to callback.onDataNotAvailable, so results arrive through the callback
 * rather than a return value.
 */
package com.selsato.group_home.bonus.m;

import com.blankj.utilcode.util.ObjectUtils;
import com.selsato.group_home.bonus.m.entity.BonusEntity;
import com.selsato.group_home.bonus.m.entity.BonusReceiveEntity;
import com.selsato.group_home.bonus.m.entity.BonusRegisterEntity;
import com.selsato.group_home.bonus.m.entity.BonusRegisterReceiveEntity;
import com.synera.t_network.callback.ISuccess;

import network.RequestBuilder;

import callback.TaskCallback;

import java.util.Map;
import java.util.WeakHashMap;

public class BonusRemoteDataSource implements BonusDataSource {
    @Override
    public void getBonus(TaskCallback callback) {
        // Sends version=1 as a parameter on the task list request.
        RequestBuilder.create()
                .service(BonusService.class)
                .param("version", 1)
                .request((bonusService, params) -> bonusService.getBonus(params))
                .success((ISuccess<BonusEntity>) callback::onTaskLoaded)
                .error((errorValue, errorMsg) -> callback.onDataNotAvailable(errorValue, errorMsg))
                .build()
                .execute();
    }

    @Override
    public void getRegisterBonus(TaskCallback callback) {
        RequestBuilder.create()
                .service(BonusService.class)
                .request((bonusService, params) -> bonusService.getRegisterBonus(params))
                .success((ISuccess<BonusRegisterEntity>) callback::onTaskLoaded)
                .error((errorValue, errorMsg) -> callback.onDataNotAvailable(errorValue, errorMsg))
                .build()
                .execute();
    }

    @Override
    public void receiveBonus(Object taskId, Object contextId, TaskCallback callback) {
        // Only non-empty ids are added, as judged by ObjectUtils.isEmpty (null, empty strings,
        // empty collections and the like). An absent id is left out of the form instead of being
        // sent blank, and when both ids are empty the form carries no fields.
        Map<String, Object> map = new WeakHashMap<>();
        if (!ObjectUtils.isEmpty(taskId)) {
            map.put("task_ids", taskId);
        }
        if (!ObjectUtils.isEmpty(contextId)) {
            map.put("context_id", contextId);
        }
        RequestBuilder.create()
                .service(BonusService.class)
                .params(map)
                .request((bonusService, params) -> bonusService.receiveBonus(params))
                .success((ISuccess<BonusReceiveEntity>) callback::onTaskLoaded)
                .error((errorValue, errorMsg) -> callback.onDataNotAvailable(errorValue, errorMsg))
                .build()
                .execute();
    }

    @Override
    public void receiveRegisterBonus(Object activityId, TaskCallback callback) {
        // activityId goes into the URL path, and the builder's params are not passed to the
        // service.
        RequestBuilder.create()
                .service(BonusService.class)
                .request((bonusService, params) -> bonusService.receiveRegisterBonus(activityId))
                .success((ISuccess<BonusRegisterReceiveEntity>) callback::onTaskLoaded)
                .error((errorValue, errorMsg) -> callback.onDataNotAvailable(errorValue, errorMsg))
                .build()
                .execute();
    }
}
