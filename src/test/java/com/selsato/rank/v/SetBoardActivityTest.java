package com.selsato.rank.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.RecognitionResultActivityTest;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.start.Screen;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The board set-up the game settings open takes a photographed position (the camera flow hands it back),
 * black to move, a stone is added by hand, and confirming gives both back to the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SetBoardActivityTest extends ServerTestBase {
    @Test
    public void aPhotographedPositionIsSetUpAndAStoneAdded() {
        loggedIn(account("13800000064", "abc123"));
        SetBoardActivity a = open(SetBoardActivity.class, new Intent().putExtra("LET_SITUATION", "").putExtra("SITUATION", ""));
        // the recognition result screen's answer (black to move, white to move), as it reaches this screen again
        a.onNewIntent(new Intent().putExtra("RESULT_KIFU", "{\"black\":[\"72\",\"300\",\"288\",\"-1\"],\"white\":[\"72\",\"300\",\"288\"],\"dead\":[]}"));
        ShadowLooper.idleMainLooper();
        View black = Screen.find(a, a.getString(R.string.black_set));
        assertNotNull(Screen.describe(a), black);
        Screen.click(black);
        ShadowLooper.idleMainLooper();
        RecognitionResultActivityTest.tapPoint((BoardView) a.findViewById(R.id.board_view_3), 9, 9); // tengen
        ShadowLooper.idleMainLooper();
        tap(a.findViewById(R.id.confirm));
        assertEquals(20230322, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("72,300,288,-1", result.getStringExtra("LET_SITUATION"));
        assertEquals(String.valueOf(9 * 19 + 9), result.getStringExtra("SITUATION"));
    }
}
