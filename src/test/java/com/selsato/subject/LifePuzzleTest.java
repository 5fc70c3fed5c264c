package com.selsato.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.selsato.mobile.R;
import com.selsato.server.PuzzleRoutes;
import com.selsato.server.State;
import com.selsato.start.Screen;
import com.selsato.subject.ladder.v.LadderActivity;
import com.selsato.subject.ladder.v.LadderResultActivity;
import com.selsato.subject.puzzle.v.LifePuzzleActivity;
import com.selsato.subject.test.v.TestActivity;
import com.selsato.subject.test.v.TestRankActivity;
import com.selsato.subject.test.v.TestResultActivity;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** From the puzzle hub the recommended puzzle opens; the right move is judged right and kept as right on the server. */
@RunWith(RobolectricTestRunner.class)
public class LifePuzzleTest extends ServerTestBase {
    @Test
    public void theRecommendedPuzzleIsSolved() {
        State.User u = account("13800000011", "secret11");
        loggedIn(u);
        DeadAliveQuestionActivity hub = open(DeadAliveQuestionActivity.class);
        assertTrue(Screen.click(Screen.find(hub, "推荐一题")));
        Intent toPuzzle = shadowOf(hub).getNextStartedActivity();
        assertNotNull(toPuzzle);
        LifePuzzleActivity puzzle = open(LifePuzzleActivity.class, toPuzzle);
        waitFor("the puzzle", () -> puzzle.dataBinding.boardView.getBoardSize() == 19 && server.requests().toString().contains("user/one")
                && com.selsato.mobile.activity.RecognitionResultActivityTest.stones(puzzle.dataBinding.boardView) > 0);
        assertTrue(Screen.describe(puzzle), Screen.describe(puzzle).contains("黑先"));
        View board = puzzle.dataBinding.boardView;
        board.layout(0, 0, 760, 760);
        float x = pixelOf(puzzle, 1), y = pixelOf(puzzle, 1);
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The reply (none here: the line ends) comes a second later from the screen's timer.
        waitFor("the answer kept", () -> PuzzleRoutes.answered(state(), u.username, 501) != null);
        assertEquals(Boolean.TRUE, PuzzleRoutes.answered(state(), u.username, 501));
        // the user is told so: the puzzle's right line is read from its stones' comments (C[T])
        waitFor("the verdict", () -> puzzle.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null
                && puzzle.getString(R.string.tip_correct).contentEquals(((android.widget.TextView) f.getView().findViewById(R.id.tv_result_tip)).getText())));
    }

    /** A user with no engine card asks for the AI's answer: the plan dialog shows and 开始 opens the AI solver. */
    @Test
    public void theAiSolvesThePuzzleWithoutACard() {
        loggedIn(account("13800000012", "secret12"));
        LifePuzzleActivity puzzle = open(LifePuzzleActivity.class, new Intent());
        waitFor("the puzzle", () -> com.selsato.mobile.activity.RecognitionResultActivityTest.stones(puzzle.dataBinding.boardView) > 0);
        assertTrue(Screen.click(Screen.find(puzzle, "AI解题")));
        waitFor("the plans", () -> Screen.find(puzzle, "开始") != null);
        assertTrue(Screen.click(Screen.find(puzzle, "开始")));
        Intent ai = shadowOf(puzzle).getNextStartedActivity();
        assertNotNull(Screen.describe(puzzle), ai);
        assertEquals("com.selsato.subject.ai.v.AiSolutionActivity", ai.getComponent().getClassName());
    }

    /** With a 16X800 engine card: a plan's row shows its price less the card's 9折 (旗舰版 160X: 2.0 reads 1.8), and a minute of it bills so. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen: the dialog shows all three plans
    public void thePlansShowTheCardsDiscount() {
        State.User u = account("13800000018", "secret18");
        loggedIn(u);
        com.selsato.server.StoreRoutes.grantCard(state(), u, 1, 1);
        state().setBalance(u.username, 970);
        LifePuzzleActivity puzzle = open(LifePuzzleActivity.class, new Intent());
        waitFor("the puzzle", () -> com.selsato.mobile.activity.RecognitionResultActivityTest.stones(puzzle.dataBinding.boardView) > 0);
        assertTrue(Screen.click(Screen.find(puzzle, "AI解题")));
        waitFor("the plans", () -> Screen.find(puzzle, "开始") != null);
        assertTrue(Screen.describe(puzzle), Screen.describe(puzzle).contains("1.8星币/分钟"));
        assertTrue(Screen.click(Screen.find(puzzle, "旗舰版 160X")));
        assertTrue(Screen.click(Screen.find(puzzle, "开始")));
        com.selsato.subject.ai.v.AiSolutionActivity ai = open(com.selsato.subject.ai.v.AiSolutionActivity.class, shadowOf(puzzle).getNextStartedActivity());
        waitFor("the candidates", () -> ai.dataBinding.analysisRlv.getAdapter() != null && ai.dataBinding.analysisRlv.getAdapter().getItemCount() > 0);
        tap(ai.findViewById(R.id.backImgN1));
        Screen.click(Screen.find(ai, ai.getString(2131756330)));
        waitFor("the bill", () -> Screen.describe(ai).contains("分析账单"));
        assertEquals(968.2, u.balance, 0.001);
    }

    /** A level test is taken (one puzzle here), its result shows the right answer and its ranking the user's place. */
    @Test
    public void aLevelTestIsPassed() {
        State.User u = account("13800000014", "secret14");
        loggedIn(u);
        LifePuzzleActivity puzzle = openTheFirstLevelTest();
        // the request is logged before its answer reaches the screen: the puzzle's stones show it came
        waitFor("the test's puzzle", () -> (server.requests().toString().contains("/skill?") || server.requests().toString().contains("/skill "))
                && com.selsato.mobile.activity.RecognitionResultActivityTest.stones(puzzle.dataBinding.boardView) > 0);
        tapPoint(puzzle, 1, 1);
        waitFor("the result offer", () -> Screen.find(puzzle, "tv_next") != null);
        View next = Screen.find(puzzle, "tv_next");
        assertNotNull(Screen.describe(puzzle), next);
        tap(next);
        Intent toResult = shadowOf(puzzle).getNextStartedActivity();
        assertNotNull(toResult);
        TestResultActivity result = open(TestResultActivity.class, toResult);
        waitFor("the result", () -> Screen.describe(result).contains("答对:1题"));
        // the level's ranking opens from the result with the user's passed test
        tap(Screen.find(result, "排行榜"));
        TestRankActivity rank = open(TestRankActivity.class, shadowOf(result).getNextStartedActivity());
        waitFor("my place", () -> "1".contentEquals(((android.widget.TextView) rank.findViewById(R.id.tv_rank_index)).getText()));
    }

    /** A level test answered wrong counts on the test list as 未通过. */
    @Test
    public void aFailedLevelTestCountsAsNotPassed() {
        loggedIn(account("13800000015", "secret15"));
        LifePuzzleActivity puzzle = openTheFirstLevelTest();
        waitFor("the test's puzzle", () -> com.selsato.mobile.activity.RecognitionResultActivityTest.stones(puzzle.dataBinding.boardView) > 0);
        tapPoint(puzzle, 0, 0);
        waitFor("the wrong answer kept", () -> server.requests().toString().contains("user/answer -> 200"));
        TestActivity again = open(TestActivity.class);
        waitFor("the count", () -> again.findViewById(R.id.tv_no_passed) != null
                && "1".contentEquals(((android.widget.TextView) again.findViewById(R.id.tv_no_passed)).getText().toString().trim()));
    }

    /** The test list's 25级 row tapped: its puzzle opens. */
    private LifePuzzleActivity openTheFirstLevelTest() {
        TestActivity tests = open(TestActivity.class);
        waitFor("the levels", () -> Screen.find(tests, "25级") != null);
        View row = Screen.find(tests, "25级");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
        return open(LifePuzzleActivity.class, shadowOf(tests).getNextStartedActivity());
    }

    /** The ladder's first level is opened, its puzzle solved, and the level is kept as passed. */
    @Test
    public void aLadderLevelIsPassed() {
        State.User u = account("13800000016", "secret16");
        loggedIn(u);
        LadderActivity ladder = open(LadderActivity.class);
        // the levels stand as placeholders (id 0: a tap only asks for them) until their page comes (two pages, in either order)
        com.selsato.subject.ladder.v.SecondLadderAdapter levels = (com.selsato.subject.ladder.v.SecondLadderAdapter)
                ((androidx.recyclerview.widget.RecyclerView) ladder.findViewById(R.id.rv_second_ladder)).getAdapter();
        waitFor("the ladder's first levels", () -> server.requests().toString().contains("ladder/1") && Screen.find(ladder, "1") != null
                && levels.getData().stream().anyMatch(row -> row.itemBeanList.stream().anyMatch(level -> level.index == 1 && level.id != 0)));
        tap(Screen.find(ladder, "1"));
        Intent toPuzzle = shadowOf(ladder).getNextStartedActivity();
        assertEquals(4, toPuzzle.getIntExtra("LIFE_PUZZLE_TYPE", -1));
        LifePuzzleActivity puzzle = open(LifePuzzleActivity.class, toPuzzle);
        waitFor("the level's puzzle", () -> server.requests().toString().contains("exercise/ladder -> 200")
                && com.selsato.mobile.activity.RecognitionResultActivityTest.stones(puzzle.dataBinding.boardView) > 0);
        tapPoint(puzzle, 1, 1);
        waitFor("the result offer", () -> Screen.find(puzzle, "tv_next") != null);
        tap(Screen.find(puzzle, "tv_next"));
        LadderResultActivity result = open(LadderResultActivity.class, shadowOf(puzzle).getNextStartedActivity());
        waitFor("the result", () -> Screen.describe(result).contains("答对:1题"));
        assertTrue(Screen.describe(result), Screen.describe(result).contains("挑战下一关"));
    }

    /** A passed level's past result (LATEST_FLAG false, as the ladder opens it) closes on 返回 and starts no challenge. */
    @Test
    public void aPastLadderResultGoesBack() {
        loggedIn(account("13800000016", "secret16"));
        LadderActivity ladder = open(LadderActivity.class);
        com.selsato.subject.ladder.v.SecondLadderAdapter levels = (com.selsato.subject.ladder.v.SecondLadderAdapter)
                ((androidx.recyclerview.widget.RecyclerView) ladder.findViewById(R.id.rv_second_ladder)).getAdapter();
        waitFor("the ladder's first levels", () -> Screen.find(ladder, "1") != null
                && levels.getData().stream().anyMatch(row -> row.itemBeanList.stream().anyMatch(level -> level.index == 1 && level.id != 0)));
        tap(Screen.find(ladder, "1"));
        LifePuzzleActivity puzzle = open(LifePuzzleActivity.class, shadowOf(ladder).getNextStartedActivity());
        waitFor("the level's puzzle", () -> com.selsato.mobile.activity.RecognitionResultActivityTest.stones(puzzle.dataBinding.boardView) > 0);
        tapPoint(puzzle, 1, 1);
        waitFor("the result offer", () -> Screen.find(puzzle, "tv_next") != null);
        tap(Screen.find(puzzle, "tv_next"));
        Intent toResult = shadowOf(puzzle).getNextStartedActivity().putExtra(LadderResultActivity.LATEST_FLAG, false);
        LadderResultActivity result = open(LadderResultActivity.class, toResult);
        waitFor("the result", () -> Screen.describe(result).contains("答对:1题"));
        tap(result.findViewById(R.id.tv_next));
        assertTrue(result.isFinishing());
        assertEquals(null, shadowOf(result).getNextStartedActivity());
    }

    private void tapPoint(LifePuzzleActivity puzzle, int cx, int cy) {
        View board = puzzle.dataBinding.boardView;
        board.layout(0, 0, 760, 760);
        float x = pixelOf(puzzle, cx), y = pixelOf(puzzle, cy);
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The touch position on the board (either axis) that lands on line n. */
    private static float pixelOf(LifePuzzleActivity puzzle, int n) {
        for (float p = 0; p < 760; p += 2) {
            com.selsato.mobile.custom.board.StoneCoord c = puzzle.dataBinding.boardView.getNearestCoord(p, p);
            if (c != null && c.x == n) {
                return p + 4;
            }
        }
        throw new AssertionError("no line " + n);
    }
}
