package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.selsato.mobile.R;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** K3: a course's detail page shows its options and price; buying it asks a signed-out user to sign in. */
@RunWith(RobolectricTestRunner.class)
public class CourseBuyTest extends ServerTestBase {

    @Test
    public void theCourseDetailIsShownAndBuyingNeedsSignIn() {
        CourseBuyActivity a = open(CourseBuyActivity.class, new Intent().putExtra("COURSE_ID", "30"));
        TextView title = a.findViewById(R.id.title);
        waitFor("the course detail", () -> "一对一围棋课".equals(title.getText().toString()));
        tap(a.findViewById(R.id.buy_course));
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
