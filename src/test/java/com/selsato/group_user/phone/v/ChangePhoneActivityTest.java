/*
 * Moves an account to a new phone number through ChangePhoneActivity against the test server, then
 * checks what the server holds. The code button refuses with a toast while the password is empty.
 * With the password and the new number typed, it requests a code, which the test reads from server
 * state and types before completing.
 */
package com.selsato.group_user.phone.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.LoginActivity;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account moves to a new phone number with the password and the SMS code; then the login screen opens. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest extends ServerTestBase {

    @Test
    public void theAccountMovesToTheNewNumber() {
        State.User u = account("13800000051", "abc123");
        loggedIn(u);
        ChangePhoneActivity a = open(ChangePhoneActivity.class);
        tap(a.findViewById(R.id.ce_sms_num));
        // This first tap comes before any password is typed, so the screen answers with a prompt
        // toast and requests no code.
        assertEquals("请输入密码", toast());
        type((TextView) ((ViewGroup) a.findViewById(R.id.pv_password)).getChildAt(0), "abc123");
        type(a.findViewById(R.id.et_user_login), "13900000051");
        tap(a.findViewById(R.id.ce_sms_num));
        // The code is looked up under the account's current username.
        waitFor("the SMS code", () -> state().lastSmsCode(u.username) != null);
        // Besides the code existing, the server's request log must hold a POST to the update-code
        // endpoint.
        waitFor("the code request in a form", () -> server.requests().toString().contains("POST /api/auth/sms/code/update"));
        type(a.findViewById(R.id.ce_sms_code), state().lastSmsCode(u.username));
        tap(a.findViewById(R.id.tv_complete));
        waitFor("the login screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is started with the CHANGE_PHONE_NUMBER flag set. The server has
        // dropped the old username and holds the user under the new number with the 0086- prefix,
        // with the same password.
        assertTrue(next.getBooleanExtra(ChangePhoneActivity.CHANGE_PHONE_NUMBER, false));
        assertNull(state().user(u.username));
        State.User moved = state().user("0086-13900000051");
        assertNotNull(moved);
        assertEquals("abc123", moved.password);
    }
}
