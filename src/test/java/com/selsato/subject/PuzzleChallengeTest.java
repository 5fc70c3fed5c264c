package com.selsato.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.activity.PlayPuzzleActivity;
import com.selsato.mobile.activity.PlayPuzzleSettingActivity;
import com.selsato.server.PuzzleRoutes;
import com.selsato.server.State;
import com.selsato.start.Screen;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The puzzle challenge's page ranks the players' best runs, shows the user's own place and starts a run; a run plays to its score. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleChallengeTest extends ServerTestBase {
    @Test
    public void theRankingIsShownAndARunStarts() {
        State.User other = account("13800000018", "secret18");
        State.User u = account("13800000019", "secret19");
        PuzzleRoutes.challengeRun(state(), other.username, 12);
        PuzzleRoutes.challengeRun(state(), u.username, 5);
        loggedIn(u);
        PlayPuzzleSettingActivity page = open(PlayPuzzleSettingActivity.class);
        waitFor("the ranking", () -> "5".equals(((TextView) page.findViewById(R.id.myTopNum)).getText().toString()));
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.puzzleRlv);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1200);
        assertNotNull(Screen.describe(page), withText(list, "12"));
        assertEquals("2", ((TextView) page.findViewById(R.id.myRankTopNum)).getText().toString());
        assertEquals("5", ((TextView) page.findViewById(R.id.myTopNum)).getText().toString());
        tap(page.findViewById(R.id.startThrough));
        Intent run = shadowOf(page).getNextStartedActivity();
        assertNotNull(run);
        assertEquals(PlayPuzzleActivity.class.getName(), run.getComponent().getClassName());
    }

    @Test
    public void aRunPlaysToItsScore() {
        State.User u = account("13800000020", "secret20");
        PuzzleRoutes.challengeRun(state(), account("13800000021", "secret21").username, 1);
        PuzzleRoutes.challengeRun(state(), account("13800000022", "secret22").username, 12);
        loggedIn(u);
        PlayPuzzleActivity run = open(PlayPuzzleActivity.class);
        // question 1: black is ahead (70 %), the user answers "black" (right); question 2: white is ahead, the user answers "black"
        TextView number = run.findViewById(R.id.gameNumber);
        waitFor("question 1", () -> "第1题".equals(number.getText().toString()));
        tap(run.findViewById(R.id.A));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the verdict shows for a second
        tap(run.findViewById(R.id.nextQuestion));
        waitFor("question 2", () -> "第2题".equals(number.getText().toString()));
        tap(run.findViewById(R.id.A));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the verdict shows for a second
        tap(run.findViewById(R.id.nextQuestion));
        waitFor("question 3", () -> "第3题".equals(number.getText().toString()));
        // question 3: of the four marked points the user taps one that is not the right one (9-9)
        View board = run.findViewById(R.id.boardView);
        board.layout(0, 0, 760, 760);
        float x = pixelOf((BoardView) board, 3), y = pixelOf((BoardView) board, 9);
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // the run goes on past the questions the server listed first: question 4 (black ahead), answered "white", loses the last heart
        tap(run.findViewById(R.id.nextQuestion));
        waitFor("question 4", () -> "第4题".equals(number.getText().toString()));
        tap(run.findViewById(R.id.B));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // another dialog (the verdict) may still be the latest while the score is being sent
        waitFor("the score", () -> server.requests().toString().contains("puzzles/score/" + u.username) && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.puzzle_dialog_score) != null
                && "50%".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.puzzle_dialog_score)).getText().toString()));
        assertEquals("3", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.puzzle_dialog_count)).getText().toString());
        assertEquals(View.VISIBLE, run.findViewById(R.id.finish).getVisibility());
    }

    /** The touch position on the board (either axis) in the middle of those that land on line n. */
    private static float pixelOf(BoardView board, int n) {
        float first = -1, last = -1;
        for (float p = 0; p < 760; p += 1) {
            com.selsato.mobile.custom.board.StoneCoord c = board.getNearestCoord(p, p);
            if (c != null && c.x == n) {
                first = first < 0 ? p : first;
                last = p;
            }
        }
        if (first < 0) {
            throw new AssertionError("no line " + n);
        }
        return (first + last) / 2;
    }
}
