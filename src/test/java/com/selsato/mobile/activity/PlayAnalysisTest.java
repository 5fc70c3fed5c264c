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
 * E1: the player starts the engine on the analysis board (the centre AI button opens it without extras), the win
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

        tap(a.findViewById(R.id.back_img));
        View stop = Screen.find(a, a.getString(2131756330));
        assertNotNull(Screen.describe(a), stop);
        Screen.click(stop);
        settle(() -> server.requests().toString().contains("DELETE /api/engine/engines/"));
        settle(() -> Screen.describe(a).contains(a.getString(R.string.engine_kill_dead)));
    }

    /** Lets delayed messages run and the server answer until the condition holds (10 s at most). */
    private void settle(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; server saw " + server.requests(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(30);
        }
    }
}
