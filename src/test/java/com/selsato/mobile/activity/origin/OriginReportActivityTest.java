package com.selsato.mobile.activity.origin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityOriginLivesBinding;
import com.selsato.server.Games;
import com.selsato.server.LiveAndReportRoutes;
import com.selsato.server.State;
import com.selsato.start.Screen;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * A report opened as the report list opens it (extra reportId) shows the game, its win-rate data for every
 * position and the engine's candidates; the user steps back a move and sees the candidates of that position and
 * their shares of the search, with no network error.
 */
@RunWith(RobolectricTestRunner.class)
public class OriginReportActivityTest extends ServerTestBase {
    /** The report of a game of the user's, opened as the report list opens it. */
    private OriginReportActivity openReport(String moves) {
        State.User u = account("13800000031", "secret123");
        loggedIn(u);
        Map<String, String> f = new HashMap<>();
        f.put("gamename", "复盘测试对局");
        f.put("pb", "黑棋手");
        f.put("pw", "白棋手");
        f.put("game_result", "B+R");
        f.put("game_type", "1");
        f.put("sgf", "(;GM[1]FF[4]SZ[19]KM[7.5]RU[Chinese]" + moves + ")");
        Games.Game g = state().instance(Games.class, Games::new).add(u.username, f);
        LiveAndReportRoutes.addReport(state(), g.id, 1);
        return open(OriginReportActivity.class, new Intent().putExtra("reportId", String.valueOf(g.id)));
    }

    @Test
    public void readsTheReportAndStepsBack() {
        OriginReportActivity screen = openReport(";B[pd];W[dp];B[pp];W[dd];B[fq];W[cn]");
        ActivityOriginLivesBinding b = (ActivityOriginLivesBinding) screen.dataBinding;
        waitFor("the game", () -> screen.boardController.getMoveCount() == 6);
        waitFor("the report data", () -> screen.reportDataList != null && screen.reportDataList.size() == 7);
        String shown = Screen.describe(screen);
        assertTrue(shown, shown.contains("复盘测试对局") && shown.contains("黑棋手") && shown.contains("白棋手"));
        assertEquals(6, b.gxyProgress.getCurrentIndex());

        tap(b.gxyProgress.findViewById(R.id.prev_button));
        assertEquals(5, screen.boardController.getCurrentMoveIndex());
        waitFor("the candidates of move 6", () -> screen.analysisList.size() > 0);
        // the engine's first choice takes 60% of its search (the report gives shares as fractions), and the
        // move's commentary request is answered (it has none)
        assertEquals(60, screen.analysisList.get(0).getProportion());
        waitFor("the commentary request", () -> server.requests().toString().contains("GET /api/engine/explain/game/move/detail -> 200"));
        String t = toast();
        assertTrue(t, t == null || !t.contains("网络异常"));
    }

    /** A pass, written tt as the app writes it, has its entry, so the report completes (title without 生成中). */
    @Test
    public void aGameWithAPassCompletes() {
        OriginReportActivity screen = openReport(";B[pd];W[tt];B[pp];W[dd]");
        waitFor("the report data", () -> screen.reportDataList != null && screen.reportDataList.size() == 5);
        assertEquals("复盘测试对局", screen.activityVBaseBinding.titleText.getText().toString());
    }

    /** Set-up stones (AB/AW) count as the app counts them, in turn with a pass (4 entries here), so the report completes. */
    @Test
    public void aGameWithSetUpStonesCompletes() {
        OriginReportActivity screen = openReport("AB[dd][nf]AW[dn];B[pd];W[dp];B[pp]");
        waitFor("the report data", () -> screen.reportDataList != null && screen.reportDataList.size() == 8);
        assertEquals("复盘测试对局", screen.activityVBaseBinding.titleText.getText().toString());
    }

    /** On the moves tab, 生成预测 asks for the game's level; the prediction tab shows each side's level by stage. */
    @Test
    public void generatesTheLevelPrediction() {
        OriginReportActivity screen = openReport(";B[pd];W[dp];B[pp];W[dd];B[fq];W[cn];B[qj];W[jp];B[jd];W[cf];B[dj];W[nq]");
        waitFor("the report data", () -> screen.reportDataList != null && screen.reportDataList.size() == 13);
        Screen.click(screen.findViewById(R.id.tab_section8));
        tap(screen.findViewById(R.id.predict_action));
        waitFor("the spinner closed", () -> Screen.dialogOver(screen.findViewById(R.id.tab_section7)) == null);
        Screen.click(screen.findViewById(R.id.tab_section7));
        waitFor("the prediction", () -> Screen.describe(screen).contains("第11手至第12手"));
    }
}
