/*
 * Drives the password reset and the account deletion flows against the test server. Each flow
 * confirms a dialog on its start screen, which opens SmsActivity. The helper finds the dialog
 * button by its string resource, waits for the started intent and opens the SMS screen from it,
 * and the tests read the code the server last sent from its state. The reset test first submits a
 * wrong code to check the refusal, then the right one.
 */
package com.selsato.group_user.password.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selsato.mobile.R;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.server.State;
import com.selsato.start.Screen;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new password with the SMS code, and the account deleted with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest extends ServerTestBase {

    /**
     * Password fields are layouts whose first child is the editable text view, so the text goes to
     * that child.
     */
    private void typePassword(Activity a, int id, String text) {
        type((TextView) ((ViewGroup) a.findViewById(id)).getChildAt(0), text);
    }

    /** Confirms the dialog over the screen; returns the SMS screen the app opens then. */
    private SmsActivity confirmAndOpenSms(Activity a, int label) {
        // The button is found by the text of the given string resource: R.string.icon_true in the
        // reset flow, R.string.alert_determine for deletion.
        View button = Screen.find(a, a.getString(label));
        Screen.click(button);
        // The SMS screen starts only after the dialog's work is done, so the test polls with peek,
        // which leaves the intent queued, and then takes it.
        waitFor("the SMS screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SmsActivity.class.getName(), next.getComponent().getClassName());
        return open(SmsActivity.class, next);
    }

    @Test
    public void theSmsCodeSetsANewPassword() {
        State.User u = account("13800000041", "old123a");
        loggedIn(u);
        PasswordActivity p = open(PasswordActivity.class);
        tap(p.findViewById(R.id.tv_forget));
        SmsActivity s = confirmAndOpenSms(p, R.string.icon_true);
        String code = state().lastSmsCode(u.username);
        // Types a code sure to differ from the one sent: 111111 if the server sent 000000,
        // otherwise 000000.
        type(s.findViewById(R.id.et_content), code.equals("000000") ? "111111" : "000000");
        typePassword(s, R.id.password_layout_one, "new123a");
        typePassword(s, R.id.password_layout_confirm, "new123a");
        tap(s.findViewById(R.id.tv_complete));
        waitFor("the refusal", () -> "验证码错误".equals(toast()));
        assertFalse(s.isFinishing());
        // The refusal must keep the screen open and leave the stored password unchanged.
        assertEquals("old123a", u.password);

        // Only the code is retyped; both password fields keep new123a from before.
        type(s.findViewById(R.id.et_content), code);
        tap(s.findViewById(R.id.tv_complete));
        waitFor("the screen to close", s::isFinishing);
        assertEquals(s.getString(R.string.modify_success), toast());
        assertEquals("new123a", u.password);
    }

    @Test
    public void theSmsCodeDeletesTheAccount() {
        State.User u = account("13800000042", "old123a");
        loggedIn(u);
        UnregistAccountActivity a = open(UnregistAccountActivity.class);
        tap(a.findViewById(R.id.tv_confirm));
        // While the agreement box is unchecked, the confirm button only shows the unregist_tips
        // toast.
        assertEquals(a.getString(R.string.unregist_tips), toast());
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(true);
        tap(a.findViewById(R.id.tv_confirm));
        SmsActivity s = confirmAndOpenSms(a, R.string.alert_determine);
        type(s.findViewById(R.id.et_content), state().lastSmsCode(u.username));
        tap(s.findViewById(R.id.tv_complete));
        waitFor("the main screen", () -> shadowOf(s).peekNextStartedActivity() != null);
        // After deletion the app starts its main activity, and the server no longer has the user.
        assertEquals(SelsatoApplication.MAIN_ACTIVITY, shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertNull(state().user(u.username));
    }
}
