/*
 * Robolectric tests of logging out from SettingsActivity. A logged-in user taps logout and
 * confirms the dialog; the main screen is started and the login flag, saved user name and access
 * token are cleared. A guest sees no logout button at all.
 */
package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.selsato.mobile.ActivityStackManager;
import com.selsato.mobile.R;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.server.State;
import com.selsato.start.Screen;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Logging out from the settings: the account's data is cleared and the main screen opens for a guest. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest extends ServerTestBase {

    @Test
    public void logOut() {
        State.User u = account("13800000081", "abc123");
        loggedIn(u);
        SettingsActivity a = open(SettingsActivity.class);
        View logout = a.findViewById(R.id.btn_Logout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        tap(logout);
        // The confirmation dialog's OK view is found by its text and clicked to carry out the
        // logout.
        Screen.click(Screen.find(a, a.getString(R.string.ok)));
        // Runs the main looper's pending work so the logout finishes before the checks below.
        ShadowLooper.idleMainLooper();
        assertEquals(SelsatoApplication.MAIN_ACTIVITY, shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SharedPreferencesUtil.getBoolean(a, "ALREADY_LOGIN", false));
        assertEquals("", SharedPreferencesUtil.getStringSp(a, "USER_NAME", ""));
        assertEquals("", ActivityStackManager.getAccessToken());
    }

    @Test
    public void aGuestHasNoLogout() {
        SettingsActivity a = open(SettingsActivity.class);
        assertEquals(View.GONE, a.findViewById(R.id.btn_Logout).getVisibility());
    }
}
