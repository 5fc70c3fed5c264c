package com.selsato.group_home.fast_match.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.rank.v.PlayRankActivity;
import com.selsato.rank.v.ToRankBean;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Part D, D5: quick match; with the AI option and nobody to play, a ranked game against the AI starts after 30 s. */
@RunWith(RobolectricTestRunner.class)
public class PlayFastMatchTest extends ServerTestBase {

    @Test
    public void quickMatchFallsBackToTheAi() {
        State.User u = account("13800000032", "secret12");
        loggedIn(u);
        android.app.Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.putIntSp(app, "USER_LEVEL", 150);
        SharedPreferencesUtil.putBoolean(app, PlayFastMatchActivity.JSON_OPTION_AI, true);
        PlayFastMatchActivity match = open(PlayFastMatchActivity.class);
        waitFor("the match request", () -> server.requests().toString().contains("taste/match"));

        for (int s = 0; s < 33; s++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        waitFor("the match cancelled", () -> server.requests().toString().contains("taste/cancel"));
        Intent rank = Shadows.shadowOf(match).getNextStartedActivity();
        assertNotNull(rank);
        assertEquals(PlayRankActivity.class.getName(), rank.getComponent().getClassName());
        ToRankBean bean = (ToRankBean) rank.getSerializableExtra("TO_RANK");
        assertEquals("rankPlay", bean.titleType);
        assertEquals(150, bean.aiLevel);
        // one of the colours the ranked screen reads (a user at level 0 plays a grading game with it)
        assertEquals(app.getString(com.selsato.mobile.R.string.white_first), bean.selectColor);
        assertTrue(match.isFinishing());
    }
}
