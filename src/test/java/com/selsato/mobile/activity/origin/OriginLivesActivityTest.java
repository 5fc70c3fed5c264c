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
 * The live board opened from the live list (extra liveId) shows the game's players and moves, its
 * win-rate chart and the engine's candidates, and the user steps back through the moves; the commentary tab
 * shows the comment of the move, steps to the previous one and keeps a like; a quick phrase in the chat tab
 * comes back in the room's chat.
 */
@RunWith(RobolectricTestRunner.class)
public class OriginLivesActivityTest extends ServerTestBase {
    @Test
    public void aLeadBelowOnePointNamesTheSameSideAsALargerOne() {
        loggedIn(account("13800000062", "secret123"));
        OriginLivesActivity screen = open(OriginLivesActivity.class, new Intent().putExtra("liveId", "301"));
        ActivityOriginLivesBinding b = (ActivityOriginLivesBinding) screen.dataBinding;
        waitFor("the live game", () -> screen.boardController.getMoveCount() == 10);

        // an area result with a lead of 2.0, then one of 0.5 for the same side, on the same position
        screen.setAraeEffect("{\"winrate\":0.6,\"delta\":2.0}");
        String large = b.tvLead.getText().toString();
        screen.setAraeEffect("{\"winrate\":0.55,\"delta\":0.5}");
        String small = b.tvLead.getText().toString();
        assertEquals(large.replace("2.0", "0.5"), small);
    }

    @Test
    public void watchesTheLiveGameAndStepsBack() {
        loggedIn(account("13800000061", "secret123"));
        OriginLivesActivity screen = open(OriginLivesActivity.class, new Intent().putExtra("liveId", "301"));
        ActivityOriginLivesBinding b = (ActivityOriginLivesBinding) screen.dataBinding;
        waitFor("the live game", () -> screen.boardController.getMoveCount() == 10);
        waitFor("the win-rate chart", () -> screen.stepList != null && screen.stepList.size() == 10);
        String shown = Screen.describe(screen);
        assertTrue(shown, shown.contains("世界围棋锦标赛 决赛") && shown.contains("柯洁") && shown.contains("申真谞"));
        assertEquals(10, b.gxyProgress.getCurrentIndex());

        // the user steps back one move: the board shows the position before the last move
        tap(b.gxyProgress.findViewById(com.selsato.mobile.R.id.prev_button));
        assertEquals(9, b.gxyProgress.getCurrentIndex());
        assertEquals(9, screen.boardController.getCurrentMoveIndex());
        waitFor("the engine's candidates", () -> screen.analysisList.size() > 0);

        // the commentary of move 9 (every third move has one; it shows on the position it is played on), then the
        // one before it, and a like
        tap(b.gxyProgress.findViewById(com.selsato.mobile.R.id.prev_button));
        tap(b.reportView.explainPanel);
        waitFor("the comment of move 9", () -> Screen.describe(screen).contains("第9手") && Screen.describe(screen).contains("3/3"));
        tap(b.reportView.likeButton);
        waitFor("the like kept", () -> server.requests().toString().contains("POST /api/engine/explain/golives/move/like"));
        tap(b.reportView.prevExplain);
        waitFor("the comment of move 6", () -> Screen.describe(screen).contains("第6手") && Screen.describe(screen).contains("2/3"));
        assertEquals(5, b.gxyProgress.getCurrentIndex());

        // the room's chat: a quick phrase comes back in it
        tap(b.reportView.tabSection1);
        tap(b.chatLayout.fastText);
        tap((android.view.View) withText(b.chatLayout.fastTextRlv, "好棋！").getParent());
        waitFor("the phrase in the chat", () -> b.reportView.chatRecycler.getAdapter().getItemCount() == 1);
        System.out.println(Screen.describe(screen));
    }
}
