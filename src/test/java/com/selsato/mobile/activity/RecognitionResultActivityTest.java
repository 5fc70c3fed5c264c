package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneView;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recognised position is corrected by hand (a stone deleted), judged, and taken into analysis with white to move. */
@RunWith(RobolectricTestRunner.class)
public class RecognitionResultActivityTest extends ServerTestBase {

    public static int stones(BoardView board) {
        int n = 0;
        for (int i = 0; i < board.getChildCount(); i++) {
            View v = board.getChildAt(i);
            n += v instanceof StoneView && v.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    /** A tap on the board at point (x, y) from the top left (found through the board's own mapping of a touch). */
    public static void tapPoint(BoardView board, int x, int y) {
        for (int py = 0; py < board.getHeight(); py += 2) {
            for (int px = 0; px < board.getWidth(); px += 2) {
                com.selsato.mobile.custom.board.StoneCoord c = board.getNearestCoord(px, py);
                if (c != null && c.x == x && c.y == y) {
                    for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                        MotionEvent e = MotionEvent.obtain(0, 0, action, px, py, 0);
                        board.dispatchTouchEvent(e);
                        e.recycle();
                    }
                    return;
                }
            }
        }
        throw new AssertionError("no touch point for " + x + "," + y);
    }

    @Test
    public void withoutARecognitionResultTheAreaToolAsksTheEngine() {
        loggedIn(account("13800000063", "abc123"));
        RecognitionResultActivity a = open(RecognitionResultActivity.class, new Intent());
        tap(a.findViewById(R.id.area));
        waitFor("the area request", () -> server.requests().toString().toLowerCase().contains("area"));
    }

    @Test
    public void aCorrectedPositionIsJudgedAndAnalysed() {
        loggedIn(account("13800000062", "abc123"));
        // as the preview screen hands it on: Q16 and D4 black, Q4 white (points y * 19 + x)
        RecognitionResultActivity a = open(RecognitionResultActivity.class, new Intent()
                .putExtra("RESULT_KIFU", "{\"black\":[\"72\",\"300\",\"288\"],\"white\":[\"300\",\"72\",\"-1\",\"288\"],\"dead\":[]}"));
        BoardView board = a.findViewById(R.id.board);
        assertEquals(3, stones(board));

        tap(a.findViewById(R.id.pz2)); // 修改: the tools that correct the stones read
        assertEquals(View.VISIBLE, a.findViewById(R.id.tool_lin_pz2).getVisibility());
        tap(a.findViewById(R.id.play_delete));
        tapPoint(board, 3, 15); // D4 was read by mistake
        assertEquals(2, stones(board));

        tap(a.findViewById(R.id.pz3)); // the judge under Chinese rules
        // the position is not finished, so the judge says so and counts one stone each
        waitFor("the judgement", () -> a.findViewById(R.id.not_over).getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_black_num)).getText().toString());
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_white_num)).getText().toString());

        tap(a.findViewById(R.id.to_white));
        tap(a.findViewById(R.id.start_analysis));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayAnalysisActivity.class.getName(), next.getComponent().getClassName());
        ToAnalysisDataBean data = new Gson().fromJson(SharedPreferencesUtil.getStringSp(a, "TO_ANALYSIS_INFO", ""), ToAnalysisDataBean.class);
        assertTrue(data.toWhitePlayer);
        assertTrue(data.photoSituationAll, data.photoSituationAll.contains("72") && !data.photoSituationAll.contains("288"));
    }
}
