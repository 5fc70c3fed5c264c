/*
 * Receives JPush callbacks. Custom messages are rebroadcast inside the app, but only while it is
 * in the foreground. Opening a notification starts the main activity with the notification's title
 * and content. Tag, tag-check, alias and mobile-number results go to JPushHelper and then to the
 * base class. The remaining callbacks log, and onNotificationSettingsCheck also calls the base.
 */
package com.selsato.mobile.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.AppUtils;
import com.selsato.mobile.SelsatoApplication;

import app.mobile.core.push.JPushHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 继承JPushMessageReceiver,重写父类的方法
 *
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        // A message arriving while the app is in the background is dropped here, not stored or
        // shown.
        if (AppUtils.isAppForeground()) {
            String message = customMessage.message;
            String extras = customMessage.extra;
            // Sent through LocalBroadcastManager, so only receivers registered in this process for
            // this exact action string get it.
            Intent msgIntent = new Intent("com.selsato.mobile.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
            // Null, empty or whitespace-only extras are skipped. For example, "  " trims to length
            // 0.
            if (!(extras == null || extras.length() == 0 || extras.trim().length() == 0)) {
                try {
                    // Extras are attached only when they parse as a JSON object with at least one
                    // key. "{}" is left out, and malformed text or an array throws JSONException,
                    // which is ignored. The message itself is broadcast either way.
                    JSONObject jsonObject = new JSONObject(extras);
                    if (jsonObject.length() > 0) {
                        // The raw extras string is attached, not the parsed object.
                        msgIntent.putExtra("extras", extras);
                    }
                } catch (JSONException e) {

                }

            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }


    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage);

        try {
            // The target class name comes from the SelsatoApplication.MAIN_ACTIVITY constant
            // rather than a class reference.
            Intent mainIntent = new Intent().setClassName(context, SelsatoApplication.MAIN_ACTIVITY);
            Bundle bundle = new Bundle();
            // Title and content travel under these literal keys, so the main activity must read
            // the same strings.
            bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", notificationMessage.notificationTitle);
            bundle.putString("cn.jpush.android.ALERT", notificationMessage.notificationContent);
            mainIntent.putExtras(bundle);
            // NEW_TASK is required to start an activity from a receiver's non-activity context.
            // CLEAR_TOP reuses an existing instance and finishes any activities above it.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Any failure, such as the class not resolving, is caught and ignored, so the tap then
            // opens nothing.
            context.startActivity(mainIntent);
        } catch (Throwable throwable) {

        }

    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        // 开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            // Without the extra no button can be matched, so the method returns after logging.
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Exact equals matching: only my_extra1, my_extra2 and my_extra3 have branches, anything
        // else reaches the undefined branch, and every branch only logs.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onRegister(Context context, String registrationID) {
        // The registration ID is only logged, not stored or forwarded.
        Log.e(TAG, "[onRegister] " + registrationID);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // 调用 JPush 接口后的返回信息
        JPushHelper.getInstance().onTagResult(context, jPushMessage);
        // JPushHelper handles the result before the base implementation, and the alias, tag-check
        // and mobile-number callbacks keep the same order.
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // 调用 JPush 接口后的返回信息
        JPushHelper.getInstance().onCheckTagResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // 调用 JPush 接口后的返回信息
        JPushHelper.getInstance().onAliasResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        // 调用 JPush 接口后的返回信息
        JPushHelper.getInstance().onMobileNumberResult(context, jPushMessage);

        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // Here the base call comes before the log, the opposite of the operator-result callbacks
        // above.
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] " + "isOn:" + isOn + ",source:" + source);
    }

}
