package com.selsato.testing;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selsato.mobile.ActivityStackManager;
import com.selsato.mobile.SelsatoApplicationTest;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.server.Server;
import com.selsato.server.State;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.network.ServerRedirect;

/**
 * A test with the stand-in server running and the app pointed at it (a fresh server, fresh
 * preferences and no token for each test), and the steps a user takes on a screen: start it with
 * its opener's intent, type, tap, and wait while the server answers.
 */
public abstract class ServerTestBase {
    protected Server server;
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new Server().start();
        System.setProperty(ServerRedirect.PROPERTY, server.url());
        SelsatoApplicationTest.resetPreferenceCache();
        ActivityStackManager.clear();
        // the double-tap guard's last time is static: a click of the test before (on its own clock) must not swallow this test's first
        org.robolectric.util.ReflectionHelpers.setStaticField(com.selsato.mobile.utils.BaseUtils.class, "lastClickTime", 0L);
        // so must the picker's (a gallery opened by the test before would refuse this test's first)
        org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.tools.DoubleUtils.class, "lastClickTime", 0L);
    }

    @After
    public void stopServer() {
        // Screens left open would count as the app in the foreground for the tests that follow (blankj's ActivityUtils keeps them).
        for (org.robolectric.android.controller.ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed
            }
        }
        com.selsato.mobile.SelsatoApplication.getAppInstance().closeSocket();
        System.clearProperty(ServerRedirect.PROPERTY);
        ActivityStackManager.clear();
        server.stop();
        // the crash SDK the app starts (Bugly) takes the JVM's default handler and ends the process on any stray error: the next tests would not run
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    protected State state() {
        return server.state();
    }

    /** An account on the server: "0086-" + phone with the password. */
    protected State.User account(String phone, String password) {
        return state().register("0086-" + phone, password, "Tester");
    }

    /** The app as after a login of this account: the preferences the login screens write and a valid token. */
    protected void loggedIn(State.User u) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.putBoolean(app, "ALREADY_LOGIN", true);
        SharedPreferencesUtil.putStringSp(app, "USER_NAME", u.username);
        SharedPreferencesUtil.putStringSp(app, "SELSATO_NUM", u.userCode);
        SharedPreferencesUtil.putStringSp(app, "GLOBAL_CODE", "86");
        ActivityStackManager.saveToken(app, "bearer", state().issueTokens(u)[0]);
    }

    /** Starts the activity as its opener does (created, started, resumed, visible). */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        ShadowLooper.idleMainLooper();
        return c.get();
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    protected void type(TextView field, String text) {
        field.setText(text);
        ShadowLooper.idleMainLooper();
    }

    protected void tap(View v) {
        // a test's taps are single taps: the app's double-tap guard (BaseUtils, on the wall clock) must not take two quick taps of a fast test for one
        org.robolectric.util.ReflectionHelpers.setStaticField(com.selsato.mobile.utils.BaseUtils.class, "lastClickTime", 0L);
        // the user waits while a loading spinner covers the screen (the server's answer closes it)
        waitFor("the loading over " + v + " to close", () -> !(com.selsato.start.Screen.dialogOver(v) instanceof com.selsato.mobile.custom.LoadingDialog));
        // as a phone's tap (Screen.click): a disabled or unclickable control, or one under a dialog, fails the test
        assertTrue("no listener: " + v, com.selsato.start.Screen.click(v));
        ShadowLooper.idleMainLooper();
    }

    /** Taps a row of a list (e.g. a list dialog's), laid out at a phone's width as its window would lay it out. */
    protected void tapRow(android.widget.ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        tap(list.getChildAt(position - list.getFirstVisiblePosition()));
    }

    /** Runs the main looper until the condition holds (the server answers on OkHttp's threads); fails after 10 s. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; server saw " + server.requests());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the last toast shown (blankj's ToastUtils puts it in a view of its own), or null. */
    /** The view under v that shows exactly this text, or null. */
    protected static View withText(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    protected static String toast() {
        ShadowLooper.idleMainLooper();
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : textIn(t.getView());
    }

    private static String textIn(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                String s = textIn(g.getChildAt(i));
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }
}
