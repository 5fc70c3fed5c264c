/*
 * The test seeds the server with three games for one user, two of them with reports. It opens the
 * report screen and switches to the "my reports" tab. There it checks that the list holds the two
 * reported games, that a pull-down shows a report added later, and that a search leaves one row.
 * Tapping that row must start an activity whose "reportId" extra is that game's id. game builds
 * the server data and pullDown makes the touch gesture the refresh needs.
 */
package com.selsato.mobile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.activity.ReportActivity;
import com.selsato.server.Games;
import com.selsato.server.LiveAndReportRoutes;
import com.selsato.server.State;
import com.selsato.start.Screen;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.Map;

/**
 * The "my reports" tab lists the user's games that have a report, a pull brings a new one, a search narrows the list, and a tap
 * opens the report.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportMyFragmentTest extends ServerTestBase {
    /**
     * Builds the field map for a game (name, both players and a three-move SGF) and adds it under
     * the user's username to the Games object from the test state. The returned Game's id is what
     * addReport and the final reportId assertion use.
     */
    private Games.Game game(State.User u, String name) {
        Map<String, String> f = new HashMap<>();
        f.put("gamename", name);
        f.put("pb", "黑棋手");
        f.put("pw", "白棋手");
        f.put("sgf", "(;GM[1]FF[4]SZ[19]KM[7.5];B[pd];W[dp])");
        return state().instance(Games.class, Games::new).add(u.username, f);
    }

    /** A finger pulls down on the list from its top, as a user does to refresh it (on the tab's page, which Robolectric does not scroll into view). */
    private static void pullDown(android.view.View page, android.view.View list) {
        // The touches are sent to the page, not the list, so the list's window position is turned
        // into page-local coordinates by subtracting the page's own window position.
        int[] at = new int[2];
        int[] origin = new int[2];
        list.getLocationInWindow(at);
        page.getLocationInWindow(origin);
        // x is the list's horizontal centre and y is 10 px below its top edge, so the finger lands
        // inside the list. For example, a list at window y 300 on a page at y 100 gives y = 210.
        float x = at[0] - origin[0] + list.getWidth() / 2f;
        float y = at[1] - origin[1] + 10;
        long t = android.os.SystemClock.uptimeMillis();
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 16 ms apart, each 30 px lower, drag the finger 300 px down; the ACTION_UP at y
        // + 300 matches the last move.
        for (int i = 1; i <= 10; i++) {
            page.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE, x, y + i * 30, 0));
        }
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x, y + 300, 0));
        // Runs the main looper for up to two seconds so the refresh the gesture starts can post
        // its results.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void listsSearchesAndOpensMyReports() {
        State.User u = account("13800000051", "secret123");
        loggedIn(u);
        LiveAndReportRoutes.addReport(state(), game(u, "名人战复盘").id, 1);
        Games.Game second = game(u, "棋圣战复盘");
        LiveAndReportRoutes.addReport(state(), second.id, 2);
        game(u, "没有报告的对局");

        ReportActivity screen = open(ReportActivity.class, new Intent());
        ReportMyFragment mine = null;
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReportMyFragment) {
                mine = (ReportMyFragment) f;
            }
        }
        RecyclerView list = mine.binding.rlvPub;
        // The tap goes to the tab label's parent view, not to the label itself.
        tap((android.view.View) withText(screen.getWindow().getDecorView(), "我的报告").getParent());
        waitFor("my reports", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // a report made meanwhile shows after a pull on the list (its refresh layout holds it)
        LiveAndReportRoutes.addReport(state(), game(u, "新的复盘").id, 1);
        pullDown(mine.getView(), list);
        waitFor("the new report", () -> list.getAdapter().getItemCount() == 3);

        // The search text matches only the second game's name, so one row must remain.
        type(mine.binding.searchLayout.etSearch, "棋圣");
        waitFor("the search", () -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        String shown = Screen.describe(screen);
        assertTrue(shown, shown.contains("棋圣战复盘") && !shown.contains("名人战复盘"));

        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.selsato.mobile.R.id.layout_container));
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(String.valueOf(second.id), next.getStringExtra("reportId"));
    }
}
