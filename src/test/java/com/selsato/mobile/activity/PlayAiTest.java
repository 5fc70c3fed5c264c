package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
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
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Part C: play against the AI. */
@RunWith(RobolectricTestRunner.class)
public class PlayAiTest extends ServerTestBase {

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }

    private static void tapPoint(BoardView board, int x, int y) {
        float square = board.getSquareSize();
        float px = (x + 1.25f) * square, py = (y + 1.25f) * square;
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
        ShadowLooper.idleMainLooper();
    }

    /** C1, C2: the casual tab's AI opens the game settings; start; a tapped move gets the AI's answer. */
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
        tap(setting.dataBinding.btnConfirm);
        Intent game = Shadows.shadowOf(setting).getNextStartedActivity();
        assertEquals(PlayCasualActivity.class.getName(), game.getComponent().getClassName());

        PlayCasualActivity play = open(PlayCasualActivity.class, game);
        layout(play.getWindow().getDecorView());
        BoardView board = play.dataBinding.board;
        tapPoint(board, 3, 3);
        app.push.GoBoardController moves = org.robolectric.util.ReflectionHelpers.getField(play, "playBoardHelper");
        waitFor("the AI's answer", () -> moves.getMoveCount() == 2);
        assertTrue(server.requests().toString().contains("genmove"));
    }
}
