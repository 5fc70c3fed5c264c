/*
 * Walks a new user from the course page to a teacher's profile. openTheSecondTeacher is shared by
 * both tests: it loads the page, waits for two rows, lays the list out, taps the second row and
 * opens TeacherInfoActivity from the Intent that tap recorded. The second test rewrites the
 * server's option data for course "30" before calling it, so the page loads the changed data.
 */
package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** A teacher's course page lists the teachers with their price per lesson; one opens the teacher's profile. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest extends ServerTestBase {

    @Test
    public void aTeacherIsChosenOnTheCoursePage() {
        TeacherInfoActivity t = openTheSecondTeacher();
        assertEquals("李老师", ((TextView) t.findViewById(R.id.name)).getText().toString());
        String price = ((TextView) t.findViewById(R.id.classPrice)).getText().toString();
        // The price text is the failure message, so a mismatch shows what was displayed.
        assertTrue(price, price.contains("45"));
        tap(t.findViewById(R.id.buyCourses));
        Intent buy = Shadows.shadowOf(t).getNextStartedActivity();
        assertEquals(CourseBuyActivity.class.getName(), buy.getComponent().getClassName());
        // The buy screen receives course "30", the id whose options the other test edits.
        assertEquals("30", buy.getStringExtra("COURSE_ID"));
        tap(t.findViewById(R.id.consulting_people));
        // Tapping consulting opens a dialog rather than a new activity.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** A goods teacher without a profile (张老师) is left out of the rows, and 李老师's 45-minute lessons are priced per hour: the later row still opens 李老师 at 450 / 7.5 h. */
    @Test
    public void aTeacherWithoutAProfileLeavesTheOtherRowsRight() {
        // The list is mutated in place; the page only reads it after the helper opens it, so these
        // edits are what it loads.
        java.util.List<java.util.Map<String, Object>> options = com.selsato.server.CourseRoutes.courses(state()).options.get("30");
        java.util.Map<String, Object> li = options.get(1);
        // The option detail is JSON text, so the duration is changed by a plain string
        // replacement.
        li.put("optionsDetail", ((String) li.get("optionsDetail")).replace("\"duration\":60", "\"duration\":45"));
        // The copy is made after the duration change, so 张老师's option also carries 45 minutes.
        java.util.Map<String, Object> zhang = new java.util.LinkedHashMap<>(li);
        zhang.put("id", 3003);
        zhang.put("optionsId", 3003);
        zhang.put("optionsDetail", ((String) li.get("optionsDetail")).replace("李老师", "张老师"));
        // Inserted at index 0, the new option is listed ahead of 李老师's.
        options.add(0, zhang);
        TeacherInfoActivity t = openTheSecondTeacher();
        assertEquals("李老师", ((TextView) t.findViewById(R.id.name)).getText().toString());
        String price = ((TextView) t.findViewById(R.id.classPrice)).getText().toString();
        // 450 spread over 7.5 hours gives 60.0, shown with its decimal.
        assertTrue(price, price.contains("60.0"));
    }

    /** A new user opens the course page and taps the second row, 李老师's. */
    private TeacherInfoActivity openTheSecondTeacher() {
        loggedIn(account("13800000071", "pass123a"));
        CourseActivity a = open(CourseActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.course_rlv);
        waitFor("the teachers", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // A 20000-pixel-tall exact spec makes both rows lay out, so getChildAt(1) exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View row = list.getChildAt(1);
        assertNotNull(withText(row, "李老师"));
        tap(row);
        // Lets the work posted by the click run before its started Intent is read.
        ShadowLooper.idleMainLooper();
        return open(TeacherInfoActivity.class, Shadows.shadowOf(a).getNextStartedActivity());
    }
}
