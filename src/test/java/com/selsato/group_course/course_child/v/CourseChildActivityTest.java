package com.selsato.group_course.course_child.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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

/** A sectioned course shows a non-buyer three sections, the last offering the purchase; a section opens its parts, the first part its video; an answer leads to the end screen. */
@RunWith(RobolectricTestRunner.class)
public class CourseChildActivityTest extends ServerTestBase {

    @Test
    public void aSectionOpensAndTheLastOffersThePurchase() {
        State.User u = account("13800000097", "pass123a");
        loggedIn(u);
        CourseChildActivity a = open(CourseChildActivity.class, new Intent().putExtra("COURSE_ID", "9").putExtra("alreadyBuyCourse", false));
        RecyclerView list = a.findViewById(R.id.rlv);
        waitFor("the sections", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        assertNotNull(withText(list.getChildAt(0), "第1节 认识棋子"));

        tap(list.getChildAt(2));
        androidx.fragment.app.DialogFragment offer = (androidx.fragment.app.DialogFragment) a.getSupportFragmentManager().findFragmentByTag("BuyCourse");
        assertNotNull(offer);
        offer.getDialog().onBackPressed(); // the user goes back from the offer
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        tap(list.getChildAt(0));
        Intent study = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(CourseChildStudyActivity.class.getName(), study.getComponent().getClassName());
        CourseChildStudyActivity s = open(CourseChildStudyActivity.class, study);
        tap(s.findViewById(R.id.rl_konwledge));
        Intent video = Shadows.shadowOf(s).getNextStartedActivity();
        assertEquals(CourseVideoActivity.class.getName(), video.getComponent().getClassName());
        CourseVideoActivity v = open(CourseVideoActivity.class, video);
        assertTrue(v.findViewById(R.id.player).getVisibility() == View.VISIBLE);

        // the practice part: its question is read out from the voice file the server holds; the answer tapped is kept
        java.util.List<String> heard = new java.util.ArrayList<>();
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> {
            heard.add(org.robolectric.util.ReflectionHelpers.getField(source, "dataSource"));
            return new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0);
        });
        tap(s.findViewById(R.id.rl_practice));
        CourseVideoActivity p = open(CourseVideoActivity.class, Shadows.shadowOf(s).getNextStartedActivity());
        assertTrue(heard.toString(), heard.contains(server.url() + "api/engine/course/media/voice/903"));
        RecyclerView answers = p.dataBinding.rvAnswer;
        answers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        answers.layout(0, 0, 1080, 400);
        tap(answers.getChildAt(0));
        waitFor("the answer kept", () -> CourseRoutes.courses(state()).progress.containsKey(u.username + "/e/9031"));
        // after 2 s (a timer on its own thread) the verdict closes; left running it would fire in a later test
        assertNotNull(p.getSupportFragmentManager().findFragmentByTag("after_answer"));
        waitFor("the verdict closed", () -> p.getSupportFragmentManager().findFragmentByTag("after_answer") == null);
        // then the end screen offers the question again or the next one (its countdown stops on 下一题)
        waitFor("the end screen", () -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the answer's video plays on
            return p.findViewById(R.id.tv_title).isShown();
        });
        tap(p.findViewById(R.id.tv_title));
    }

    /** A segment without exercises in the middle of a part: the answers of the later segments are still written back. */
    @Test
    public void answersAfterASegmentWithoutExercisesAreKept() {
        java.util.List<com.selsato.group_course.course_child.m.RegularCourseEntity.SegmentBean> segments = new java.util.ArrayList<>();
        java.util.List<com.selsato.group_course.course_child.m.QuestionEntity> answers = new java.util.ArrayList<>();
        for (int i = 0; i < 3; i++) {
            com.selsato.group_course.course_child.m.RegularCourseEntity.SegmentBean segment = new com.selsato.group_course.course_child.m.RegularCourseEntity.SegmentBean();
            segment.exercises = new java.util.ArrayList<>();
            if (i != 1) {
                segment.exercises.add(new com.selsato.group_course.course_child.m.CourseChildEntity.ExercisesBean());
            }
            segments.add(segment);
            com.selsato.group_course.course_child.m.QuestionEntity answer = new com.selsato.group_course.course_child.m.QuestionEntity();
            answer.actualAnswer = "correct";
            answer.correctAnswer = "correct";
            answers.add(answer);
        }
        com.selsato.group_course.course_child.m.DataConvertUtils.convertQuestionEntityToSegments(segments, answers);
        assertEquals("correct", segments.get(2).exercises.get(0).actualAnswer);
    }
}
