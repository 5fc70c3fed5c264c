package com.selsato.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import com.selsato.server.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import app.network.ServerRedirect;

/**
 * The host's part of the start command: the stand-in server, the activity started as the launcher
 * starts it, the screen printed after each command read from stdin.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = StartSession.Recreating.class) // a phone's screen
public class StartSession {
    static final String ACTIVITY = "selsato.start.activity";
    private static final String HELP = "commands: click <text|id>, type <id|hint> <text>, tap <id> <fx> <fy>, drag <id> <fx1> <fy1> <fx2> <fy2>, back, wait <ms>, screen, quit";

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The activities started for a result, with the request that started them. */
    private final Map<ActivityController<? extends Activity>, ShadowActivity.IntentForResult> forResult = new IdentityHashMap<>();
    private Toast lastToast;

    @Test
    public void run() throws Exception {
        // as the board tests do: the boards' endless animations would otherwise run the clock on
        ShadowChoreographer.setPaused(true);
        // the host's media player plays any address (a lesson's video, a question's voice), as a device's does
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        Server server = new Server().start();
        System.setProperty(ServerRedirect.PROPERTY, server.url());
        try {
            String name = System.getProperty(ACTIVITY, "com.selsato.mobile.activity.AutoLoginActivity");
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), name));
            launch(intent);
            settle();
            follow();
            print();
            System.out.println(HELP);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null && !stack.isEmpty()) {
                line = line.trim();
                if (line.equals("quit")) {
                    break;
                }
                if (line.isEmpty()) {
                    continue;
                }
                try {
                    handle(line);
                } catch (RuntimeException e) {
                    System.out.println("! " + e);
                }
                settle();
                follow();
                print();
            }
        } finally {
            server.stop();
            System.clearProperty(ServerRedirect.PROPERTY);
        }
    }

    private Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private void handle(String line) {
        String[] parts = line.split("\\s+", 3);
        switch (parts[0]) {
            case "click": {
                String what = line.substring(5).trim();
                View v = Screen.find(current(), what);
                String refused = v == null ? null : Screen.tap(v);
                System.out.println(v == null ? "! nothing shows \"" + what + "\""
                        : refused != null ? "! " + what + " refuses the click: " + refused : "> click " + what);
                break;
            }
            case "type": {
                View v = parts.length < 3 ? null : Screen.find(current(), parts[1]);
                if (!(v instanceof EditText)) {
                    System.out.println("! no input \"" + (parts.length > 1 ? parts[1] : "") + "\"");
                } else {
                    ((EditText) v).setText(parts[2]);
                }
                break;
            }
            case "tap":
                // a tap at fractions of the view's width and height, e.g. a point of a board
                touch(parts, 2);
                break;
            case "drag":
                // down at the first point, moves to the second, up there: e.g. a stone drawn down to place it
                touch(parts, 4);
                break;
            case "back": {
                // the back key, down and up, as a phone sends it: the activity's onKeyDown/onKeyUp see it first
                Dialog dialog = topDialog(current());
                for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                    KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
                    if (dialog != null) {
                        dialog.dispatchKeyEvent(key);
                    } else {
                        current().dispatchKeyEvent(key);
                    }
                }
                break;
            }
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(parts[1])));
                break;
            case "screen":
                break;
            default:
                System.out.println(HELP);
        }
    }

    /** A touch at fractions of the view's width and height: down at the first point, moves to the last, up there. */
    private void touch(String[] parts, int numbers) {
        View v = parts.length < 3 ? null : Screen.find(current(), parts[1]);
        String[] at = parts.length < 3 ? new String[0] : parts[2].split("\\s+");
        if (v == null || at.length < numbers) {
            System.out.println("! nothing shows \"" + (parts.length > 1 ? parts[1] : "") + "\" to " + parts[0] + (numbers == 2 ? " at <fx> <fy>" : " <fx1> <fy1> <fx2> <fy2>"));
            return;
        }
        if (Screen.dialogOver(v) != null) {
            System.out.println("! " + parts[1] + " refuses the " + parts[0] + ": under a dialog");
            return;
        }
        float x1 = Float.parseFloat(at[0]) * v.getWidth(), y1 = Float.parseFloat(at[1]) * v.getHeight();
        float x2 = Float.parseFloat(at[numbers - 2]) * v.getWidth(), y2 = Float.parseFloat(at[numbers - 1]) * v.getHeight();
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; numbers > 2 && i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x2, y2, 0));
        System.out.println("> " + parts[0] + " " + parts[1] + " at " + x1 + "," + y1 + (numbers > 2 ? " to " + x2 + "," + y2 : ""));
    }

    private static Dialog topDialog(Activity shown) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && !Screen.behind(dialogs.get(i), shown)) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** Lets the app run on: delayed messages up to two seconds ahead, and answers from the server. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> launch(Intent intent) {
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("> " + name + " starts (not in the build yet)");
            return null;
        }
        ActivityController<? extends Activity> shown = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 ? null : singleTask(cls, intent);
        if (shown != null) {
            return shown;
        }
        if (!stack.isEmpty()) {
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    leave(stack.pop()).destroy();
                }
            } else {
                leave(stack.peek());
            }
        }
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        return stack.peek();
    }

    /** As the OS starts a singleTask activity that is open: those above it close, and it gets the intent (onNewIntent). */
    private ActivityController<? extends Activity> singleTask(Class<? extends Activity> cls, Intent intent) {
        android.content.pm.ActivityInfo info;
        try {
            info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
        for (ActivityController<? extends Activity> c : stack) {
            if (info.launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK && c.get().getClass() == cls) {
                while (stack.peek() != c) {
                    leave(stack.pop()).destroy();
                }
                if (!stopped(c.get())) {
                    c.pause();
                }
                c.newIntent(intent);
                if (stopped(c.get())) {
                    c.restart();
                }
                c.resume();
                System.out.println("> " + cls.getSimpleName() + " comes back (singleTask, onNewIntent)");
                return c;
            }
        }
        return null;
    }

    private static boolean stopped(Activity a) {
        return ReflectionHelpers.getField(a, "mStopped");
    }

    /** Pauses and stops the activity unless it is stopped already (pausing it again would start its observers). */
    private static ActivityController<? extends Activity> leave(ActivityController<? extends Activity> c) {
        return stopped(c.get()) ? c : c.pause().stop();
    }

    /**
     * An activity's recreate() as the OS does it: follow() replaces the activity by a new one made from its saved
     * state (Robolectric's own recreate fails on the new window's focus).
     */
    @Implements(Activity.class)
    public static class Recreating extends ShadowActivity {
        static final List<Activity> asked = new ArrayList<>();

        @Implementation
        protected void recreate() {
            asked.add(realActivity);
        }
    }

    /** The activities that asked to be recreated: each is saved, destroyed and made anew from its saved state. */
    private boolean recreate() {
        boolean changed = false;
        while (!Recreating.asked.isEmpty()) {
            Activity old = Recreating.asked.remove(0);
            List<ActivityController<? extends Activity>> all = new ArrayList<>(stack);
            for (int i = 0; i < all.size(); i++) {
                ActivityController<? extends Activity> c = all.get(i);
                if (c.get() != old || old.isFinishing()) {
                    continue;
                }
                android.os.Bundle state = new android.os.Bundle();
                leave(c).saveInstanceState(state).destroy();
                ActivityController<? extends Activity> made = Robolectric.buildActivity(old.getClass(), old.getIntent()).setup(state);
                if (i > 0) {
                    leave(made); // under the one shown
                }
                all.set(i, made);
                ShadowActivity.IntentForResult request = forResult.remove(c);
                if (request != null) {
                    forResult.put(made, request);
                }
                int theme = ReflectionHelpers.getField(made.get(), "mThemeResource");
                System.out.println("> " + old.getClass().getSimpleName() + " recreated (theme " + (theme == 0 ? "default" : made.get().getResources().getResourceEntryName(theme)) + ")");
                changed = true;
            }
            stack.clear();
            stack.addAll(all);
        }
        return changed;
    }

    /** Follows the app: opens the activities it started, closes those it finished. */
    private void follow() throws InterruptedException {
        for (int round = 0; round < 10; round++) {
            if (recreate()) {
                settle();
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // the same start, with its request code (the two lists are kept in step)
            ShadowActivity.IntentForResult started = next == null || stack.isEmpty() ? null
                    : shadowOf(current()).getNextStartedActivityForResult();
            boolean changed = false;
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                ActivityController<? extends Activity> done = leave(stack.pop()).destroy();
                ShadowActivity.IntentForResult request = forResult.remove(done);
                if (!stack.isEmpty()) {
                    if (request != null) {
                        // as the OS does: the result goes to the activity that started this one for it
                        ShadowActivity closed = shadowOf(done.get());
                        shadowOf(current()).receiveResult(request.intent, closed.getResultCode(), closed.getResultIntent());
                    }
                    if (next == null || next.getComponent() == null) {
                        stack.peek().start().resume(); // else the started one comes on top of it directly
                    }
                }
                changed = true;
            }
            if (next != null && next.getComponent() != null) {
                ActivityController<? extends Activity> opened = launch(next);
                if (opened == null && !stack.isEmpty() && stopped(current())) {
                    stack.peek().start().resume();
                }
                if (opened != null && started != null && started.requestCode >= 0) {
                    forResult.put(opened, started);
                }
                changed = true;
            }
            if (!changed) {
                return;
            }
            settle();
        }
    }

    private void print() {
        if (stack.isEmpty()) {
            System.out.println("(no activity open)");
            return;
        }
        System.out.print(Screen.describe(current()));
        // the latest toast, once; blankj ToastUtils draws its text in a custom view
        Toast toast = ShadowToast.getLatestToast();
        CharSequence text = ShadowToast.getTextOfLatestToast();
        text = text != null || toast == null ? text : Screen.textIn(toast.getView());
        if (toast != null && toast != lastToast && text != null) {
            System.out.println("  (toast) " + text);
        }
        lastToast = toast;
    }
}
