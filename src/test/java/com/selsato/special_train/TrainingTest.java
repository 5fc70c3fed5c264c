/*
 * Drives the special-training screens under Robolectric against the test server reached through
 * state() and server. Each test logs in a fresh account, seeds server state such as games,
 * training reports or item counts, opens an activity, and polls with waitFor until the server's
 * answer has been drawn. Assertions then read the views and the intent the shadow recorded as
 * started. Because started activities are only recorded, each one is reopened by hand from its
 * captured intent. The play tests need a fixed order: preferences set first, the Choreographer
 * paused before the play screen opens, and the board measured before any touch.
 */
package com.selsato.special_train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.activity.origin.OriginReportActivity;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.custom.board.StoneView;
import com.selsato.server.Games;
import com.selsato.server.TrainingRoutes;
import com.selsato.server.State;
import com.selsato.special_train.ability.v.AbilityActivity;
import com.selsato.special_train.directory.m.DirectoryEntity;
import com.selsato.special_train.directory.v.DirectoryActivity;
import com.selsato.special_train.directory.v.TrainLevelCollectionView;
import com.selsato.special_train.report.v.TrainReportActivity;
import com.selsato.special_train.train.v.PlaySubjectActivity;
import com.selsato.special_train.train.v.TrainListActivity;
import com.selsato.special_train.train.v.TrainRankActivity;
import com.selsato.special_train.train.v.TrainResultDialog;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

/** Special training. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest extends ServerTestBase {

    /**
     * Gives the view a fixed 1080 by 1920 px size so a RecyclerView binds its rows; without it
     * findViewHolderForAdapterPosition returns null for rows that were never laid out.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        // Measure and layout queue work on the main looper, and idling runs it before the caller
        // reads the children.
        ShadowLooper.idleMainLooper();
    }

    /** The directory lists the categories with their levels and stars; a level lists its subjects, the next one unlocked. */
    @Test
    public void directoryOpensALevel() {
        State.User u = account("13900000001", "secret12");
        loggedIn(u);
        // Adds one game to the games store, creating the store if absent, so that the level has a
        // played subject to count.
        Games.Game g = state().instance(Games.class, Games::new).add(u.username, Map.of("gamename", "布局1-1"));
        // Records that game as a training report; the 2 passed last is what the level later
        // reports as userStarNum.
        TrainingRoutes.addReport(state(), u.username, g, "1", 1, 1, 2);
        DirectoryActivity directory = open(DirectoryActivity.class);
        RecyclerView list = directory.findViewById(com.selsato.mobile.R.id.recycle_view);
        // The categories load asynchronously, so this polls until the adapter holds all four.
        waitFor("the categories", () -> list.getAdapter().getItemCount() == 4);
        layout(list);
        // Finds the first category's level collection by a raw resource id; its children are that
        // category's level cells.
        ViewGroup levels = (TrainLevelCollectionView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(2131233009);
        assertEquals(3, levels.getChildCount());
        tap(levels.getChildAt(0));
        // The shadow only records the start, so the intent is read back here and checked for its
        // target and its serialized level.
        Intent next = Shadows.shadowOf(directory).getNextStartedActivity();
        assertEquals(TrainListActivity.class.getName(), next.getComponent().getClassName());
        DirectoryEntity.Directory level = (DirectoryEntity.Directory) next.getSerializableExtra("data");
        assertEquals("布局1", level.name);
        assertEquals(2, level.userStarNum);

        // Opening the list with the captured intent hands it the same level the directory sent.
        TrainListActivity subjects = open(TrainListActivity.class, next);
        RecyclerView grid = subjects.findViewById(com.selsato.mobile.R.id.recycle_view);
        waitFor("the subjects", () -> grid.getAdapter().getItemCount() == 3);
        layout(grid);
        // Position 2 is still locked, so its tap starts nothing; position 1 opens, carrying its
        // index as POSITION.
        tap(grid.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(null, Shadows.shadowOf(subjects).getNextStartedActivity());
        tap(grid.findViewHolderForAdapterPosition(1).itemView);
        Intent play = Shadows.shadowOf(subjects).getNextStartedActivity();
        assertEquals("com.selsato.special_train.train.v.PlaySubjectActivity", play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("POSITION", -1));

        // The title bar's right text starts the rank screen, which is then polled until it shows 1
        // as the user's rank.
        tap(subjects.findViewById(com.selsato.mobile.R.id.base_right_text_zero));
        Intent rankIntent = Shadows.shadowOf(subjects).getNextStartedActivity();
        TrainRankActivity rank = open(TrainRankActivity.class, rankIntent);
        waitFor("my rank", () -> "1".contentEquals(((android.widget.TextView) rank.findViewById(com.selsato.mobile.R.id.tv_top_text1)).getText()));
    }

    /** The ability screen asks for the hit rates and shows the volumes; a training report opens the report screen. */
    @Test
    public void abilityAndReports() {
        State.User u = account("13900000002", "secret12");
        loggedIn(u);
        AbilityActivity ability = open(AbilityActivity.class);
        // Only checks that the hit-rate request reached the server, matched as text in the request
        // log.
        waitFor("the hit rates", () -> server.requests().toString().contains("subject/ability"));
        tap(ability.findViewById(com.selsato.mobile.R.id.linear_train_volume));
        assertTrue(ability.findViewById(com.selsato.mobile.R.id.linear_train_volume).isSelected());

        // This game carries players, result and move count, so the report row has fields to show.
        Games.Game g = state().instance(Games.class, Games::new).add(u.username,
                Map.of("gamename", "布局1-1", "pb", "Tester", "pw", "AI", "game_result", "B+R", "move_num", "80"));
        TrainingRoutes.addReport(state(), u.username, g, "1", 1, 1, 2);
        TrainReportActivity reports = open(TrainReportActivity.class);
        RecyclerView list = reports.findViewById(com.selsato.mobile.R.id.recycle_view);
        // The adapter may be set only after the answer arrives, so null is checked before
        // counting.
        waitFor("the report", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layout(list);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent next = Shadows.shadowOf(reports).getNextStartedActivity();
        // The row passes the game's id as a string extra named reportId.
        assertEquals(String.valueOf(g.id), next.getStringExtra("reportId"));
    }

    /** Turned, the ability screen keeps one page of each kind, the hit rates showing. */
    @Test
    public void theAbilityPagesOutliveATurnOfThePhone() {
        loggedIn(account("13900000005", "secret12"));
        // setup runs the activity through create, start and resume before the recreate.
        org.robolectric.android.controller.ActivityController<AbilityActivity> c =
                org.robolectric.Robolectric.buildActivity(AbilityActivity.class).setup();
        try {
            // recreate destroys and rebuilds the activity as a configuration change does; the
            // asserts show that restored pages do not pile up: two children, the first visible and
            // the second gone.
            c.recreate();
            ShadowLooper.idleMainLooper();
            ViewGroup pages = c.get().findViewById(com.selsato.mobile.R.id.frame_layout);
            assertEquals(2, pages.getChildCount());
            assertEquals(View.VISIBLE, pages.getChildAt(0).getVisibility());
            assertEquals(View.GONE, pages.getChildAt(1).getVisibility());
        } finally {
            // Runs in finally, so a failed assertion still tears the activity down.
            c.pause().stop().destroy();
        }
    }

    /**
     * A subject is played against the AI to its end; the judged stars are kept, the result offers the next
     * subject, and the game goes to the training reports with a training-report ticket.
     */
    @Test
    public void aSubjectIsPlayedAgainstTheAi() {
        State.User u = account("13900000003", "secret12");
        // Gives one training-report ticket; binding the report later must bring it to 0.
        u.items.put("subject_report", 1);
        loggedIn(u);
        // the settings "place at once" (a touch places the stone, no preview to confirm) and the fastest AI (no thinking delay)
        com.selsato.mobile.utils.SharedPreferencesUtil.putIntSp(org.robolectric.RuntimeEnvironment.getApplication(), "PLACE_PLAY_MODEL", 2);
        com.selsato.mobile.utils.SharedPreferencesUtil.putAiSettingInt(org.robolectric.RuntimeEnvironment.getApplication(), "AI_SPEED_PROGRESS", 8);
        // A level built by hand with the type, level and name of the directory's first level,
        // enough for the list to load its three subjects.
        DirectoryEntity.Directory level = new DirectoryEntity.Directory();
        level.type = "1";
        level.level = "1";
        level.name = "布局1";
        TrainListActivity subjects = open(TrainListActivity.class, new Intent().putExtra("data", level));
        RecyclerView grid = subjects.findViewById(com.selsato.mobile.R.id.recycle_view);
        waitFor("the subjects", () -> grid.getAdapter().getItemCount() == 3);
        layout(grid);
        tap(grid.findViewHolderForAdapterPosition(0).itemView);
        // the turn animations repeat forever: their frames run only when the clock is moved
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // Opened only after the Choreographer is paused, so the play screen's repeating animations
        // cannot run without end.
        PlaySubjectActivity play = open(PlaySubjectActivity.class, Shadows.shadowOf(subjects).getNextStartedActivity());
        // Pressing start sets up the subject, and the board then holds its four stones.
        tap(play.findViewById(com.selsato.mobile.R.id.tvStart));
        BoardView board = play.findViewById(com.selsato.mobile.R.id.board);
        // The board has no window size here, so it is given 760 px square; placeAt's scan assumes
        // this size.
        board.measure(View.MeasureSpec.makeMeasureSpec(760, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(760, View.MeasureSpec.EXACTLY));
        board.layout(0, 0, 760, 760);
        assertEquals(4, stones(board));
        // four moves are required: one's own, the AI's answer, one's own and the AI's second answer, which ends it
        placeAt(board, 2, 16);
        // Six stones: the four set-up stones, the user's and the AI's answer. frames advances the
        // clock on each poll so that the reply is delivered.
        waitFor("the AI's answer", () -> frames() && stones(board) == 6);
        placeAt(board, 16, 2);
        // Eight stones after the second exchange; answers must show exactly one recorded answer
        // before the result dialog is looked for.
        waitFor("the result", () -> frames() && stones(board) == 8 && TrainingRoutes.answers(state(), u.username) == 1
                && play.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TrainResultDialog));
        // an even exchange keeps the start's balance: the subject's first star, so the next subject is offered; the
        // board keeps the subject's four stones
        View result = play.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TrainResultDialog)
                .findFirst().get().getView();
        // A clickable tv_btn4 is how the dialog offers the next subject.
        assertTrue(result.findViewById(com.selsato.mobile.R.id.tv_btn4).isClickable());
        assertEquals(8, stones(board));
        // the report of the game: one training-report ticket is spent and the report is bound to the answer
        tap(result.findViewById(com.selsato.mobile.R.id.tv_btn2));
        // Clicks a button found by the text of a raw string resource; Screen.click fails the test
        // if the tap does nothing.
        com.selsato.start.Screen.click(com.selsato.start.Screen.find(play, play.getString(2131755445)));
        waitFor("the report bound", () -> frames() && server.requests().toString().contains("POST /api/engine/subject/report -> 200")
                && Shadows.shadowOf(play).peekNextStartedActivity() != null);
        // The ticket count has dropped from 1 to 0.
        assertEquals(0, u.item("subject_report"));
        // the report opens and completes: the subject's four stones are its set-up, before the four moves
        OriginReportActivity report = open(OriginReportActivity.class, Shadows.shadowOf(play).getNextStartedActivity());
        // Polls until the report holds nine entries and the title no longer shows 生成中.
        waitFor("the report complete", () -> frames() && report.reportDataList != null && report.reportDataList.size() == 9
                && !report.activityVBaseBinding.titleText.getText().toString().contains("生成中"));
    }

    /**
     * After a finished subject the pass button is hidden, and choosing to play again from the
     * result dialog restarts the subject with it shown.
     */
    @Test
    public void aSubjectPlayedAgainOffersThePassAgain() {
        loggedIn(account("13900000004", "secret12"));
        // Same settings as the previous test: a touch places at once, and the AI has no thinking
        // delay.
        com.selsato.mobile.utils.SharedPreferencesUtil.putIntSp(org.robolectric.RuntimeEnvironment.getApplication(), "PLACE_PLAY_MODEL", 2);
        com.selsato.mobile.utils.SharedPreferencesUtil.putAiSettingInt(org.robolectric.RuntimeEnvironment.getApplication(), "AI_SPEED_PROGRESS", 8);
        DirectoryEntity.Directory level = new DirectoryEntity.Directory();
        level.type = "1";
        level.level = "1";
        level.name = "布局1";
        TrainListActivity subjects = open(TrainListActivity.class, new Intent().putExtra("data", level));
        RecyclerView grid = subjects.findViewById(com.selsato.mobile.R.id.recycle_view);
        waitFor("the subjects", () -> grid.getAdapter().getItemCount() == 3);
        layout(grid);
        tap(grid.findViewHolderForAdapterPosition(0).itemView);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        PlaySubjectActivity play = open(PlaySubjectActivity.class, Shadows.shadowOf(subjects).getNextStartedActivity());
        tap(play.findViewById(com.selsato.mobile.R.id.tvStart));
        BoardView board = play.findViewById(com.selsato.mobile.R.id.board);
        board.measure(View.MeasureSpec.makeMeasureSpec(760, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(760, View.MeasureSpec.EXACTLY));
        board.layout(0, 0, 760, 760);
        placeAt(board, 2, 16);
        waitFor("the AI's answer", () -> frames() && stones(board) == 6);
        placeAt(board, 16, 2);
        waitFor("the result", () -> frames()
                && play.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TrainResultDialog));
        // The pass button is hidden while the result shows.
        assertEquals(View.GONE, play.findViewById(com.selsato.mobile.R.id.passMove).getVisibility());
        // 再来一次: the subject starts again, with its pass button
        tap(play.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TrainResultDialog)
                .findFirst().get().getView().findViewById(com.selsato.mobile.R.id.tv_btn3));
        // The restart brings the pass button back.
        assertEquals(View.VISIBLE, play.findViewById(com.selsato.mobile.R.id.passMove).getVisibility());
    }

    /** Lets the screen draw a frame (a drawn frame lets its queued messages run). */
    private static boolean frames() {
        // Runs the main-looper messages due within the next 50 ms. It always returns true so that
        // it can lead a waitFor condition and advance the clock on each poll.
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        return true;
    }

    /**
     * Counts only StoneView children, since the board may hold other children.
     */
    private static int stones(BoardView board) {
        int n = 0;
        for (int i = 0; i < board.getChildCount(); i++) {
            n += board.getChildAt(i) instanceof StoneView ? 1 : 0;
        }
        return n;
    }

    /** A touch on the point (x, y) of the board (laid out at 760 px). */
    private static void placeAt(BoardView board, int x, int y) {
        // -1 marks not found; if no point matches, the touch lands at -1,-1.
        float px = -1, py = -1;
        // Scans the diagonal in 2 px steps. The board is square, so the column index c.x at pixel
        // p also serves as the row index for y. The first p whose nearest point matches is taken,
        // plus 4 px to sit inside that point's area; for example, if column 2 first becomes
        // nearest at p = 100, px is 104.
        for (float p = 0; p < 760; p += 2) {
            StoneCoord c = board.getNearestCoord(p, p);
            if (c != null && c.x == x && px < 0) {
                px = p + 4;
            }
            if (c != null && c.x == y && py < 0) {
                py = p + 4;
            }
        }
        // Down and up at the same spot 50 ms apart make a tap; idling then lets the placement run.
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
        ShadowLooper.idleMainLooper();
    }
}
