package com.selsato.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.selsato.group_home.kifu_record.v.KifuRecordActivity;
import com.selsato.mobile.activity.PlayAnalysisActivity;
import com.selsato.start.Screen;
import com.selsato.subject.test.v.TestActivity;
import com.selsato.subject.test.v.TestRankActivity;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** #27: controls whose click case compared an id their view didn't carry, or whose listener sat on an empty view. */
@RunWith(RobolectricTestRunner.class)
public class ClickCasesTest extends ServerTestBase {
    /** The record screen's title back (its case compares back) shows and asks whether to save a recorded move. */
    @Test
    public void theRecordsTitleBackAsksToSave() {
        loggedIn(account("13800000091", "pass123a"));
        KifuRecordActivity<?, ?> a = open(KifuRecordActivity.class, new Intent());
        View board = a.findViewById(R.id.board_view);
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, board.getWidth() / 2f, board.getHeight() / 2f, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, board.getWidth() / 2f, board.getHeight() / 2f, 0));
        ShadowLooper.idleMainLooper();
        View back = a.findViewById(R.id.back);
        assertTrue("the back arrow shows", back.getWidth() > 0);
        tap(back);
        assertTrue(Screen.describe(a), Screen.describe(a).contains(a.getString(R.string.b_create_complete_three)));
    }

    /** A level's 排行榜 in the test list opens that level's ranking. */
    @Test
    public void aLevelsRankingOpensFromTheList() {
        loggedIn(account("13800000092", "pass123b"));
        TestActivity tests = open(TestActivity.class);
        waitFor("the levels", () -> Screen.find(tests, rankLabel(tests)) != null);
        assertTrue(Screen.click(Screen.find(tests, rankLabel(tests))));
        Intent toRank = shadowOf(tests).getNextStartedActivity();
        assertEquals(TestRankActivity.class.getName(), toRank.getComponent().getClassName());
        assertEquals("25k", toRank.getStringExtra(TestRankActivity.EXERCISE_LEVEL_NAME));
    }

    /** The analysis board's arrow (more, whose case switches to the more tools) shows and switches the tool rows. */
    @Test
    public void theAnalysisBoardsArrowSwitchesItsTools() {
        loggedIn(account("13800000093", "pass123c"));
        PlayAnalysisActivity a = open(PlayAnalysisActivity.class);
        View more = a.findViewById(R.id.more);
        assertTrue("the arrow shows", more.getWidth() > 0);
        String before = a.findViewById(R.id.tools_lin).getVisibility() + "/" + a.findViewById(R.id.tools_more_lin).getVisibility();
        tap(more);
        assertNotEquals(before, a.findViewById(R.id.tools_lin).getVisibility() + "/" + a.findViewById(R.id.tools_more_lin).getVisibility());
    }

    private static String rankLabel(TestActivity tests) {
        return tests.getString(R.string.app_train_rankList);
    }
}
