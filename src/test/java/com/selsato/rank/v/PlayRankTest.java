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

/** A ranked game against the AI. */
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
    /** The ranked game opened with this intent, laid out on a phone-sized window. */
    private PlayRankActivity laidOut(Intent intent) {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        PlayRankActivity play = open(PlayRankActivity.class, intent);
        View root = play.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return play;
    }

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

    /** The bottom bar's item at a position: area, options, variant, back, judge, give up, ... */
    private static View barItem(PlayRankActivity play, int position) {
        androidx.recyclerview.widget.RecyclerView bar = play.dataBinding.bottomView;
        bar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1080, 200);
        return bar.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The confirm button of a dialog on screen, or null. */
    private static View shownButton() {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            View b = d.findViewById(R.id.btn_pos);
            if (d.isShowing() && b != null && b.getVisibility() == View.VISIBLE) {
                return b;
            }
        }
        return null;
    }

    /** A ranked game as PlayRankFragment starts it (an even goal difference: the AI takes white), 98 moves on the board, black (the user) far ahead. */
    private PlayRankActivity rankedGame(State.User u) {
        return rankedGame(u, u.level, "rankPlay");
    }

    private PlayRankActivity rankedGame(State.User u, int aiLevel, String type) {
        loggedIn(u);
        android.app.Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.putIntSp(app, "PLACE_PLAY_MODEL", 2);
        ToRankBean rank = new ToRankBean(u.level, aiLevel, "Tester", "AI", "", "", type, app.getString(R.string.white_first), "",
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
        PlayRankActivity play = laidOut(intent);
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
        assertEquals("黑中盘胜", play.dataBinding.topView.databinding.result.getText().toString());
        assertEquals(150, u.level);
    }

    /** A move gets the AI's answer; the user resigns from the bottom bar: the game is kept as lost and the level moves down. */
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
        tap(barItem(play, 5));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        tap(confirm.findViewById(R.id.btn_pos));
        waitFor("the game kept", () -> {
            idle(200);
            return u.level < 150;
        });
        assertEquals("白中盘胜", play.dataBinding.topView.databinding.result.getText().toString());
        // the kept game's result dialog (the upload's answer reaches setKifuId with the screen's views)
        waitFor("the result dialog", () -> {
            idle(200);
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.result_tv) != null;
        });
    }

    /** A grading game resigned against an 8段 AI does not count (定级未完成): the user keeps no level. */
    @Test
    public void aLostGradingGameSetsNoLevel() {
        State.User u = account("13800000039", "secret12");
        PlayRankActivity play = rankedGame(u, 2800, "gradingPlay");
        tap(barItem(play, 5));
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        waitFor("the result dialog", () -> {
            idle(200);
            View msg = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.result_dialog_msg);
            return msg != null && "定级未完成，本局不计段位".equals(((android.widget.TextView) msg).getText().toString());
        });
        assertTrue(server.requests().toString().contains("games/challenge"));
        assertEquals(0, u.level);
    }

    /** A tool with none left (answer 7003) offers to buy one; bought, it is used. */
    @Test
    public void paidToolIsBoughtWhenNoneIsLeft() {
        State.User u = account("13800000035", "secret12");
        u.level = 100;
        state().setBalance(u.username, 5);
        PlayRankActivity play = rankedGame(u);
        tap(barItem(play, 0));
        waitFor("the offer to buy", () -> {
            idle(200);
            return shownButton() != null;
        });
        tap(shownButton());
        waitFor("the area shown", () -> {
            idle(200);
            return server.requests().toString().matches(".*area.*area.*");
        });
        assertEquals(4.0, u.balance, 0.001);
        assertEquals(0, u.item("area"));
    }

    /** An ungraded user's grading game from PlayRankFragment gives the AI white: a tap in the AI's turn places nothing. */
    @Test
    public void gradingGameGivesTheAiWhite() {
        loggedIn(account("13800000037", "secret12"));
        android.app.Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.putIntSp(app, "USER_LEVEL", 0);
        SharedPreferencesUtil.putIntSp(app, "PLACE_PLAY_MODEL", 2);
        com.selsato.mobile.activity.PlayAiActivity ai = open(com.selsato.mobile.activity.PlayAiActivity.class);
        com.selsato.mobile.fragment.PlayRankFragment rank = null;
        for (androidx.fragment.app.Fragment f : ai.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.selsato.mobile.fragment.PlayRankFragment) {
                rank = (com.selsato.mobile.fragment.PlayRankFragment) f;
            }
        }
        rank.onAiSelected(null, 27);
        tap(rank.binding.btnPk);
        tap(shownButton());
        Intent game = Shadows.shadowOf(ai).getNextStartedActivity();
        PlayRankActivity play = laidOut(game);
        SuperBoardView board = play.dataBinding.boardView;
        tapEmpty(board, 3);
        tapEmpty(board, 5);
        assertEquals(1, board.getPlaceCount());
    }
}
