package com.selsato.mobile.activity.origin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selsato.mobile.databinding.ActivityOriginLivesBinding;
import com.selsato.start.Screen;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * H2: the live board opened from the live list (extra liveId) shows the game's players and moves, its
 * win-rate chart and the engine's candidates, and the user steps back through the moves.
 */
@RunWith(RobolectricTestRunner.class)
public class OriginLivesActivityTest extends ServerTestBase {
    @Test
    public void watchesTheLiveGameAndStepsBack() {
        OriginLivesActivity screen = open(OriginLivesActivity.class, new Intent().putExtra("liveId", "301"));
        ActivityOriginLivesBinding b = (ActivityOriginLivesBinding) screen.dataBinding;
        waitFor("the live game", () -> screen.boardController.getMoveCount() == 10);
        waitFor("the win-rate chart", () -> screen.stepList != null && screen.stepList.size() == 10);
        String shown = Screen.describe(screen);
        assertTrue(shown, shown.contains("世界围棋锦标赛 决赛") && shown.contains("柯洁") && shown.contains("申真谞"));
        assertEquals(10, b.gxyProgress.getCurrentIndex());
        System.out.println(shown);

        // the user steps back one move: the board shows the position before the last move
        tap(b.gxyProgress.findViewById(com.selsato.mobile.R.id.prev_button));
        assertEquals(9, b.gxyProgress.getCurrentIndex());
        assertEquals(9, screen.boardController.getCurrentMoveIndex());
        waitFor("the engine's candidates", () -> screen.analysisList.size() > 0);
        System.out.println(Screen.describe(screen));
    }
}
