/*
 * Robolectric tests drive RegisterActivity against the test server of ServerTestBase. fillIn types
 * a phone number, asks for an SMS code, waits until the server state holds the code sent to that
 * number, types it back with a password and nickname, ticks the agreement and confirms. One test
 * checks that a fresh number becomes a server user whose token and user name the app keeps. The
 * other checks that an already registered number is refused and its password left as it was.
 */
package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.selsato.mobile.ActivityStackManager;
import com.selsato.mobile.R;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Registering a phone number with the SMS code the server sent, then logged in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends ServerTestBase {

    private RegisterActivity fillIn(String phone) {
        RegisterActivity a = open(RegisterActivity.class);
        type(a.findViewById(R.id.et_user), phone);
        tap(a.findViewById(R.id.get_sms_code));
        // The code is read back from the server state, so this wait must finish before it is
        // typed; the state keys numbers with the "0086-" prefix, e.g. "0086-13800000021".
        waitFor("the SMS code", () -> state().lastSmsCode("0086-" + phone) != null);
        type(a.findViewById(R.id.et_sms_code), state().lastSmsCode("0086-" + phone));
        type(a.findViewById(R.id.et_password), "abc123");
        type(a.findViewById(R.id.et_nick_name), "新的棋手");
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(true);
        tap(a.findViewById(R.id.btn_confirm));
        return a;
    }

    @Test
    public void aNewNumberIsRegisteredAndLoggedIn() {
        RegisterActivity a = fillIn("13800000021");
        // peek leaves the started intent in place, so the next line can still take it with
        // getNextStartedActivity.
        waitFor("the main screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(SelsatoApplication.MAIN_ACTIVITY, shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        State.User u = state().user("0086-13800000021");
        assertNotNull(u);
        assertEquals("abc123", u.password);
        assertEquals("新的棋手", u.nickname);
        // The access token the app now holds must map to this same server user, showing the app
        // logged in with the new account.
        assertEquals(u, state().userByToken(ActivityStackManager.getAccessToken()));
        assertEquals(u.username, SharedPreferencesUtil.getStringSp(a, "USER_NAME", ""));
    }

    @Test
    public void aRegisteredNumberIsRefused() {
        // The number exists beforehand with a different password, so the later check shows the
        // refusal did not overwrite it.
        account("13800000022", "old123a");
        RegisterActivity a = fillIn("13800000022");
        waitFor("the refusal", () -> a.getString(R.string.default_registered_msg).equals(toast()));
        assertEquals("old123a", state().user("0086-13800000022").password);
        // A refused registration leaves the app logged out.
        assertFalse(SharedPreferencesUtil.getBoolean(a, "ALREADY_LOGIN", false));
    }
}
