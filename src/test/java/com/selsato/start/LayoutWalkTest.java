package com.selsato.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The way in from the start screen on a phone of 360 by 740 dp, laid out and drawn as a device does (native
 * graphics): consent, sign-in as a new user, the main screen's tabs. Each control is reached by a touch at its
 * centre, as a finger reaches it, and on each screen every control shown is more than 0 px and on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LayoutWalkTest extends ServerTestBase {
    private final List<Activity> shown = new ArrayList<>();

    @Test
    public void newUserWalksInByTouch() {
        ShadowChoreographer.setPaused(true);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shown.add(open(com.selsato.mobile.activity.AutoLoginActivity.class, launcher));

        touch("同意");
        touch("同意并继续");
        next("MainActivityNew");
        next("ActivationGuideOneActivity");
        type("et_user", "13900000990");
        touch("cb_agree");
        assertTrue(((CheckBox) find("cb_agree")).isChecked());
        touch("get_sms_code");
        next("ActivationGuideTwoActivity");
        type("et_sms_code", state().lastSmsCode("13900000990"));
        touch("login_btn");
        next("ActivationGuideThreeActivity");
        type("et_nickName", "棋手乙");
        type("et_password", "abc12345");
        touch("btn_confirm");
        next("MainActivityNew");
        waitFor("the new user's gift", () -> Screen.find(current(), "iv_close") != null);
        touch("iv_close");
        for (String tab : new String[] {"学习", "商城", "rb_tab_my", "首页"}) {
            touch(tab);
        }
        touch("AI");
        next("PlayAnalysisActivity");
        back();
        touch("对弈");
        next("PlayRoomListActivity");
        checkScreen();
    }

    private Activity current() {
        return shown.get(shown.size() - 1);
    }

    private View find(String what) {
        View v = Screen.find(current(), what);
        assertNotNull("nothing shows " + what + " on " + current().getClass().getSimpleName(), v);
        return v;
    }

    /** Types into the input after a touch on it, as a user does. */
    private void type(String input, String text) {
        touch(input);
        ((EditText) find(input)).setText(text);
        settle();
    }

    /**
     * A finger on the control: it must be more than 0 px and on the screen, and a touch at its centre, sent to its
     * window, must reach it (nothing covers it). Then the screen it leads to is checked.
     */
    private void touch(String what) {
        settle();
        checkScreen();
        View v = find(what);
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        String name = what + " " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight();
        assertTrue(name + ": 0 px", v.getWidth() > 0 && v.getHeight() > 0);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        assertTrue(name + ": off the screen", x < root.getWidth() && y < root.getHeight() && x > 0 && y > 0);
        View reached = reached(root, (int) x, (int) y);
        assertTrue(name + ": a touch at its centre reaches " + reached, reached != null && (related(reached, v)));
        org.robolectric.util.ReflectionHelpers.setStaticField(com.selsato.mobile.utils.BaseUtils.class, "lastClickTime", 0L);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** The back key, down and up, as a phone sends it; the screen under it shows again. */
    private void back() {
        checkScreen();
        for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            current().dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK));
        }
        settle();
        assertTrue(current().isFinishing());
        shown.remove(shown.size() - 1);
    }

    /** The activity the app started now shows (built as the OS builds it). */
    private void next(String activity) {
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            settle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(activity + " did not start", started);
        assertEquals(activity, started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        try {
            shown.add(open(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        settle();
    }

    private void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        waitFor("the screen to settle", () -> true);
        // an answer that came in the last idle is drawn by the next frame, as on a phone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Every control shown (outside a scrolling list) is more than 0 px and on the screen of its window. */
    private void checkScreen() {
        for (View root : Screen.roots(current())) {
            check(root, root, 0, 0, false);
        }
    }

    private void check(View root, View v, int x, int y, boolean scrolled) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        int left = x + v.getLeft(), top = y + v.getTop();
        boolean text = v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0;
        // a text or picture that code has not filled yet shows nothing to touch
        boolean empty = v instanceof TextView ? !text : v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() == null;
        boolean shows = v instanceof EditText || !empty || v.getBackground() != null;
        if (v.isClickable() && shows && !scrolled) {
            String name = current().getClass().getSimpleName() + ": " + v + " at " + left + "," + top + " " + v.getWidth() + "x" + v.getHeight();
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                fail(name + ": 0 px");
            }
            if (left + v.getWidth() / 2 >= root.getWidth() || top + v.getHeight() / 2 >= root.getHeight() || left + v.getWidth() <= 0 || top + v.getHeight() <= 0) {
                fail(name + ": off the screen");
            }
        }
        if (v instanceof ViewGroup) {
            boolean s = scrolled || v instanceof android.widget.ScrollView || v instanceof android.widget.HorizontalScrollView
                    || v instanceof android.widget.AbsListView || v instanceof androidx.recyclerview.widget.RecyclerView
                    || v instanceof androidx.core.widget.NestedScrollView || v instanceof androidx.viewpager.widget.ViewPager
                    || v.getClass().getName().contains("Banner");
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                check(root, ((ViewGroup) v).getChildAt(i), left - v.getScrollX(), top - v.getScrollY(), s);
            }
        }
    }

    /** The view that a touch at x,y of the window reaches: the topmost that takes touches there. */
    private static View reached(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE || x < v.getLeft() || y < v.getTop() || x >= v.getRight() || y >= v.getBottom()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = reached(g.getChildAt(i), x - v.getLeft() + v.getScrollX(), y - v.getTop() + v.getScrollY());
                if (c != null) {
                    return c;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() || v instanceof EditText ? v : null;
    }

    private static boolean related(View a, View b) {
        return a == b || inside(a, b) || inside(b, a);
    }

    private static boolean inside(View child, View parent) {
        for (Object p = child.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == parent) {
                return true;
            }
        }
        return false;
    }
}
