/*
 * Resets a password through the SMS-code screen against the in-process server. requestCode types a
 * phone, asks for a code and waits until the server has one for that number; submit fills the code
 * and both password fields and confirms. The tests read the real code from server state and check
 * the server's stored password afterwards.
 */
package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.selsato.mobile.R;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A forgotten password is reset with the SMS code the server sent. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest extends ServerTestBase {

    private ForgotPasswordActivity requestCode(String phone) {
        ForgotPasswordActivity a = open(ForgotPasswordActivity.class);
        type(a.findViewById(R.id.et_user), phone);
        tap(a.findViewById(R.id.get_sms_code));
        // Codes are looked up under the phone with the "0086-" prefix.
        waitFor("the SMS code", () -> state().lastSmsCode("0086-" + phone) != null);
        return a;
    }

    private void submit(ForgotPasswordActivity a, String code, String password) {
        type(a.findViewById(R.id.et_sms_code), code);
        type(a.findViewById(R.id.et_password), password);
        // The confirmation matches the password, so only the code can make the reset fail.
        type(a.findViewById(R.id.et_password_confirm), password);
        tap(a.findViewById(R.id.btn_confirm));
    }

    @Test
    public void theCodeSetsANewPassword() {
        State.User u = account("13800000002", "old123a");
        ForgotPasswordActivity a = requestCode("13800000002");
        submit(a, state().lastSmsCode(u.username), "new123a");
        // isFinishing is polled until the screen closes after a success.
        waitFor("the screen to close", a::isFinishing);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.alter_pwd_success), toast());
        // The server's own user record holds the new password.
        assertEquals("new123a", u.password);
    }

    @Test
    public void aWrongCodeIsRefusedAndAnEmptyPhoneAsked() {
        State.User u = account("13800000003", "old123a");
        ForgotPasswordActivity empty = open(ForgotPasswordActivity.class);
        tap(empty.findViewById(R.id.get_sms_code));
        // An empty phone is rejected without a request, so the toast is checked at once without
        // waiting.
        assertEquals(empty.getString(R.string.enter_phone_email), toast());

        ForgotPasswordActivity a = requestCode("13800000003");
        // Picks a code sure to differ from the real one: "111111" when the sent code is "000000",
        // otherwise "000000".
        String wrong = state().lastSmsCode(u.username).equals("000000") ? "111111" : "000000";
        submit(a, wrong, "new123a");
        waitFor("the refusal", () -> a.getString(R.string.code_format_error).equals(toast()));
        assertFalse(a.isFinishing());
        // The refused reset leaves the old password in place.
        assertEquals("old123a", u.password);
    }
}
