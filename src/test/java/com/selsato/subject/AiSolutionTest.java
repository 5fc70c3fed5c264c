package com.selsato.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selsato.mobile.R;
import com.selsato.server.State;
import com.selsato.start.Screen;
import com.selsato.subject.ai.v.AiSolutionActivity;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** I7: the AI solver opens from the puzzle hub; the board size is chosen in its dialog. */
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
        assertTrue(Screen.describe(ai), Screen.describe(ai).contains("13路棋盘"));
        tap(ai.findViewById(R.id.linearRoad));
        tap(Screen.find(ai, "9路棋盘"));
        assertEquals("9路棋盘", ((android.widget.TextView) ai.findViewById(R.id.tv_road)).getText().toString());
        assertEquals(9, ((com.selsato.mobile.custom.board.BoardView) ai.findViewById(R.id.boardView)).getBoardSize());
    }
}
