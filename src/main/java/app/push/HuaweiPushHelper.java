/*
 * Registers the device for Huawei push messaging. On devices that DeviceUtils reports as Huawei,
 * it gets an HMS token on a background thread. Once a non-empty token arrives, it subscribes to an
 * ALL topic and to a topic named after the app's version name. Subscription results come back
 * through a completion listener and are only logged, so a failed subscription leaves no trace
 * beyond the log.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.selsato.mobile.utils.DeviceUtils;
import com.selsato.mobile.utils.ProjectUtil;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;

import com.huawei.hmf.tasks.Task;

public abstract class HuaweiPushHelper {

    /**
     * Does nothing on non-Huawei devices, so no token is fetched and no topic is subscribed.
     */
    public static void initHuaweiPush(Context context){
        if (DeviceUtils.isHuawei()) {
            fetchHuaweiToken(context);
        }
    }

    public static void fetchHuaweiToken(Context context) {
        // HMS getToken is a blocking call, so it runs on a new thread rather than on the caller's.
        new Thread() {
            @Override
            public void run() {
                try {
                    String appId = "YOUR_HMS_APP_ID";
                    String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                    // Logs only whether the token is empty, never the token itself.
                    Log.i("huaweiToken", "get token: " + (TextUtils.isEmpty(token) ? "empty" : "ok"));
                    // An empty or null token skips both subscriptions.
                    if (!TextUtils.isEmpty(token)) {
                        subscribeTopic(context, "ALL");
                        subscribeTopic(context, ProjectUtil.getVersionName(context));
                    }
                } catch (ApiException e) {
                    // Only ApiException is caught; the failure is logged and no subscription
                    // happens.
                    Log.e("huaweiToken", "get token failed, " + e);
                }
            }
        }.start();
    }

    public static  void onTopicSubscribeResult(String topic, Task task) {
        // A null task is ignored without logging.
        if (task == null) {
            return;
        } else if (task.isSuccessful()) {
            // Reached when the subscription task completed successfully; the topic is logged.
            Log.i("huaweiToken", "huawei subscribe Complete 886 " + topic);
        } else {
            Log.e("huaweiToken", "huawei subscribe failed: 886 ret=" + task.getException().getMessage());
        }
    }

    public static void subscribeTopic(Context context, String topic) {
        // Logs the topic before subscribing, so the log shows each attempt even if the
        // subscription later fails.
        Log.d("huaweiToken","huawei topic, " + topic);
        try {
            // The listener fires later with the subscription task, which onTopicSubscribeResult
            // logs as success or failure.
            HmsMessaging.getInstance(context).subscribe(topic).addOnCompleteListener(task -> {
                onTopicSubscribeResult(topic, task);
            });
        } catch (Exception e) {
            // Any exception thrown while starting the subscription is logged here rather than
            // passed to the caller.
            Log.e("huaweiToken", "huawei subscribe failed: 886 exception=" + e.getMessage());
        }
    }

}
