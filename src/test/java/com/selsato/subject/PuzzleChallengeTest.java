package com.selsato.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.PlayPuzzleActivity;
import com.selsato.mobile.activity.PlayPuzzleSettingActivity;
import com.selsato.server.PartIRoutes;
import com.selsato.server.State;
import com.selsato.start.Screen;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** I8: the puzzle challenge's page ranks the players' best runs, shows the user's own place and starts a run. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleChallengeTest extends ServerTestBase {
    @Test
    public void theRankingIsShownAndARunStarts() {
        State.User other = account("13800000018", "secret18");
        State.User u = account("13800000019", "secret19");
        PartIRoutes.challengeRun(state(), other.username, 12);
        PartIRoutes.challengeRun(state(), u.username, 5);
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
}
