/*
 * Ends the signed-in session: both paths close the application's socket, clear shared preferences
 * and reset the token, then move the user off the current screens unless the login activity is
 * already on top. checkStatus acts only when the error text matches a token or permission failure,
 * and it starts the main activity at once. logOut2 always acts and starts the login activity when
 * its timer fires.
 */
package com.selsato.mobile.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.timer.TimerManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.ActivityStackManager;

public class LogoutUtil {

    /**
     * Matching is exact and case sensitive, except for the contained text HTTP 401. For example,
     * "invalid token" triggers, "Invalid token" does not, and "HTTP 401 Unauthorized" does.
     */
    public static void checkStatus(String msgError) {
        final SelsatoApplication application = SelsatoApplication.getAppInstance();
        if (msgError == null || "".equals(msgError)) {
            return;
        }
        Log.i("test-connect-state", "  checkStatus inside msgError:" + msgError);
        if (msgError.equals("invalid token") || msgError.equals("permission denied") || msgError.equals("invalid token && tips") || (msgError.contains("HTTP 401"))) {
            //token过期直接关闭，并跳转到首页
            application.closeSocket();
            SharedPreferencesUtil.clearSp(application);
            ActivityStackManager.resetToken();
            if (ActivityUtils.getTopActivity() != null && "com.selsato.mobile.activity.LoginActivity".equals(ActivityUtils.getTopActivity().getClass().getName())) {
                return;
            }
            Intent intent = new Intent().setClassName(application, "com.selsato.main.v.MainActivityNew");
            // CLEAR_TASK together with NEW_TASK replaces the existing task. NEW_TASK is also
            // needed because the start comes from the application rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("MAIN_TO_LOGIN", true);
            intent.putExtra("SHOW_DIALOG", msgError.equals("invalid token && tips"));
            application.startActivity(intent);
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) activity.finish();
            SharedPreferencesUtil.clearSp(application);
        }
    }


    public static void logOut2() {
        final SelsatoApplication application = SelsatoApplication.getAppInstance();
        //直接关闭并清除数据，延时跳转到登录
        application.closeSocket();
        SharedPreferencesUtil.clearSp(application);
        ActivityStackManager.resetToken();
        TimerManager manager = new TimerManager();
        // The login-screen check runs inside the listener, so it reflects the screen on top when
        // the timer fires, not when logOut2 was called.
        manager.scheduleTimeout(null, 10101, 1000L, new TimerManager.TimerListener() {
            @Override
            public void handMsg(int timerId) {
                if (ActivityUtils.getTopActivity() != null && "com.selsato.mobile.activity.LoginActivity".equals(ActivityUtils.getTopActivity().getClass().getName())) {
                    return;
                }
                Intent intent = new Intent().setClassName(application, "com.selsato.mobile.activity.LoginActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("SHOW_DIALOG", false);
                application.startActivity(intent);
            }
        });
    }
}
