/*
 * Calls PushMessageReceiver's callbacks directly with hand-built JPush message objects. A custom
 * message must be forwarded as a local broadcast only while an activity is in the foreground, and
 * an extra of "{}" must arrive without an "extras" value. Opening a notification must start the
 * main activity, with the title and content carried under JPush's extra keys.
 */
package com.selsato.mobile.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selsato.mobile.SelsatoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/** A push handed to the app (JPush delivers nothing by itself here). */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    @Test
    public void aMessageInTheForegroundIsBroadcastAndATapOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Collects every local broadcast with the action the receiver sends, so the test can count
        // and inspect them.
        List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("com.selsato.mobile.MESSAGE_RECEIVED_ACTION"));
        PushMessageReceiver receiver = new PushMessageReceiver();
        CustomMessage message = new CustomMessage();
        message.message = "对局邀请";
        message.extra = "{\"room\":7}";

        // setup() brings an activity to resumed, so the first two messages arrive while the app is
        // in the foreground.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        receiver.onMessage(app, message);
        message.extra = "{}";
        receiver.onMessage(app, message);
        // Once paused and stopped, no activity is visible, so the third message must not be
        // broadcast and the count stays at 2.
        screen.pause().stop();
        receiver.onMessage(app, message);
        // Local broadcasts are delivered through the main looper, so it is idled before the count
        // is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(2, received.size());
        assertEquals("对局邀请", received.get(0).getStringExtra("message"));
        assertEquals("{\"room\":7}", received.get(0).getStringExtra("extras"));
        assertNull(received.get(1).getStringExtra("extras"));

        NotificationMessage notification = new NotificationMessage();
        notification.notificationTitle = "系统通知";
        notification.notificationContent = "新版本已发布";
        receiver.onNotifyMessageOpened(app, notification);
        // The receiver starts the activity from the application context, so the application's
        // shadow records it.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SelsatoApplication.MAIN_ACTIVITY, opened.getComponent().getClassName());
        assertEquals("系统通知", opened.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
        assertEquals("新版本已发布", opened.getStringExtra("cn.jpush.android.ALERT"));
    }
}
