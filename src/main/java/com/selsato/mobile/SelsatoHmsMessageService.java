/*
 * Handles HMS push callbacks. When the push token is refreshed, it subscribes to the fixed topic
 * "ALL" and to a topic named after the app's current version name.
 */
package com.selsato.mobile;

import com.selsato.mobile.utils.ProjectUtil;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import com.selsato.mobile.utils.LogUtil;

import app.push.HuaweiPushHelper;

public class SelsatoHmsMessageService extends HmsMessageService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Incoming messages are only handed to the superclass.
        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        LogUtil.debug("newToken", "token refreshed");
        HuaweiPushHelper.subscribeTopic(this, "ALL");
        HuaweiPushHelper.subscribeTopic(this, ProjectUtil.getVersionName(this));
    }
}
