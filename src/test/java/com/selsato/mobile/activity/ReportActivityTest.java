/*
 * Robolectric tests of ReportActivity against the test server. openWithGame makes a logged-in
 * account holding a given count of "ordinary_report" tickets, builds a 30-move SGF from MOVES,
 * stores it as the user's game and opens the screen with its id, waiting until the
 * ReportGenerateFragment shows all 30 moves. confirmNormalReport waits until the fragment has read
 * the ticket count from the server, then confirms, picks the ordinary type in the bottom sheet and
 * confirms again. With one ticket the report screen opens and the ticket is spent; with none the
 * store opens on report items.
 */
package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.selsato.mobile.bean.KifuSaveEntity;
import com.selsato.mobile.fragment.ReportGenerateFragment;

import com.selsato.mobile.R;
import com.selsato.server.Games;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.Map;

/**
 * A game from the library (the report screen opened with its KIFU_ID) gets a normal report: the user
 * confirms, picks the type and the report is made with a ticket and opened; with no ticket the store opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest extends ServerTestBase {
    /**
     * Thirty points in SGF letters; openWithGame and its wait count on exactly 30 moves reaching
     * the board.
     */
    private static final String MOVES = "pd dp pp dd fq cn qf nc qn jp cc dc cd de ce df cf dg cg dh ch di ci dj cj dk ck dl cl dm";

    private ReportActivity openWithGame(int tickets) {
        State.User u = account("13800000041", "secret123");
        loggedIn(u);
        state().setItems(u.username, "ordinary_report", tickets);
        StringBuilder sgf = new StringBuilder("(;GM[1]FF[4]SZ[19]KM[7.5]");
        String[] m = MOVES.split(" ");
        for (int i = 0; i < m.length; i++) {
            // Even indexes are black and odd white: index 0 "pd" becomes ";B[pd]", index 1 "dp"
            // becomes ";W[dp]".
            sgf.append(i % 2 == 0 ? ";B[" : ";W[").append(m[i]).append(']');
        }
        Map<String, String> f = new HashMap<>();
        f.put("gamename", "待复盘对局");
        f.put("pb", "黑棋手");
        f.put("pw", "白棋手");
        f.put("sgf", sgf.append(')').toString());
        Games.Game g = state().instance(Games.class, Games::new).add(u.username, f);
        // Set here, so the tests read gameId only after openWithGame has run.
        gameId = g.id;
        Intent i = new Intent().putExtra("KIFU_ID", String.valueOf(g.id)).putExtra("KIFU_ANALYZE_STATUS_", 0)
                .putExtra("KIFU_TITLE", "待复盘对局").putExtra("BLACK_NAME", "黑棋手").putExtra("WHITE_NAME", "白棋手");
        ReportActivity screen = open(ReportActivity.class, i);
        // The wait needs the fragment attached, its confirm button shown and the board at move 30,
        // the length of MOVES.
        waitFor("the game on the board", () -> generate(screen) != null && generate(screen).binding.btnConfirm.isShown()
                && generate(screen).boardController.getMoveCount() == 30);
        return screen;
    }

    private int gameId;

    /**
     * Returns null while no such fragment is attached yet, which is why callers check for null
     * inside their waits.
     */
    private static ReportGenerateFragment generate(ReportActivity screen) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReportGenerateFragment) {
                return (ReportGenerateFragment) f;
            }
        }
        return null;
    }

    private void confirmNormalReport(ReportActivity screen, int tickets) {
        ReportGenerateFragment fr = generate(screen);
        // The confirm tap must act on the count the server reported, so both the items request and
        // the fragment's ordinaryCount are waited for.
        waitFor("the ticket count", () -> server.requests().toString().contains("/items/") && fr.ordinaryCount == tickets);
        tap(fr.binding.btnConfirm);
        // The confirm tap builds the sheet at once; ordinaryLayout and confirmButton belong to it.
        assertNotNull("the report type sheet", fr.bottomSheet);
        tap(fr.ordinaryLayout);
        tap(fr.confirmButton);
    }

    @Test
    public void aTicketMakesTheReportAndOpensIt() {
        ReportActivity screen = openWithGame(1);
        confirmNormalReport(screen, 1);
        waitFor("the report screen", () -> {
            Intent next = Shadows.shadowOf(screen).peekNextStartedActivity();
            return next != null && next.getComponent() != null
                    && next.getComponent().getClassName().endsWith("OriginReportActivity");
        });
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(String.valueOf(gameId), next.getStringExtra("reportId"));
        // The single ticket given in openWithGame is used up by the report.
        assertEquals(0, state().user("0086-13800000041").item("ordinary_report"));
    }

    @Test
    public void theGameOpensOnTheGeneratePage() {
        ReportActivity screen = openWithGame(1);
        assertEquals(0, screen.dataBinding.viewPager.getCurrentItem());
    }

    @Test
    public void anInputKifuWithoutKomiOrHandicapIsUploadedWithTheDefaults() {
        State.User u = account("13800000042", "secret123");
        loggedIn(u);
        ReportActivity screen = open(ReportActivity.class);
        waitFor("the generate page", () -> generate(screen) != null && generate(screen).binding != null);
        ReportGenerateFragment fr = generate(screen);
        KifuSaveEntity input = new KifuSaveEntity();
        input.kifu_id = "";
        input.name = "输入的棋谱";
        input.komi = null;
        input.handicap = null;
        StringBuilder moves = new StringBuilder();
        for (int i = 0; i < 30; i++) {
            // Point i goes to row 3 + 2 * (i / 6) and column 3 + 2 * (i % 6), as y * 19 + x: i = 0
            // gives 60, i = 7 gives 5 * 19 + 5 = 100; five rows of six on alternate lines.
            moves.append(i == 0 ? "" : ",").append((3 + 2 * (i / 6)) * 19 + 3 + 2 * (i % 6));
        }
        input.situation = moves.toString();
        // The result is handed to the fragment directly, with request 2020, result 2021 and the
        // kifu under KIFU_SAVE_INFO.
        fr.onActivityResult(2020, 2021, new Intent().putExtra("KIFU_SAVE_INFO", input));
        tap(fr.binding.btnConfirm);
        waitFor("the report type sheet", () -> fr.bottomSheet != null);
        String sgf = state().instance(Games.class, Games::new).of(u.username).get(0).field("sgf");
        // With komi and handicap null in the input, the uploaded SGF carries 7.5 komi and no
        // handicap.
        assertTrue(sgf, sgf.contains("KM[7.5]") && sgf.contains("HA[0]"));
    }

    @Test
    public void withoutATicketTheStoreOpens() {
        ReportActivity screen = openWithGame(0);
        confirmNormalReport(screen, 0);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals("com.selsato.group_mine.store.v.StoreActivity", next.getComponent().getClassName());
        // The store is told to show report items.
        assertEquals("TYPE_REPORT", next.getStringExtra("store_type"));
        // getOrDefault covers a user whose items map has no ordinary_report entry.
        assertTrue(state().user("0086-13800000041").items.getOrDefault("ordinary_report", 0) == 0);
    }
}
