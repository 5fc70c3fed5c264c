/*
 * Exercises the phone's QR-login confirm screen against the server's QrLogin records. scanned()
 * builds the intent the scan screen would send, carrying the code's uuid and a nickname. A known
 * uuid is marked state 1 when the screen opens and state 2, with an access token, after
 * confirmation. An unknown uuid turns the confirm button into a rescan button. That button starts
 * CaptureSysActivity for a result, whose SCAN_RESULT string must hold the uuid after "&&&".
 */
package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.king.zxing.CameraScan;
import com.selsato.mobile.R;
import com.selsato.server.AccountRoutes;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web page's QR code, scanned, is confirmed on the phone and the web page is logged in; an expired code is scanned again. */
@RunWith(RobolectricTestRunner.class)
public class CaptureLoginActivityTest extends ServerTestBase {

    /** The confirm screen as the scan screen opens it for a code it read. */
    private CaptureLoginActivity scanned(String uuid) {
        // Same extras as the scan screen sends. The nickname is only displayed.
        Intent i = new Intent();
        i.putExtra("CAPTURE_UUID", uuid);
        i.putExtra("USER_NICKNAME", "Tester");
        return open(CaptureLoginActivity.class, i);
    }

    /**
     * The confirm button's label shows the screen's mode: confirm_login for a valid code, rescan
     * for one the server refuses.
     */
    private static String confirmText(Activity a) {
        return ((TextView) a.findViewById(R.id.confirm)).getText().toString();
    }

    @Test
    public void theWebPageIsLoggedIn() {
        State.User u = account("13800000071", "abc123");
        loggedIn(u);
        // A fresh server-side code. The test reads its state and accessToken directly.
        AccountRoutes.QrLogin q = AccountRoutes.qrLogins(state()).create();
        CaptureLoginActivity a = scanned(q.uuid);
        // Opening the screen alone reports the code as scanned, moving its state to 1.
        waitFor("the code marked scanned", () -> q.state == 1);
        tap(a.findViewById(R.id.confirm));
        // the answer to the first "scanned" call may close the screen too, so wait for the server's side
        waitFor("the web page's token", () -> q.accessToken != null && a.isFinishing());
        // State 2 follows confirmation, and the issued token belongs to the logged-in user.
        assertEquals(2, q.state);
        assertEquals(u, state().userByToken(q.accessToken));
    }

    @Test
    public void anExpiredCodeIsScannedAgain() {
        loggedIn(account("13800000072", "abc123"));
        CaptureLoginActivity a = scanned("expired");
        // The server does not know the uuid "expired", so the screen offers a rescan instead of
        // confirmation.
        waitFor("the rescan button", () -> a.getString(R.string.rescan).equals(confirmText(a)));
        tap(a.findViewById(R.id.confirm));
        // Rescan starts CaptureSysActivity for a result. That intent is needed to deliver the scan
        // back.
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("com.selsato.mobile.activity.CaptureSysActivity", scan.getComponent().getClassName());

        AccountRoutes.QrLogin q = AccountRoutes.qrLogins(state()).create();
        // The scanned text is "selsato_url&&&" followed by the uuid. The screen takes the part
        // after the separator and reports it to the server, so the new code reaches state 1.
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, "selsato_url&&&" + q.uuid));
        waitFor("the confirm button", () -> a.getString(R.string.confirm_login).equals(confirmText(a)));
        assertEquals(1, q.state);
    }

    @Test
    public void aCodeWithoutItsIdIsRefused() {
        loggedIn(account("13800000073", "abc123"));
        CaptureLoginActivity a = scanned("expired");
        waitFor("the rescan button", () -> a.getString(R.string.rescan).equals(confirmText(a)));
        tap(a.findViewById(R.id.confirm));
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        // Text without the "&&&" and uuid part is rejected with an error toast. The screen makes
        // no server call for it.
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, "selsato_url"));
        assertEquals(a.getString(R.string.qr_code_scan_error), toast());
    }
}
