/*
 * Runs a local Server and points the app's network layer at it through ServerRedirect's system
 * property. It stores a token that server does not know, with the logged-in flag set. One test
 * makes a real balance request, waits for the 401 failure, and checks that the session is cleared
 * and the main screen opens toward login without the dialog flag. The other passes a status string
 * to LogoutUtil.checkStatus and expects the same logout, with SHOW_DIALOG set.
 */
package com.selsato.mobile.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.selsato.main.m.MainRemoteDataSource;
import com.selsato.mobile.ActivityStackManager;
import com.selsato.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.network.ServerRedirect;
import callback.TaskCallback;

/** The answers that end the session: a token the server rejects, a login on another device. */
@RunWith(RobolectricTestRunner.class)
public class LogoutUtilTest {
    private Server server;
    private Application app;
    /**
     * Set by the request callback and polled by the test; it stays null until the failure arrives.
     */
    private String failure;

    @Before
    public void setUp() throws Exception {
        server = new Server().start();
        // Must be set before any request so that the calls reach the local server.
        System.setProperty(ServerRedirect.PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.putBoolean(app, "ALREADY_LOGIN", true);
        ActivityStackManager.saveToken(app, "bearer", "a-token-the-server-does-not-know");
    }

    @After
    public void tearDown() {
        // Clears the redirect and ActivityStackManager's stored session so the next test starts
        // without them.
        System.clearProperty(ServerRedirect.PROPERTY);
        ActivityStackManager.clear();
        server.stop();
    }

    @Test
    public void anInvalidTokenLogsOut() {
        new MainRemoteDataSource().getUserBalances("0086-13800138000", new TaskCallback() {
            @Override
            public void onTaskLoaded(Object o) {
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                failure = msg;
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (failure == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
        assertTrue(failure.contains("HTTP 401"));
        assertEquals("", ActivityStackManager.getAccessToken());
        assertFalse(SharedPreferencesUtil.getBoolean(app, "ALREADY_LOGIN", false));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals("com.selsato.main.v.MainActivityNew", main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("MAIN_TO_LOGIN", false));
        // The default here is true, so the assertion passes only when the extra is set to false.
        assertFalse(main.getBooleanExtra("SHOW_DIALOG", true));
    }

    @Test
    public void aLoginOnAnotherDeviceLogsOutWithTheNotice() {
        // No request is made; the status string itself drives the logout.
        LogoutUtil.checkStatus("invalid token && tips");
        assertEquals("", ActivityStackManager.getAccessToken());
        Intent main = shadowOf(app).getNextStartedActivity();
        assertNotNull(main);
        assertTrue(main.getBooleanExtra("MAIN_TO_LOGIN", false));
        // Here the default is false, so the assertion passes only when SHOW_DIALOG is set to true.
        assertTrue(main.getBooleanExtra("SHOW_DIALOG", false));
    }
}
