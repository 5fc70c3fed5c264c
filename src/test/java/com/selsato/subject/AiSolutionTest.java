package com.selsato.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.RecognitionResultActivityTest;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.server.State;
import com.selsato.start.Screen;
import com.selsato.subject.ai.v.AiSolutionActivity;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The AI solver opens from the puzzle hub; the side to solve for and the board size are chosen; a new position is solved by the
 * paid engine the user chose (its candidates listed) and stopping it shows the bill, paid from the engine card's minutes;
 * an empty board is refused with the engine's message.
 */
@RunWith(RobolectricTestRunner.class)
public class AiSolutionTest extends ServerTestBase {
    @Test
    public void theBoardSizeIsChosen() {
        State.User u = account("13800000017", "secret17");
        loggedIn(u);
        DeadAliveQuestionActivity hub = open(DeadAliveQuestionActivity.class);
        tap(hub.findViewById(R.id.line_ai));
        Intent toAi = shadowOf(hub).getNextStartedActivity();
        assertNotNull(toAi);
        AiSolutionActivity ai = open(AiSolutionActivity.class, toAi);
        Screen.click(Screen.find(ai, "确定")); // the tips (使用说明) shown on the first visit
        assertTrue(Screen.describe(ai), Screen.describe(ai).contains("13路棋盘"));
        // the 执白 label is tapped: the tap reaches the side's listener (toWhite around its label)
        assertTrue(Screen.click(Screen.find(ai, "执白")));
        assertTrue(ai.findViewById(R.id.toWhite).isSelected());
        tap(ai.findViewById(R.id.linearRoad));
        tap(Screen.find(ai, "9路棋盘"));
        assertEquals("9路棋盘", ((android.widget.TextView) ai.findViewById(R.id.tv_road)).getText().toString());
        assertEquals(9, ((com.selsato.mobile.custom.board.BoardView) ai.findViewById(R.id.boardView)).getBoardSize());
    }

    @Test
    public void theEngineSolvesAPositionAndStopsWithItsBill() throws Exception {
        State.User u = account("13800000023", "secret23");
        // an engine card of the professional plan with 30 minutes left, the engine the user chose earlier in the engine list
        u.cardPlanId = 2;
        u.cardRemainTime = 30;
        loggedIn(u);
        SharedPreferencesUtil.putIntSp(RuntimeEnvironment.getApplication(), "MY_USE_ENGINE_ID", 2);
        AiSolutionActivity ai = open(AiSolutionActivity.class, new Intent());
        Screen.click(Screen.find(ai, "确定")); // the tips (使用说明) shown on the first visit
        tap(ai.findViewById(R.id.getSht));
        Screen.click(Screen.find(ai, "确定"));
        waitFor("the new position", () -> AiSolutionActivity.getPlayBoardHelper(ai).getMoveCount() > 0);

        tap(ai.findViewById(R.id.startAnalysis));
        RecyclerView candidates = ai.dataBinding.analysisRlv;
        waitFor("the candidates", () -> candidates.getAdapter() != null && candidates.getAdapter().getItemCount() > 0);
        assertTrue(server.requests().toString(), server.requests().toString().contains("POST /api/engine/engines/update/"));
        // the black group at C11-D11 is in question: the engine's best move gives it the most liberties
        candidates.measure(0, 0);
        candidates.layout(0, 0, 720, 1200);
        assertNotNull(Screen.describe(ai), withText(candidates, "E11"));
        // #27: the row takes a tap on its text (the row's ll_outside, which its listener is on, holds it): the candidate is chosen
        assertTrue(Screen.click(withText(candidates, "E11")));
        assertEquals(2, ((com.selsato.mobile.adapter.PlayLDAnalysisAdapter) candidates.getAdapter()).selectedState);

        tap(ai.findViewById(R.id.backImgN1));
        Screen.click(Screen.find(ai, ai.getString(2131756330)));
        waitFor("the bill", () -> Screen.describe(ai).contains("分析账单"));
        assertEquals(29, u.cardRemainTime);
    }

    /** Closing the screen while the engine analyses stops the engine: its minutes are billed and no more. */
    @Test
    public void closingTheScreenStopsTheEngine() {
        State.User u = account("13800000026", "secret26");
        u.cardPlanId = 2;
        u.cardRemainTime = 30;
        loggedIn(u);
        SharedPreferencesUtil.putIntSp(RuntimeEnvironment.getApplication(), "MY_USE_ENGINE_ID", 2);
        org.robolectric.android.controller.ActivityController<AiSolutionActivity> c = org.robolectric.Robolectric.buildActivity(
                AiSolutionActivity.class, new Intent(RuntimeEnvironment.getApplication(), AiSolutionActivity.class)).setup();
        AiSolutionActivity ai = c.get();
        Screen.click(Screen.find(ai, "确定")); // the tips (使用说明) shown on the first visit
        tap(ai.findViewById(R.id.getSht));
        Screen.click(Screen.find(ai, "确定"));
        waitFor("the new position", () -> AiSolutionActivity.getPlayBoardHelper(ai).getMoveCount() > 0);
        tap(ai.findViewById(R.id.startAnalysis));
        waitFor("the candidates", () -> ai.dataBinding.analysisRlv.getAdapter() != null && ai.dataBinding.analysisRlv.getAdapter().getItemCount() > 0);
        c.pause().stop().destroy();
        waitFor("the engine's bill", () -> u.cardRemainTime == 29);
    }

    @Test
    public void anEmptyBoardIsNotSolved() {
        loggedIn(account("13800000024", "secret24"));
        AiSolutionActivity ai = open(AiSolutionActivity.class, new Intent());
        Screen.click(Screen.find(ai, "确定")); // the tips (使用说明) shown on the first visit
        tap(ai.findViewById(R.id.startAnalysis));
        waitFor("the engine's answer", () -> ai.getString(R.string.Did_not_identify_empty_disk).equals(toast()));
        assertFalse(server.requests().toString().contains("engines/update/"));
    }

    /** #49: stones set by hand in 交替 are played, black then white (the last one tapped again is taken back), and the engine answers them. */
    @Test
    public void aPositionSetByHandIsSolved() {
        loggedIn(account("13800000025", "secret25"));
        AiSolutionActivity ai = open(AiSolutionActivity.class, new Intent());
        Screen.click(Screen.find(ai, "确定")); // the tips (使用说明) shown on the first visit
        Screen.click(Screen.find(ai, "交替"));
        for (int[] p : new int[][]{{3, 3}, {5, 3}, {3, 5}, {3, 5}}) {
            RecognitionResultActivityTest.tapPoint(ai.dataBinding.boardView, p[0], p[1]);
        }
        java.util.List<com.selsato.mobile.custom.board.Stone> stones = AiSolutionActivity.getPlayBoardHelper(ai).getStones();
        assertEquals(2, stones.size());
        assertEquals(-1, stones.get(1).mStoneColor);
        tap(ai.findViewById(R.id.startAnalysis));
        RecyclerView candidates = ai.dataBinding.analysisRlv;
        waitFor("the candidates", () -> candidates.getAdapter() != null && candidates.getAdapter().getItemCount() > 0);
    }
}
