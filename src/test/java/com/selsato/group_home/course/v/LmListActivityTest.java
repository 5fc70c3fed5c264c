/*
 * Goes through the life course as a signed-in user: the day list, one exercise answered on the
 * board and stored by the server, moving to the second question, and the print action. Screens are
 * opened with ServerTestBase helpers, each follow-on activity from the intent the previous one
 * started, and the stored answer is read back through CourseRoutes.
 */
package com.selsato.group_home.course.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.server.CourseRoutes;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The life course lists the day's exercises; one is answered on the board and the server keeps the answer; 打印 hands the day's file on. */
@RunWith(RobolectricTestRunner.class)
public class LmListActivityTest extends ServerTestBase {

    @Test
    public void aDaysExerciseIsAnswered() {
        State.User u = account("13800000095", "pass123a");
        loggedIn(u);
        LmListActivity a = open(LmListActivity.class, new Intent());
        RecyclerView days = a.findViewById(R.id.recycleView);
        waitFor("the days", () -> days.getAdapter() != null && days.getAdapter().getItemCount() == 1);
        // A RecyclerView only creates rows during layout, so it is measured and laid out by hand
        // before getChildAt is used.
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 1080, 2000);
        View row = days.getChildAt(0);
        assertNotNull(withText(row, "15K/12月17日"));
        tap(row.findViewById(R.id.cl_analysis));

        LmExerciseActivity e = open(LmExerciseActivity.class, Shadows.shadowOf(a).getNextStartedActivity());
        View board = e.findViewById(R.id.board_view_3);
        RecyclerView exercises = e.findViewById(R.id.rv_exercise);
        waitFor("the exercises", () -> exercises.getAdapter() != null && exercises.getAdapter().getItemCount() == 2);
        long t = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at the board's centre places the answer; idling the looper lets the
        // touch handling finish before submit.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, board.getWidth() * 0.5f, board.getHeight() * 0.5f, 0));
        ShadowLooper.idleMainLooper();
        tap(e.findViewById(R.id.ll_submit));
        // The server's request log shows the answer call with its 200 status, proving the request
        // was handled.
        waitFor("the answer", () -> server.requests().toString().contains("exercise/answer -> 200"));
        // Runs the reply's callbacks on the main thread before the stored answer is checked.
        ShadowLooper.idleMainLooper();
        java.util.Map<String, Object> kept = CourseRoutes.lmExerciseOf(state(), u.username, 1);
        assertEquals(1, kept.get("answerStatus"));
        // The stored values have different types, Integer for answerStatus and Long for
        // answerCorrect, and assertEquals needs the same boxed type to match.
        assertEquals(1L, kept.get("answerCorrect"));

        // the second question's number in the list opens it, once the verdict over it is closed by its 下一题 (1s)
        waitFor("the verdict closed", () -> {
            android.app.Dialog verdict = com.selsato.start.Screen.dialogOver(exercises);
            View next = verdict == null ? null : verdict.findViewById(R.id.tv_next);
            if (next != null) {
                // Tapping next on each round closes the verdict; the loop ends once no dialog
                // covers the list.
                com.selsato.start.Screen.tap(next);
            }
            return verdict == null;
        });
        // The list is laid out again, at most 400 high, so the second row exists to be tapped.
        exercises.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        exercises.layout(0, 0, 1080, 400);
        tap(exercises.getChildAt(1).findViewById(R.id.ll_index));
        assertTrue(((android.widget.TextView) e.findViewById(R.id.tv_exercise_no)).getText().toString().startsWith("第2题"));

        // 打印: the day's exercises come down as a file and go to the print or share app
        tap(e.findViewById(R.id.tv_print));
        // peek leaves the intent in place, so getNextStartedActivity below still returns it.
        waitFor("the print choice", () -> Shadows.shadowOf(e).peekNextStartedActivity() != null);
        // The started intent wraps the send intent in EXTRA_INTENT, and the file travels as that
        // intent's EXTRA_STREAM content URI.
        Intent send = Shadows.shadowOf(e).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.selsato.mobile.fileprovider", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }
}
