package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selsato.mobile.R;
import com.selsato.start.Screen;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The player starts the engine on the analysis board (the centre AI button opens it without extras), the win
 * rates of the position show, and leaving stops the engine after the player confirms.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayAnalysisTest extends ServerTestBase {
    @Test
    public void theEngineAnalysesThePositionAndStops() throws Exception {
        loggedIn(account("13800000001", "secret1"));
        PlayAnalysisActivity a = open(PlayAnalysisActivity.class);
        TextView black = a.findViewById(R.id.left_score);
        assertFalse(black.getText().toString().endsWith("%"));

        tap(a.findViewById(R.id.start_analysis));
        settle(() -> black.getText().toString().endsWith("%"));
        assertTrue(server.requests().toString(), server.requests().toString().contains("GET /api/engine/engines/options/"));
        TextView white = a.findViewById(R.id.right_score);
        double sum = Double.parseDouble(black.getText().toString().replace("%", ""))
                + Double.parseDouble(white.getText().toString().replace("%", ""));
        assertEquals(100.0, sum, 0.2);
        // 领地 of the empty board: the area command goes with no moves, and the engine answers it
        int asked = server.requests().size();
        Screen.click(a.findViewById(R.id.area_text_a));
        settle(() -> server.requests().stream().skip(asked).anyMatch(r -> r.startsWith("POST /api/engine/engines/")));
        assertFalse(server.requests().toString(), server.requests().toString().contains("-> 500"));

        tap(a.findViewById(R.id.back_img));
        View stop = Screen.find(a, a.getString(2131756330));
        assertNotNull(Screen.describe(a), stop);
        Screen.click(stop);
        settle(() -> server.requests().toString().contains("DELETE /api/engine/engines/"));
        settle(() -> Screen.describe(a).contains(a.getString(R.string.engine_kill_dead)));
    }

    /**
     * On a paid plan: the engine dialog offers 专业版 16X to a player whose balance pays for it, the engine runs on it,
     * and stopping shows the bill (分析账单) paid from the balance, its time in minutes; the clear-board tool asks first, then empties the board.
     */
    @Test
    public void aPaidPlanRunsOnTheBalanceAndItsBillIsShown() throws Exception {
        com.selsato.server.State.User u = account("13800000001", "secret1");
        state().setBalance(u.username, 100);
        loggedIn(u);
        PlayAnalysisActivity a = aStonePlayedThenTheBoardCleared();

        Screen.click(a.findViewById(R.id.check_engine));
        settle(() -> Screen.find(a, "专业版 16X") != null);
        Screen.click(Screen.find(a, "专业版 16X"));
        assertEquals("1.0星币/分钟", ((TextView) a.findViewById(R.id.engine_price)).getText().toString());
        tap(a.findViewById(R.id.start_analysis));
        settle(() -> ((TextView) a.findViewById(R.id.left_score)).getText().toString().endsWith("%"));
        tap(a.findViewById(R.id.back_img));
        Screen.click(Screen.find(a, a.getString(2131756330)));
        settle(() -> Screen.describe(a).contains("分析账单"));
        assertTrue(Screen.describe(a), Screen.describe(a).contains("1分钟"));
        assertEquals(99.0, u.balance, 0.001);
    }

    /** A recognised position sent to the board (RECOVER) after the board was cleared, which left no saved position. */
    @Test
    public void aRecoveredPositionAfterTheBoardWasClearedKeepsTheBoard() throws Exception {
        loggedIn(account("13800000001", "secret1"));
        PlayAnalysisActivity a = aStonePlayedThenTheBoardCleared();
        a.onNewIntent(new android.content.Intent(a, PlayAnalysisActivity.class).putExtra("data_from", "RECOVER"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        assertTrue(Screen.describe(a), Screen.describe(a).contains("0/0"));
    }

    /** The board's menu names what its items do; 操作技巧 opens the tips, which show. */
    @Test
    public void theMenuOpensTheOperationTips() {
        loggedIn(account("13800000001", "secret1"));
        PlayAnalysisActivity a = open(PlayAnalysisActivity.class);
        tap(a.findViewById(R.id.base_right_img_two));
        android.widget.PopupWindow menu = org.robolectric.util.ReflectionHelpers.getStaticField(com.selsato.mobile.utils.PopupWindowUtil.class, "popupWindow");
        View list = menu.getContentView();
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        assertNotNull(withText(list, "打开棋谱"));
        assertNotNull(withText(list, "保存棋谱"));
        Screen.click(withText(list, "操作技巧"));
        android.content.Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OperationSkillActivity.class.getName(), next.getComponent().getClassName());
        OperationSkillActivity tips = open(OperationSkillActivity.class, next);
        assertTrue(Screen.describe(tips), Screen.describe(tips).contains(tips.getString(R.string.skill_options)));
    }

    /** Lets delayed messages run and the server answer until the condition holds (30 s at most, as waitFor). */
    private void settle(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; server saw " + server.requests(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(30);
        }
    }

    /** The board opens, a stone is played, and the clear-board tool empties it after asking. */
    private PlayAnalysisActivity aStonePlayedThenTheBoardCleared() throws Exception {
        PlayAnalysisActivity a = open(PlayAnalysisActivity.class);
        View board = a.findViewById(R.id.board_view);
        long t = android.os.SystemClock.uptimeMillis();
        board.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, board.getWidth() * 0.2f, board.getHeight() * 0.2f, 0));
        board.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, board.getWidth() * 0.2f, board.getHeight() * 0.2f, 0));
        settle(() -> Screen.describe(a).contains("1/1"));
        Screen.click(a.findViewById(R.id.clear_board));
        Screen.click(Screen.find(a, a.getString(R.string.play_analysis_dialog_3)));
        settle(() -> Screen.describe(a).contains("0/0"));
        return a;
    }
}
