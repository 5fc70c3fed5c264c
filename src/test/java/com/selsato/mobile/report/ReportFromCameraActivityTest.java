/*
 * Opens ReportFromCameraActivity with a comma-separated move list as "situation" for a logged-in
 * user who holds one "ordinary_report" item. Each test then runs the report flow: tap generate,
 * pick the general report in the dialog that opens, confirm, and wait for an activity whose class
 * name ends in OriginReportActivity. One test passes no "initSituation"; the other passes it
 * empty, checks that all 30 moves reach the board, and checks that the item count falls to 0.
 */
package com.selsato.mobile.report;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.selsato.mobile.R;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * A game read from photos (the moves the recovery screen passes as "situation") is uploaded and gets a normal
 * report with a ticket; the report opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportFromCameraActivityTest extends ServerTestBase {
    /** The hand-recorded game with no setup stones passes no "initSituation": its report is still made. */
    @Test
    public void aGameWithoutSetupStonesGetsAReport() {
        State.User u = account("13800000072", "secret123");
        loggedIn(u);
        // One item lets the flow go on without a purchase; the second test checks it has been
        // spent.
        state().setItems(u.username, "ordinary_report", 1);
        ReportFromCameraActivity screen = open(ReportFromCameraActivity.class,
                new Intent().putExtra("situation", "20,27,34,41,48,55"));
        // The tap waits until userTools, which holds the item count loaded as the screen opens,
        // has been filled.
        waitFor("the ticket count (asked for as the screen opens)", () -> screen.userTools != null);
        tap(screen.dataBinding.tvGenerateReport);
        // The dialog the generate tap opened is the latest one, and both of its buttons are looked
        // up inside it.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.ll_general_report));
        tap(sheet.findViewById(R.id.tv_generate_now));
        waitFor("the report screen", () -> {
            // peek leaves the intent queued. The component is checked for null because an intent
            // without an explicit class would have none.
            Intent next = Shadows.shadowOf(screen).peekNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().endsWith("OriginReportActivity");
        });
    }

    @Test
    public void thePhotographedGameGetsAReport() {
        State.User u = account("13800000071", "secret123");
        loggedIn(u);
        state().setItems(u.username, "ordinary_report", 1);
        StringBuilder moves = new StringBuilder();
        // Builds 30 indices stepping by 7 from 20: "20,27,34,…,223", where the last is 20 + 29·7.
        for (int i = 0; i < 30; i++) {
            moves.append(i == 0 ? "" : ",").append(20 + i * 7);
        }
        ReportFromCameraActivity screen = open(ReportFromCameraActivity.class,
                new Intent().putExtra("situation", moves.toString()).putExtra("initSituation", ""));
        // The board must hold all 30 moves before the report is asked for.
        waitFor("the board", () -> screen.boardController.getMoveCount() == 30);

        waitFor("the ticket count (asked for as the screen opens)", () -> screen.userTools != null);
        tap(screen.dataBinding.tvGenerateReport);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.ll_general_report));
        tap(sheet.findViewById(R.id.tv_generate_now));
        waitFor("the report screen", () -> {
            Intent next = Shadows.shadowOf(screen).peekNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().endsWith("OriginReportActivity");
        });
        assertEquals(0, state().user(u.username).item("ordinary_report"));
    }
}
