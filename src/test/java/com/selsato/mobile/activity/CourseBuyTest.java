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

/** A course's detail page shows its options and price; buying it asks a signed-out user to sign in; the life course is checked before it is bought. */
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

    /** The life course (LM) asks the server whether the user may buy that level before the checkout; once held, it may not be bought again. */
    @Test
    public void theLifeCourseIsCheckedBeforeItIsBought() {
        com.selsato.server.State.User u = account("13800000097", "pass123a");
        loggedIn(u);
        CourseBuyActivity a = open(CourseBuyActivity.class, new Intent().putExtra("COURSE_ID", "12"));
        TextView title = a.findViewById(R.id.title);
        waitFor("the course detail", () -> "人生课".equals(title.getText().toString()));
        assertEquals(a.getString(R.string.get_life_course), ((TextView) a.findViewById(R.id.buy_course)).getText().toString());
        tap(a.findViewById(R.id.buy_course));
        waitFor("the check", () -> com.selsato.start.Screen.find(a, "下次训练时间：2026年12月18日") != null);
        com.selsato.start.Screen.click(com.selsato.start.Screen.find(a, a.getString(R.string.hq_cancel)));
        Intent checkout = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), checkout.getComponent().getClassName());

        com.selsato.server.CourseRoutes.courses(state()).buy(u.username, "12");
        tap(a.findViewById(R.id.buy_course));
        waitFor("held already", () -> com.selsato.start.Screen.find(a, a.getString(R.string.course_already_buy, "15K", "15K")) != null);
    }
}
