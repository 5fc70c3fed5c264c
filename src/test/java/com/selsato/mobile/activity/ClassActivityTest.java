/*
 * Tests the course list against the server's course records. Course 21 is granted to the user, and
 * the "all" tab must list six courses. Tapping the 布局精讲 row starts CourseBuyActivity for course
 * 20. The bought tab, a child fragment of MainCourseFragment, must list only course 21. Tapping it
 * starts CourseLearningNewActivity with the course's id, name and bought flag, and that screen
 * loads two sections.
 */
package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.fragment.CourseAlreadyBuyFragment;
import com.selsato.mobile.fragment.MainCourseFragment;
import com.selsato.server.CourseRoutes;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The course list shows the courses of every type; a course opens its detail page; the bought tab lists what the user bought, and a bought live course opens its lessons. */
@RunWith(RobolectricTestRunner.class)
public class ClassActivityTest extends ServerTestBase {

    @Test
    public void coursesAreListedAndBoughtOnesShownApart() {
        State.User u = account("13800000091", "pass123a");
        // Granting course 21 before login means the bought tab has exactly one entry.
        CourseRoutes.grant(state(), u.username, "21");
        loggedIn(u);
        ClassActivity a = open(ClassActivity.class, new Intent());
        MainCourseFragment main = (MainCourseFragment) a.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        RecyclerView all = main.allFragment.getView().findViewById(R.id.course_rlv);
        waitFor("the courses", () -> all.getAdapter() != null && all.getAdapter().getItemCount() > 0);
        assertEquals(6, all.getAdapter().getItemCount());

        // A 20000 px height lays out every row at once, so the search below sees all six.
        all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 1080, 20000);
        View row = null;
        // The loop stops at the first child whose text includes 布局精讲. row stays null if none
        // matches, which the assert then reports.
        for (int i = 0; i < all.getChildCount() && row == null; i++) {
            row = withText(all.getChildAt(i), "布局精讲") != null ? all.getChildAt(i) : null;
        }
        assertNotNull(row);
        tap(row);
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(CourseBuyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("20", next.getStringExtra("COURSE_ID"));

        CourseAlreadyBuyFragment bought = null;
        // The bought fragment is found by type among the child fragments. If there were several,
        // the last one would win.
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof CourseAlreadyBuyFragment) {
                bought = (CourseAlreadyBuyFragment) f;
            }
        }
        // Copied to a final local so the lambda below can use it.
        CourseAlreadyBuyFragment b = bought;
        assertNotNull(b);
        waitFor("the bought courses", () -> b.recyclerView.getAdapter() != null);
        // The adapter must hold only the one granted course.
        assertEquals(1, b.adapter.getItemCount());
        assertTrue(b.recyclerView.getVisibility() == View.VISIBLE);
        b.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        b.recyclerView.layout(0, 0, 1080, 3000);
        // The row's view holder exists only after the measure and layout above.
        tap(b.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        Intent lessons = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(CourseLearningNewActivity.class.getName(), lessons.getComponent().getClassName());
        assertEquals("21", lessons.getStringExtra("COURSE_ID"));
        assertEquals("直播课回放", lessons.getStringExtra("class_name"));
        assertTrue(lessons.getBooleanExtra("alreadyBuyCourse", false));
        CourseLearningNewActivity l = open(CourseLearningNewActivity.class, lessons);
        RecyclerView sections = l.findViewById(R.id.course_rlv);
        // The lessons arrive asynchronously, and the course must have exactly two sections.
        waitFor("the lessons", () -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 2);
        assertEquals("直播课回放", l.activityVBaseBinding.titleText.getText().toString());
    }
}
