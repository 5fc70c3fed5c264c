/*
 * Starts a fresh local Server for each test, points the app at it through the ServerRedirect
 * system property, seeds a logged-in session (flag, user code and bearer token) in shared
 * preferences, then calls checkToken and pumps the Robolectric main looper until an activity
 * starts. With a token the server issued, the test expects the main activity, the login flag kept,
 * a check_token request answered 200 and a STOMP connection for that user. With an unknown token,
 * it expects the main activity too, but with the flag cleared and an empty access token. setUp and
 * tearDown bracket every test, so neither the property nor the server outlives it.
 */
package com.selsato.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.server.Server;
import com.selsato.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import app.network.ServerRedirect;

/** The start's token check: the stored token goes to the server; a bad one logs the user out. */
@RunWith(RobolectricTestRunner.class)
public class SelsatoApplicationTest {
    /**
     * Created and started in setUp and stopped in tearDown, so each test talks to its own server
     * state.
     */
    private Server server;
    private SelsatoApplication app;

    @Before
    public void setUp() throws Exception {
        server = new Server().start();
        // Set before any request is made, so the app's calls reach this server's url; tearDown
        // clears it again.
        System.setProperty(ServerRedirect.PROPERTY, server.url());
        app = (SelsatoApplication) RuntimeEnvironment.getApplication();
        resetPreferenceCache();
    }

    /** SharedPreferencesUtil keeps the files of the first caller in static fields; each test has new ones. */
    public static void resetPreferenceCache() throws IllegalAccessException {
        for (Field f : SharedPreferencesUtil.class.getDeclaredFields()) {
            // Compares the declared type exactly, so only fields typed SharedPreferences are
            // cleared and static fields of any other type keep their values.
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == SharedPreferences.class) {
                // The fields may be private; the null receiver in set works because they are
                // static.
                f.setAccessible(true);
                f.set(null, null);
            }
        }
    }

    @After
    public void tearDown() {
        System.clearProperty(ServerRedirect.PROPERTY);
        server.stop();
    }

    /**
     * Registers the user on the server, then writes the flag, user code and token the start check
     * reads; a null token means a real one, the first of the pair issueTokens returns, while any
     * other string is stored as given.
     */
    private State.User logIn(String token) {
        State.User u = server.state().register("0086-13800000001", "secret1", "Tester");
        SharedPreferencesUtil.putBoolean(app, "ALREADY_LOGIN", true);
        SharedPreferencesUtil.putStringSp(app, "SELSATO_NUM", u.userCode);
        ActivityStackManager.saveToken(app, "bearer", token == null ? server.state().issueTokens(u)[0] : token);
        return u;
    }

    /** Runs the main looper while the server answers; returns the activity the app then started. */
    private Intent checkTokenAndWait() throws InterruptedException {
        app.checkToken();
        // Up to 100 rounds, each advancing the looper 50 ms and then sleeping 20 ms of real time
        // so the server thread can answer; returns null after that, about 5 s simulated and at
        // least 2 s real.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void aValidTokenKeepsTheUserLoggedInAndOpensTheSocket() throws Exception {
        State.User u = logIn(null);
        Intent next = checkTokenAndWait();
        assertNotNull(next);
        assertEquals(SelsatoApplication.MAIN_ACTIVITY, next.getComponent().getClassName());
        assertTrue(SharedPreferencesUtil.getBoolean(app, "ALREADY_LOGIN", false));
        assertTrue(server.requests().toString(), server.requests().toString().contains("check_token -> 200"));
        // The socket connects asynchronously, so this polls up to 100 × 20 ms before the final
        // assertion.
        for (int i = 0; i < 100 && !server.stomp().isConnected(u.userCode); i++) {
            Thread.sleep(20);
        }
        assertTrue(server.stomp().isConnected(u.userCode));
        // Closes the socket before tearDown stops the server.
        app.closeSocket();
    }

    @Test
    public void aBadTokenLogsOut() throws Exception {
        // A string the server never issued, so the check is expected to fail and log the user out.
        logIn("not-a-token");
        Intent next = checkTokenAndWait();
        assertNotNull(next);
        assertEquals(SelsatoApplication.MAIN_ACTIVITY, next.getComponent().getClassName());
        assertFalse(SharedPreferencesUtil.getBoolean(app, "ALREADY_LOGIN", false));
        assertEquals("", ActivityStackManager.getAccessToken());
    }
}
