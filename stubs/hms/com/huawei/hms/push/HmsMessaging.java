// Stand-in for HMS Push (com.huawei.hms, not served; no token, push delivers nothing): topic subscriptions; each one fails, as there is no HMS here.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class HmsMessaging {
    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public Task<Void> subscribe(String topic) {
        return Task.forException(new ApiException(907135000, "HMS is not available"));
    }

    public Task<Void> unsubscribe(String topic) {
        return Task.forException(new ApiException(907135000, "HMS is not available"));
    }
}
