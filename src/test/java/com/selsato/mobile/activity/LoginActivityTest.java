/*
 * Logs a user in through LoginActivity against the in-process server. Each test types into the
 * screen's fields and taps confirm; a success is shown by mainOpenedBy finding the Intent for the
 * main activity, then by the SharedPreferences entries and the access token, which must resolve to
 * the same server user.
 */
package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selsato.mobile.ActivityStackManager;
import com.selsato.mobile.R;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.utils.InitUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in with phone and password or phone and SMS code; WeChat is not available here. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerTestBase {

    private Intent mainOpenedBy(LoginActivity a) {
        // Peeks without taking until the next started Intent targets the main activity, then takes
        // it so it isn't left queued.
        waitFor("the main screen", () -> shadowOf(a).peekNextStartedActivity() != null
                && SelsatoApplication.MAIN_ACTIVITY.equals(shadowOf(a).peekNextStartedActivity().getComponent().getClassName()));
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void phoneAndPasswordLogIn() {
        State.User u = account("13800000011", "abc123");
        LoginActivity a = open(LoginActivity.class);
        type(a.findViewById(R.id.et_user_login), "13800000011");
        // In password mode the password goes into et_sms_code_login; the same field takes the SMS
        // code in code mode.
        type(a.findViewById(R.id.et_sms_code_login), "abc123");
        tap(a.findViewById(R.id.btnConfirm));
        assertNotNull(mainOpenedBy(a));
        assertTrue(SharedPreferencesUtil.getBoolean(a, "ALREADY_LOGIN", false));
        // USER_NAME holds the server username and SELSATO_NUM the user code.
        assertEquals(u.username, SharedPreferencesUtil.getStringSp(a, "USER_NAME", ""));
        assertEquals(u.userCode, SharedPreferencesUtil.getStringSp(a, "SELSATO_NUM", ""));
        // The token the app keeps must map back to this same user on the server.
        assertEquals(u, state().userByToken(ActivityStackManager.getAccessToken()));
    }

    @Test
    public void phoneAndSmsCodeLogIn() {
        State.User u = account("13800000012", "abc123");
        LoginActivity a = open(LoginActivity.class);
        // Switches the screen from password login to SMS-code login.
        tap(a.findViewById(R.id.verification_text));
        type(a.findViewById(R.id.et_user_login), "13800000012");
        tap(a.findViewById(R.id.get_sms_code));
        // The code is read from server state once it has been sent.
        waitFor("the SMS code", () -> state().lastSmsCode(u.username) != null);
        type(a.findViewById(R.id.et_sms_code_login), state().lastSmsCode(u.username));
        tap(a.findViewById(R.id.btnConfirm));
        assertNotNull(mainOpenedBy(a));
        assertEquals(u, state().userByToken(ActivityStackManager.getAccessToken()));
    }

    @Test
    public void aWrongPasswordOrAnEmptyPhoneIsRefused() {
        account("13800000013", "abc123");
        LoginActivity a = open(LoginActivity.class);
        tap(a.findViewById(R.id.btnConfirm));
        // The empty phone is refused before any request, so the toast is read at once.
        assertEquals(a.getString(R.string.t_phone_not_null), toast());
        type(a.findViewById(R.id.et_user_login), "13800000013");
        type(a.findViewById(R.id.et_sms_code_login), "wrong1");
        tap(a.findViewById(R.id.btnConfirm));
        // The refusal comes after the server's answer, so it is polled.
        waitFor("the refusal", () -> a.getString(R.string.username_password_error).equals(toast()));
        assertFalse(SharedPreferencesUtil.getBoolean(a, "ALREADY_LOGIN", false));
    }

    @Test
    public void weChatIsNotAvailable() {
        InitUtil.initSdk(); // as the start screen does once the privacy terms are accepted
        LoginActivity a = open(LoginActivity.class);
        tap(a.findViewById(R.id.wxLogin));
        // The screen asks for WeChat to be installed, and no login is recorded.
        assertEquals(a.getString(R.string.please_install_wx), toast());
        assertFalse(SharedPreferencesUtil.getBoolean(a, "ALREADY_LOGIN", false));
    }
}
