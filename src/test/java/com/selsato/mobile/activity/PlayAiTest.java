package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.fragment.PlayCasualFragment;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.start.Screen;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Play against the AI. */
@RunWith(RobolectricTestRunner.class)
public class PlayAiTest extends ServerTestBase {

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }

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

    /** The confirm button of the purchase offer on screen, or null. */
    private static View buyButton() {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.app.Dialog d = shown.get(i);
            View b = d.findViewById(com.selsato.mobile.R.id.btn_pos);
            if (d.isShowing() && b != null && b.getVisibility() == View.VISIBLE) {
                return b;
            }
        }
        return null;
    }

    private static void tapPoint(BoardView board, int x, int y) {
        float square = board.getSquareSize();
        float px = (x + 1.25f) * square, py = (y + 1.25f) * square;
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Whether the game's countdown in the named field runs. */
    private static boolean running(PlayCasualActivity play, String timer) {
        return org.robolectric.util.ReflectionHelpers.<in.xiandan.countdowntimer.CountDownTimerSupport>getField(play, timer).isRunning();
    }

    /**
     * Robot N reads the N-th level of the app's ladder (10级..1级, 准1段, 1段 .. 9段, then three professional levels), the one
     * its grading game is sent with; the grading prompt names the chosen robot's level once.
     */
    @Test
    public void robotsReadTheLevelsOfTheirPlaces() {
        loggedIn(account("13800000004", "secret12"));
        SharedPreferencesUtil.putIntSp(RuntimeEnvironment.getApplication(), "USER_LEVEL", 0);
        PlayAiActivity ai = open(PlayAiActivity.class);
        com.selsato.mobile.fragment.PlayRankFragment rank = null;
        for (Fragment f : ai.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.selsato.mobile.fragment.PlayRankFragment) {
                rank = (com.selsato.mobile.fragment.PlayRankFragment) f;
            }
        }
        assertNotNull(rank);
        tap(rank.binding.dj);
        RecyclerView sheet = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(com.selsato.mobile.R.id.bottom_list) != null) {
                sheet = d.findViewById(com.selsato.mobile.R.id.bottom_list);
            }
        }
        assertNotNull(sheet);
        java.util.List<String> ladder = new java.util.ArrayList<>();
        for (int k = 10; k >= 1; k--) {
            ladder.add(k + "级");
        }
        for (int d = 1; d <= 9; d++) {
            ladder.add("准" + d + "段");
            ladder.add(d + "段");
        }
        int[] scores = new com.selsato.mobile.utils.ListUtil().getLevelScoreList();
        java.util.List<?> robots = ((com.selsato.mobile.adapter.AiListAdapter) sheet.getAdapter()).items;
        assertEquals(28, robots.size());
        for (Object o : robots) {
            com.selsato.mobile.bean.AiInfoBean robot = (com.selsato.mobile.bean.AiInfoBean) o;
            int n = Integer.parseInt(robot.getAiName().replaceAll("\\D", ""));
            assertEquals(robot.getAiName(), ladder.get(n - 1), robot.getAiLevel());
            assertEquals(robot.getAiName(), String.valueOf(scores[n]), new com.selsato.mobile.utils.MapUtil().getLevelScoreMap(robot.getAiLevel()));
        }
        sheet.scrollToPosition(27);
        ShadowLooper.idleMainLooper();
        tap(sheet.findViewHolderForAdapterPosition(27).itemView);
        tap(rank.binding.btnPk);
        assertNotNull(Screen.describe(ai), Screen.find(ai, "挑战10级，战胜10级机器人"));
    }

    /** The casual tab's AI opens the game settings; start; a tapped move gets the AI's answer. */
    @Test
    public void casualGameAgainstAnAi() {
        loggedIn(account("13800000001", "secret12"));
        SharedPreferencesUtil.putIntSp(RuntimeEnvironment.getApplication(), "PLACE_PLAY_MODEL", 2);
        PlayAiActivity ai = open(PlayAiActivity.class);
        layout(ai.getWindow().getDecorView());
        PlayCasualFragment casual = null;
        for (Fragment f : ai.getSupportFragmentManager().getFragments()) {
            if (f instanceof PlayCasualFragment) {
                casual = (PlayCasualFragment) f;
            }
        }
        assertNotNull(casual);
        RecyclerView list = casual.binding.aiList;
        layout(list);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent settings = Shadows.shadowOf(ai).getNextStartedActivity();
        assertEquals(PlaySettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("AI_CASUAL", settings.getStringExtra("ROOM_TYPE"));

        PlaySettingActivity setting = open(PlaySettingActivity.class, settings);
        // 确认 checks for a double tap twice in a row (300 ms, then 500 ms): when the wall clock ticks between the two, the
        // tap does nothing, and the user taps again past the double-tap window (as tap() starts each tap)
        Intent game = null;
        for (int i = 0; i < 3 && game == null; i++) {
            tap(setting.dataBinding.btnConfirm);
            game = Shadows.shadowOf(setting).getNextStartedActivity();
        }
        assertEquals(PlayCasualActivity.class.getName(), game.getComponent().getClassName());

        // The board's turn animations repeat forever: frames advance the clock only when the test asks.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        PlayCasualActivity play = open(PlayCasualActivity.class, game);
        BoardView board = play.dataBinding.board;
        layout(board);
        app.push.GoBoardController moves = org.robolectric.util.ReflectionHelpers.getField(play, "playBoardHelper");
        // Colours are guessed: when the AI has black it opens first.
        idle(3000);
        int before = moves.getMoveCount();
        tapPoint(board, 3, 3);
        assertEquals(before + 1, moves.getMoveCount());
        waitFor("the AI's answer", () -> {
            idle(200);
            return moves.getMoveCount() >= before + 2;
        });
        assertEquals(before + 2, moves.getMoveCount());
        assertTrue(server.requests().toString().contains("genmove"));

        // the tools row's pass (its case compares pass_move): confirmed, the AI answers it
        tap(play.dataBinding.passMove);
        tap(buyButton()); // the confirmation's positive button
        waitFor("the AI's answer to the pass", () -> {
            idle(200);
            return moves.getMoveCount() >= before + 4;
        });
    }

    /** A new timed game against the AI (3 reading periods), opened as the game settings open it, the user on the given colour. */
    private PlayCasualActivity timedGame(String phone, String minutes, String seconds, int colour) {
        loggedIn(account(phone, "secret12"));
        android.app.Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.putIntSp(app, "PLACE_PLAY_MODEL", 2);
        Intent game = new Intent().putExtra("COMPUTER_LEVEL", "职业九段").putExtra("COMPUTER_NAME", "AI")
                .putExtra("COMPUTER_IMG", "0").putExtra("CHOICE_TIME_STATE", app.getString(2131757020))
                .putExtra("CHOICE_MINUTE", minutes).putExtra("CHOICE_SECOND", seconds).putExtra("CHOICE_FREQUENCY", "3次")
                .putExtra("SELECTED_COLOR", app.getString(colour)).putExtra("PLAY_KOMI", "7.5").putExtra("QF", "")
                .putExtra("LET_SITUATION", "").putExtra("SITUATION", "");
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        PlayCasualActivity play = open(PlayCasualActivity.class, game);
        layout(play.dataBinding.board);
        return play;
    }

    /** A timed game, the AI on black: the user's main clock stands while the AI thinks and runs on the user's turn. */
    @Test
    public void mainClockRunsOnlyOnTheUsersTurn() {
        PlayCasualActivity play = timedGame("13800000005", "10分钟", "30秒", 2131756481);
        app.push.GoBoardController moves = org.robolectric.util.ReflectionHelpers.getField(play, "playBoardHelper");
        idle(1000);
        assertEquals(0, moves.getMoveCount());
        assertFalse(running(play, "mTimer"));
        waitFor("the AI's first move", () -> { idle(200); return moves.getMoveCount() >= 1; });
        assertTrue(running(play, "mTimer"));
        tapPoint(play.dataBinding.board, 3, 3);
        assertEquals(2, moves.getMoveCount());
        assertFalse(running(play, "mTimer"));
        waitFor("the AI's answer", () -> { idle(200); return moves.getMoveCount() >= 3; });
        assertTrue(running(play, "mTimer"));
    }

    /** Reading seconds only: after a period ran out, the user's pass stops the user's clock while the AI thinks. */
    @Test
    public void readingClockStandsAfterAPassOnceAPeriodRanOut() {
        PlayCasualActivity play = timedGame("13800000006", "0分钟", "10秒", 2131756480);
        app.push.GoBoardController moves = org.robolectric.util.ReflectionHelpers.getField(play, "playBoardHelper");
        idle(1000);
        tapPoint(play.dataBinding.board, 3, 3);
        waitFor("the AI's answer", () -> { idle(200); return moves.getMoveCount() >= 2; });
        idle(11000);
        assertEquals("2次", play.dataBinding.topView.databinding.leftFrequency.getText().toString());
        assertTrue(running(play, "mSecondTimer"));
        tap(play.dataBinding.passMove);
        tap(buyButton());
        assertFalse(running(play, "mSecondTimer"));
        waitFor("the AI's answer to the pass", () -> { idle(200); return moves.getMoveCount() >= 4; });
        assertTrue(running(play, "mSecondTimer"));
    }

    /** The game settings keep the coordinates, the placing mode and the sound. */
    @Test
    public void gameSettingsAreKept() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        SettingPlayActivity settings = open(SettingPlayActivity.class);
        layout(settings.getWindow().getDecorView());
        com.selsato.start.Screen.click(settings.dataBinding.open);
        tap(settings.dataBinding.settingSoundVolumeButton);
        RecyclerView modes = settings.dataBinding.placeModeRlv;
        layout(modes);
        tap(modes.findViewHolderForAdapterPosition(2).itemView);
        assertTrue(SharedPreferencesUtil.getBoolean(app, "SHOW_COORDINATE_PLAY", false));
        assertEquals(false, SharedPreferencesUtil.getBoolean(app, "SOUND", true));
        assertEquals(2, SharedPreferencesUtil.getIntSp(app, "PLACE_PLAY_MODEL", 0));
    }

    /** A paid tool with none left offers to buy one (7003); a short balance is refused (7001); bought, it is used. */
    @Test
    public void paidToolIsBoughtWhenNoneIsLeft() {
        com.selsato.server.State.User u = account("13800000002", "secret12");
        loggedIn(u);
        android.app.Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.putIntSp(app, "PLACE_PLAY_MODEL", 2);
        // As PlaySettingActivity starts a game without a clock, the AI playing white.
        Intent game = new Intent().putExtra("COMPUTER_LEVEL", "职业九段").putExtra("COMPUTER_NAME", "AI")
                .putExtra("COMPUTER_IMG", "0").putExtra("CHOICE_TIME_STATE", app.getString(2131756149))
                .putExtra("CHOICE_MINUTE", "10分钟").putExtra("CHOICE_SECOND", "30秒").putExtra("CHOICE_FREQUENCY", "3次")
                .putExtra("SELECTED_COLOR", app.getString(2131756480)).putExtra("PLAY_KOMI", "7.5").putExtra("QF", "")
                .putExtra("LET_SITUATION", "").putExtra("SITUATION", "");
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        PlayCasualActivity play = open(PlayCasualActivity.class, game);
        BoardView board = play.dataBinding.board;
        layout(board);
        app.push.GoBoardController moves = org.robolectric.util.ReflectionHelpers.getField(play, "playBoardHelper");
        // the user plays once the game has started (its 黑/白 sign, 500 ms after opening): a move before that gets the AI to answer twice
        idle(1000);
        tapPoint(board, 3, 3);
        waitFor("the AI's answer", () -> {
            idle(200);
            return moves.getMoveCount() >= 2;
        });

        // these waits let the clock run: a screen change holds the looper's messages (a tool's request among them) until the next frame,
        // and with the Choreographer paused that frame comes only as the clock runs
        tap(play.dataBinding.area);
        waitFor("the offer to buy", () -> { idle(100); return buyButton() != null; });
        tap(buyButton());
        idle(1000);
        waitFor("the refusal", () -> app.getString(2131755284).equals(toast()));

        state().setBalance(u.username, 5);
        // one tap, then the user waits for the offer (a second tap before the answer turns the area off, and the offer shows over it)
        tap(play.dataBinding.area);
        waitFor("the second offer", () -> { idle(100); return buyButton() != null; });
        tap(buyButton());
        idle(1000);
        waitFor("the area shown", () -> { idle(100); return server.requests().toString().matches(".*area.*area.*area.*"); });
        assertEquals(4.0, u.balance, 0.001);
        assertEquals(0, u.item("area"));
    }
}
