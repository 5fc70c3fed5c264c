/*
 * Opens AutoLoginActivity against the test server, clicks the consent dialog's buttons found by
 * their labels, and checks the AGREE_UM_SDK flag and what the screen does next. Agreeing leads
 * through a second confirmation to the main activity, with the start screen finishing. Declining
 * shows a second notice, whose quit button finishes without storing consent.
 */
package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.selsato.mobile.R;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.start.Screen;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;


/** The start screen's privacy consent; a guest then reaches the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginActivityTest extends ServerTestBase {

    /** Runs the main looper on (the start waits 1.5 s); returns the activity the app started. */
    private Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Up to 100 rounds of 100 ms simulated and 20 ms real time, 10 s simulated in all and well
        // past the 1.5 s wait; returns null if nothing starts.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Reads the application's queue of started activities, not one activity's.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private void click(AutoLoginActivity activity, int text) {
        String label = activity.getString(text);
        View v = Screen.find(activity, label);
        // The label is the failure message, so a missing button is named by its text.
        assertNotNull(label, v);
        Screen.click(v);
        // Runs the work the click queued before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void guestAgreesAndReachesTheMainScreen() throws Exception {
        AutoLoginActivity activity = open(AutoLoginActivity.class);
        assertNotNull(Screen.find(activity, activity.getString(R.string.welcome_to_new)));

        click(activity, R.string.consenting);
        assertTrue(SharedPreferencesUtil.getIsAgreeBoolean(activity, "AGREE_UM_SDK", false));
        // Agreeing takes a second confirmation before the start goes on.
        click(activity, R.string.re_agree_tips);

        Intent next = nextStarted();
        assertEquals(SelsatoApplication.MAIN_ACTIVITY, next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quitAfterDecliningClosesWithoutConsent() throws Exception {
        AutoLoginActivity activity = open(AutoLoginActivity.class);
        click(activity, R.string.not_consenting);
        assertNotNull(Screen.find(activity, activity.getString(R.string.under_read_private)));

        click(activity, R.string.just_quit_app);
        assertTrue(activity.isFinishing());
        // The default is false, so a flag that was never written counts as no consent.
        assertFalse(SharedPreferencesUtil.getIsAgreeBoolean(activity, "AGREE_UM_SDK", false));
    }
}
