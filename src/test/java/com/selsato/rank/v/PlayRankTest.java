package com.selsato.rank.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.selsato.mobile.R;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.rank.v.dialog.ChessGiveUpDialog;
import com.selsato.rank.v.view.SuperBoardView;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Part C, C3: a ranked game against the AI. */
@RunWith(RobolectricTestRunner.class)
public class PlayRankTest extends ServerTestBase {

    /** Lets the clock run (the AI's thinking time) while the server answers on its threads. */
    private static void idle(long ms) {
        for (long t = 0; t < ms; t += 100) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the first empty point of the given row. */
    private static void tapEmpty(SuperBoardView board, int y) {
        int x = 0;
        while (board.getPlaceBoard()[x][y] != 0) {
            x++;
        }
        float square = board.getSquareSize();
        float px = (x + 1.25f) * square, py = (y + 1.25f) * square;
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
        ShadowLooper.idleMainLooper();
    }

    /** A ranked game as PlayRankFragment starts it (an even goal difference: the AI takes white), 98 moves on the board, black (the user) far ahead. */
    private PlayRankActivity rankedGame(State.User u) {
        loggedIn(u);
        android.app.Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.putIntSp(app, "PLACE_PLAY_MODEL", 2);
        ToRankBean rank = new ToRankBean(u.level, u.level, "Tester", "AI", "", "", "rankPlay", app.getString(R.string.white_first), "",
                new ToRankBean.ChoiceTimeDetail("10分钟", "30秒", "3次"));
        // white fills rows 0-2 from the left; black walls off rows 4 and 11 and column 9 between them (black's regions stay its own)
        java.util.List<Integer> black = new java.util.ArrayList<>();
        for (int x = 0; x < 19; x++) {
            black.add(4 * 19 + x);
            black.add(11 * 19 + x);
        }
        for (int y : new int[] {5, 6, 7, 8, 9, 10, 12, 13, 14, 15, 16}) {
            black.add(y * 19 + 9);
        }
        StringBuilder moves = new StringBuilder();
        for (int i = 0; i < 49; i++) {
            moves.append(i == 0 ? "" : ",").append(black.get(i)).append(',').append(i);
        }
        Intent intent = new Intent().putExtra("TO_RANK", rank).putExtra("RANK_SITUATION", moves.toString());
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        PlayRankActivity play = open(PlayRankActivity.class, intent);
        View root = play.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle(2000);
        assertEquals(98, play.dataBinding.boardView.getPlaceCount());
        return play;
    }

    /** Far behind, the AI resigns after a move (ChessGiveUpDialog); the user accepts: the game is kept and the level moves up. */
    @Test
    public void theAiResigns() {
        State.User u = account("13800000031", "secret12");
        u.level = 100;
        PlayRankActivity play = rankedGame(u);
        SuperBoardView board = play.dataBinding.boardView;
        tapEmpty(board, 10);
        assertEquals(99, board.getPlaceCount());
        waitFor("the AI's answer", () -> {
            idle(200);
            return board.getPlaceCount() == 100;
        });
        assertTrue(server.requests().toString().contains("genmove"));

        tapEmpty(board, 12);
        waitFor("the AI's resignation", () -> {
            idle(200);
            return play.getSupportFragmentManager().findFragmentByTag(ChessGiveUpDialog.class.getName()) != null;
        });
        ChessGiveUpDialog resign = (ChessGiveUpDialog) play.getSupportFragmentManager().findFragmentByTag(ChessGiveUpDialog.class.getName());
        tap(resign.getDialog().findViewById(R.id.tv_left));
        waitFor("the game kept", () -> {
            idle(200);
            return u.level > 100;
        });
        assertEquals("B+R", play.dataBinding.topView.databinding.result.getText().toString());
        assertEquals(150, u.level);
    }

    /** C3: a move gets the AI's answer; the user resigns from the bottom bar: the game is kept as lost and the level moves down. */
    @Test
    public void thePlayerResigns() {
        State.User u = account("13800000033", "secret12");
        u.level = 150;
        PlayRankActivity play = rankedGame(u);
        SuperBoardView board = play.dataBinding.boardView;
        tapEmpty(board, 10);
        waitFor("the AI's answer", () -> {
            idle(200);
            return board.getPlaceCount() == 100;
        });
        androidx.recyclerview.widget.RecyclerView bar = play.dataBinding.bottomView;
        bar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1080, 200);
        // the bar's items: area, options, variant, back, judge, give up, ...
        tap(bar.findViewHolderForAdapterPosition(5).itemView);
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        tap(confirm.findViewById(R.id.btn_pos));
        waitFor("the game kept", () -> {
            idle(200);
            return u.level < 150;
        });
        assertEquals("W+R", play.dataBinding.topView.databinding.result.getText().toString());
    }
}
