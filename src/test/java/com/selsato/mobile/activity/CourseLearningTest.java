package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.server.PartKRoutes;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;


/** K4: course 8 lists its chapters and lessons; a watched lesson's exercises open, and an answer on the board is kept. */
@RunWith(RobolectricTestRunner.class)
public class CourseLearningTest extends ServerTestBase {

    @Test
    public void aWatchedLessonsExerciseIsAnswered() {
        State.User u = account("13800000096", "pass123a");
        PartKRoutes.courses(state()).progress.put(u.username + "/801", 100);
        loggedIn(u);
        CourseLearningActivity a = open(CourseLearningActivity.class, new Intent().putExtra("COURSE_ID", "8").putExtra("alreadyBuyCourse", true));
        ExpandableListView list = a.findViewById(R.id.expand_listView);
        waitFor("the chapters", () -> list.getExpandableListAdapter() != null);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        View lesson = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        assertEquals("认识棋盘", ((TextView) list.getExpandableListAdapter().getGroupView(0, true, null, list).findViewById(R.id.tv_title)).getText().toString().replaceAll(".* ", ""));
        tap(lesson.findViewById(R.id.tv_learning));

        CourseExerciseActivity e = open(CourseExerciseActivity.class, Shadows.shadowOf(a).getNextStartedActivityForResult().intent);
        RecyclerView questions = e.findViewById(R.id.question_recyclerView);
        waitFor("the exercises", () -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 2);
        View board = e.findViewById(R.id.boardView);
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, board.getWidth() * 0.5f, board.getHeight() * 0.5f, 0));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        waitFor("the answer", () -> PartKRoutes.courses(state()).progress.containsKey(u.username + "/e/8011"));
    }
}
