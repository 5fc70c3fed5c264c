/*
 * Drives the course screens on the JVM against the in-process server state from ServerTestBase.
 * Each test makes an account, seeds or grants course data in CourseRoutes, logs in, opens an
 * activity with an Intent, then polls with waitFor until the views fill before checking the screen
 * or the server's progress map. Started activities are not launched for the test: each next screen
 * is opened by hand from the Intent its shadow recorded. lessonsOfCourse20 is shared by three
 * tests and carries a user from course 20's page to its lesson list, laid out so its rows can be
 * tapped.
 */
package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.SwitchButton;
import com.selsato.mobile.custom.dkplayer.VodControlView;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.server.CourseRoutes;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import xyz.doikki.videoplayer.player.VideoView;


/**
 * Course 8 lists its chapters and lessons; a watched lesson's exercises open, and an answer on the board is kept.
 * Other video courses (20) open from their page in CourseLearningNewActivity: a buyer's lessons play and a finished
 * one is recorded; a non-buyer's audition locks the paid lessons. The subtitles are switched in SettingCourseActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseLearningTest extends ServerTestBase {

    @Test
    public void aWatchedLessonsExerciseIsAnswered() {
        State.User u = account("13800000096", "pass123a");
        // Marks lesson 801 as fully watched (100) in the server's progress map, keyed
        // "username/lessonId", before the screen loads its data.
        CourseRoutes.courses(state()).progress.put(u.username + "/801", 100);
        loggedIn(u);
        // The course id travels as the String "8", not an int.
        CourseLearningActivity a = open(CourseLearningActivity.class, new Intent().putExtra("COURSE_ID", "8").putExtra("alreadyBuyCourse", true));
        ExpandableListView list = a.findViewById(R.id.expand_listView);
        // The adapter is set only after the server has answered, so the count can't be read
        // straight after open.
        waitFor("the chapters", () -> list.getExpandableListAdapter() != null);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        // A null convertView makes the adapter inflate a fresh row for chapter 0, lesson 0,
        // outside the list's own layout.
        View lesson = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        // The regex removes everything up to the last space, so a title such as "第一章 认识棋盘"
        // compares as "认识棋盘".
        assertEquals("认识棋盘", ((TextView) list.getExpandableListAdapter().getGroupView(0, true, null, list).findViewById(R.id.tv_title)).getText().toString().replaceAll(".* ", ""));
        tap(lesson.findViewById(R.id.tv_learning));

        // The lesson screen was started for a result, so its Intent is taken from the for-result
        // queue.
        CourseExerciseActivity e = open(CourseExerciseActivity.class, Shadows.shadowOf(a).getNextStartedActivityForResult().intent);
        RecyclerView questions = e.findViewById(R.id.question_recyclerView);
        waitFor("the exercises", () -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 2);
        View board = e.findViewById(R.id.boardView);
        long t = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN at the board's centre is sent.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, board.getWidth() * 0.5f, board.getHeight() * 0.5f, 0));
        // Advances the main looper's clock by two seconds so work the board posted with a delay
        // runs.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        // An exercise answer is stored under the "username/e/exerciseId" key, separate from lesson
        // progress.
        waitFor("the answer", () -> CourseRoutes.courses(state()).progress.containsKey(u.username + "/e/8011"));
    }

    /** Course 20's page, its "learning" (bought) or "audition" button tapped: the lessons page its opener starts. */
    private CourseLearningNewActivity lessonsOfCourse20(boolean bought) {
        CourseBuyActivity buy = open(CourseBuyActivity.class, new Intent().putExtra("COURSE_ID", "20"));
        // Waits until the panel for the other purchase state is hidden: for a buyer,
        // not_buy_course goes GONE.
        waitFor("the course page", () -> buy.findViewById(bought ? R.id.not_buy_course : R.id.have_buy_course).getVisibility() == View.GONE);
        tap(buy.findViewById(bought ? R.id.learning : R.id.audition));
        Intent opened = Shadows.shadowOf(buy).getNextStartedActivity();
        // The default is the opposite of the expected value, so a missing extra fails the check
        // either way.
        assertEquals(bought, opened.getBooleanExtra("alreadyBuyCourse", !bought));
        CourseLearningNewActivity a = open(CourseLearningNewActivity.class, opened);
        RecyclerView lessons = a.findViewById(R.id.course_rlv);
        waitFor("the lessons", () -> lessons.getAdapter() != null);
        assertEquals(3, lessons.getAdapter().getItemCount());
        assertEquals("布局精讲", ((TextView) a.findViewById(R.id.class_name)).getText().toString());
        // Without a measure and layout pass RecyclerView creates no holders, and
        // findViewHolderForAdapterPosition would return null for every row.
        lessons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        lessons.layout(0, 0, 1080, 3000);
        return a;
    }

    @Test
    public void aBoughtVideoCoursesLessonPlaysAndIsRecorded() {
        State.User u = account("13800000097", "pass123a");
        // Grants course 20 to this user on the server, so the course page shows the bought state.
        CourseRoutes.grant(state(), u.username, "20");
        loggedIn(u);
        CourseLearningNewActivity a = lessonsOfCourse20(true);
        RecyclerView lessons = a.findViewById(R.id.course_rlv);
        // Position 1 is the second of the three lessons.
        tap(lessons.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("小目", ((TextView) a.findViewById(R.id.class_section)).getText().toString());
        a.onPlayStateChanged(VideoView.STATE_PLAYBACK_COMPLETED);   // the player's end of the video (it has no decoder on the JVM)
        // equals on a boxed 100 keeps a missing key from throwing when it is unboxed.
        waitFor("the progress", () -> Integer.valueOf(100).equals(CourseRoutes.courses(state()).progress.get(u.username + "/2002")));
    }

    @Test
    public void thePlayersClockShowsThePositionThenTheLength() {
        State.User u = account("13800000094", "pass123a");
        CourseRoutes.grant(state(), u.username, "20");
        loggedIn(u);
        CourseLearningNewActivity a = lessonsOfCourse20(true);
        RecyclerView lessons = a.findViewById(R.id.course_rlv);
        tap(lessons.findViewHolderForAdapterPosition(1).itemView);
        TextView current = a.findViewById(R.id.tv_cur_time);
        View bar = current;
        // Climbs from the time label through its parents to the control bar that owns it.
        while (!(bar instanceof VodControlView)) {
            bar = (View) bar.getParent();
        }
        ((VodControlView) bar).setProgress(125000, 5000);   // the player's tick: 5 s into a 2:05 video
        assertEquals("00:05", current.getText().toString());
        // 125000 ms is 125 s, so the total reads 02:05 and 5000 ms reads 00:05.
        assertEquals("02:05", ((TextView) a.findViewById(R.id.tv_total_time)).getText().toString());
    }

    @Test
    public void anAuditionLocksThePaidLessons() {
        State.User u = account("13800000098", "pass123a");
        // No grant is made, so the page opens in its audition state.
        loggedIn(u);
        CourseLearningNewActivity a = lessonsOfCourse20(false);
        RecyclerView lessons = a.findViewById(R.id.course_rlv);
        // Position 2, the third lesson, is a paid one.
        tap(lessons.findViewHolderForAdapterPosition(2).itemView);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());   // the offer to buy
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), a.getString(R.string.needBuy)));
        // The tapped lesson's title is still shown under the dialog.
        assertEquals("星位", ((TextView) a.findViewById(R.id.class_section)).getText().toString());
        // btn_pos is the dialog's confirming button.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        assertEquals("20", Shadows.shadowOf(a).getNextStartedActivity().getStringExtra("COURSE_ID"));   // the course's page, to buy it
    }

    @Test
    public void subtitlesAreSwitchedOffInTheCourseSettings() {
        State.User u = account("13800000099", "pass123a");
        loggedIn(u);
        CourseLearningActivity a = open(CourseLearningActivity.class, new Intent().putExtra("COURSE_ID", "8").putExtra("alreadyBuyCourse", true));
        // Subtitles show by default.
        assertEquals(View.VISIBLE, a.findViewById(R.id.subtitle_view).getVisibility());
        tap(a.findViewById(R.id.base_right_layout));
        SettingCourseActivity s = open(SettingCourseActivity.class, Shadows.shadowOf(a).getNextStartedActivity());
        SwitchButton subtitles = s.findViewById(R.id.setting_subtitle_btn);
        assertTrue(subtitles.isChecked());
        tap(subtitles);
        // The default true means a missing key would fail this, so the switch must have written
        // false.
        assertFalse(SharedPreferencesUtil.getBoolean(s, "SUBTITLE", true));
        // Robolectric doesn't resume the paused lesson screen by itself, so onResume is called to
        // make it read the preference again.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);   // back on the lesson page
        assertEquals(View.GONE, a.findViewById(R.id.subtitle_view).getVisibility());
    }
}
