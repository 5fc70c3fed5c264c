/*
 * Exercises quick match from the lobby: pairing two players through the server's waiting zone, the
 * gate shown to a user without a level, and the fallback to a ranked game against the AI when no
 * opponent comes. The first test signs in through the login screen and opens the socket
 * subscription the match answer needs; the second starts signed in and drives the wait by
 * advancing the main looper's clock. Server state and the match zone are only touched inside
 * synchronized blocks on those objects.
 */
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

/** Quick match; with the AI option and nobody to play, a ranked game against the AI starts after 30 s. */
@RunWith(RobolectricTestRunner.class)
public class PlayFastMatchTest extends ServerTestBase {

    /**
     * A user whose level the server holds signs in; the lobby reads that level and 快速匹配 pairs them with
     * another waiting player; a user with no level gets the lobby's gate instead.
     */
    @Test
    public void playersWithLevelsAreMatched() {
        State.User u = account("13800000033", "secret12");
        State.User other = account("13800000034", "secret12");
        synchronized (state()) {
            // The level is set before sign-in so the lobby reads it; 1300 is expected to show
            // there as 1段.
            u.level = 1300;
        }
        com.selsato.mobile.activity.LoginActivity login = open(com.selsato.mobile.activity.LoginActivity.class);
        type(login.findViewById(com.selsato.mobile.R.id.et_user_login), "13800000033");
        // The password goes into the et_sms_code_login field.
        type(login.findViewById(com.selsato.mobile.R.id.et_sms_code_login), "secret12");
        tap(login.findViewById(com.selsato.mobile.R.id.btnConfirm));
        // The login screen starting its next activity marks a successful sign-in.
        waitFor("signed in", () -> Shadows.shadowOf(login).getNextStartedActivity() != null);
        com.selsato.mobile.SelsatoApplication.getAppInstance().connectStompIfLoggedIn();
        // The match result comes over this queue, so the subscription must exist before matching
        // starts.
        waitFor("the socket session", () -> server.stomp().isSubscribed(u.userCode, "/user/queue/gamezone"));
        com.selsato.mobile.activity.PlayRoomListActivity lobby = open(com.selsato.mobile.activity.PlayRoomListActivity.class);
        assertEquals("1段", lobby.dataBinding.titleBarPlayRoomLayout.levelLayout.level.getText().toString());
        com.selsato.server.OnlinePlayRoutes.Zone z = com.selsato.server.OnlinePlayRoutes.zone(state());
        synchronized (z) {
            // Putting the second user in the waiting list gives quick match an opponent at once.
            z.waiting.add(other.userCode);
        }
        tap(lobby.dataBinding.fastMatching);
        // peek keeps the intent, so the next line can still read it.
        waitFor("the match screen", () -> Shadows.shadowOf(lobby).peekNextStartedActivity() != null);
        assertEquals(PlayFastMatchActivity.class.getName(), Shadows.shadowOf(lobby).getNextStartedActivity().getComponent().getClassName());
        open(PlayFastMatchActivity.class);
        waitFor("the two matched", () -> {
            synchronized (z) {
                // The match counts once any game has this user as black or white.
                return z.games.values().stream().anyMatch(g -> g.black.equals(u.userCode) || g.white.equals(u.userCode));
            }
        });

        // A stored level of 0 makes the next lobby take the ungraded path.
        SharedPreferencesUtil.putIntSp(RuntimeEnvironment.getApplication(), "USER_LEVEL", 0);
        com.selsato.mobile.activity.PlayRoomListActivity ungraded = open(com.selsato.mobile.activity.PlayRoomListActivity.class);
        tap(ungraded.dataBinding.fastMatching);
        // Screen.describe supplies the lobby's content as the failure message if the text is not
        // found.
        assertNotNull(com.selsato.start.Screen.describe(ungraded),
                com.selsato.start.Screen.find(ungraded, ungraded.getString(com.selsato.mobile.R.string.ai_play_dont_know)));
    }

    @Test
    public void quickMatchFallsBackToTheAi() {
        State.User u = account("13800000032", "secret12");
        loggedIn(u);
        android.app.Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.putIntSp(app, "USER_LEVEL", 150);
        // Turns on the AI fallback before the match screen opens.
        SharedPreferencesUtil.putBoolean(app, PlayFastMatchActivity.JSON_OPTION_AI, true);
        PlayFastMatchActivity match = open(PlayFastMatchActivity.class);
        waitFor("the match request", () -> server.requests().toString().contains("taste/match"));

        for (int s = 0; s < 33; s++) {
            // 33 one-second steps pass the 30-second wait, each step running the timers that fall
            // due.
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        // Both the cancel request and the started ranked screen must appear before the intent is
        // read.
        waitFor("the match cancelled", () -> server.requests().toString().contains("taste/cancel")
                && Shadows.shadowOf(match).peekNextStartedActivity() != null);
        Intent rank = Shadows.shadowOf(match).getNextStartedActivity();
        assertNotNull(rank);
        assertEquals(PlayRankActivity.class.getName(), rank.getComponent().getClassName());
        ToRankBean bean = (ToRankBean) rank.getSerializableExtra("TO_RANK");
        assertEquals("rankPlay", bean.titleType);
        // The AI level equals the 150 stored in USER_LEVEL above.
        assertEquals(150, bean.aiLevel);
        // one of the colours the ranked screen reads (a user at level 0 plays a grading game with it)
        assertEquals(app.getString(com.selsato.mobile.R.string.white_first), bean.selectColor);
        // The match screen closes itself after handing over to the ranked game.
        assertTrue(match.isFinishing());
    }
}
