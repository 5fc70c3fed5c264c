/*
 * Drives the hand-recording screen and its info page under Robolectric against the test server
 * that ServerTestBase provides. Board taps and a pass build a record. The info page, started for a
 * result, names the players and hands its result back, and 保存 uploads the game, which the test
 * then reads from the server's Games state. Other cases open the info page's date picker and close
 * it with 取消, checking the date text and that the wheel's scroll threads end, and compare two
 * fresh KifuSaveEntity objects directly.
 */
package com.selsato.group_home.kifu_record.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.selsato.mobile.R;
import com.selsato.server.Games;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** A game recorded by hand, its players named on the info page, then uploaded. */
@RunWith(RobolectricTestRunner.class)
public class KifuRecordActivityTest extends ServerTestBase {

    /** A tap at a fraction of the board's width and height. */
    private static void tapBoard(View board, float fx, float fy) {
        // Scales the fractions by the view's laid-out size, so 0.2f on a 1000-pixel-wide board
        // gives x = 200; a view that has had no layout reports width and height 0, so every tap
        // would land at its origin.
        float x = fx * board.getWidth();
        float y = fy * board.getHeight();
        // Both events share the down time t, and the up event is stamped 50 ms later, so the pair
        // reads as one short press at the same point.
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the main looper's queued work, so whatever the tap posts has happened before the
        // caller checks the screen.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aRecordedGameIsNamedAndUploaded() {
        State.User u = account("13800000064", "pass123a");
        loggedIn(u);
        KifuRecordActivity<?, ?> a = open(KifuRecordActivity.class, new Intent());
        // Checked before any tap: with an empty board the save button must not be clickable.
        assertTrue("保存 is greyed out until a move is placed", !a.findViewById(R.id.save_kifu).isClickable());

        View board = a.findViewById(R.id.board_view);
        // Two stones at opposite quarters of the board and then a pass; the server later reports
        // move_num 3, so the pass is counted as a move.
        tapBoard(board, 0.2f, 0.2f);
        tapBoard(board, 0.7f, 0.7f);
        tap(a.findViewById(R.id.pass_move));

        tap(a.findViewById(R.id.edit_info));
        // edit_info starts KifuInfoActivity for a result; the shadow only records that intent, so
        // the test opens the info screen itself from the same intent.
        ShadowActivity.IntentForResult next = Shadows.shadowOf(a).getNextStartedActivityForResult();
        KifuInfoActivity info = open(KifuInfoActivity.class, next.intent);
        type(info.findViewById(R.id.BPlayerName), "Lee");
        type(info.findViewById(R.id.WPlayerName), "Cho");
        tap(info.findViewById(R.id.btn_confirm));
        assertTrue(info.isFinishing());
        // The result is not routed back by itself, so the info screen's result code and intent are
        // handed to the record screen, and the looper is idled so the record screen can take the
        // names in.
        Shadows.shadowOf(a).receiveResult(next.intent, Shadows.shadowOf(info).getResultCode(), Shadows.shadowOf(info).getResultIntent());
        ShadowLooper.idleMainLooper();

        tap(a.findViewById(R.id.save_kifu));
        // The upload finishes asynchronously, so the test polls until the server holds at least
        // one game for this user, then reads the first.
        waitFor("the upload", () -> !state().instance(Games.class, Games::new).of(u.username).isEmpty());
        Games.Game g = state().instance(Games.class, Games::new).of(u.username).get(0);
        assertEquals("Lee", g.field("pb"));
        assertEquals("Cho", g.field("pw"));
        // The game's whole field map is the failure message, so a wrong move count shows
        // everything that was stored.
        assertEquals(g.fields.toString(), "3", g.field("move_num"));
    }

    /** The date picker closed with 取消 leaves the record's saved date as it was. */
    @Test
    public void aDatePickerClosedWithoutConfirmKeepsTheDate() {
        loggedIn(account("13800000066", "pass123a"));
        KifuRecordActivity<?, ?> a = open(KifuRecordActivity.class, new Intent());
        tapBoard(a.findViewById(R.id.board_view), 0.2f, 0.2f);
        tap(a.findViewById(R.id.edit_info));
        Intent toInfo = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        // The record screen passes its KifuSaveEntity serialized under KIFU_SAVE_INFO; the test
        // sets a known date on it and puts it back, so the info screen starts showing 2020-05-06.
        com.selsato.mobile.bean.KifuSaveEntity saved = (com.selsato.mobile.bean.KifuSaveEntity) toInfo.getSerializableExtra("KIFU_SAVE_INFO");
        saved.date = "2020-05-06";
        KifuInfoActivity info = open(KifuInfoActivity.class, toInfo.putExtra("KIFU_SAVE_INFO", saved));
        android.widget.TextView date = info.findViewById(R.id.kifu_date);
        tap(date);
        // The picker's cancel button is found by its text; closing that way must leave the date
        // field as it was.
        tap(com.selsato.start.Screen.find(info, "取消"));
        assertEquals("2020-05-06", date.getText().toString());
    }

    /** A wheel of the date picker stops its scroll thread when the picker closes. */
    @Test
    public void aClosedDatePickerLeavesNoWheelThread() {
        loggedIn(account("13800000067", "pass123a"));
        KifuRecordActivity<?, ?> a = open(KifuRecordActivity.class, new Intent());
        tap(a.findViewById(R.id.edit_info));
        KifuInfoActivity info = open(KifuInfoActivity.class, Shadows.shadowOf(a).getNextStartedActivityForResult().intent);
        tap(info.findViewById(R.id.kifu_date));
        // The first child of the dialog's content view is taken as the picker panel; the first
        // child of that panel's second child is the wheel the tap scrolls.
        android.view.ViewGroup panel = (android.view.ViewGroup) ((android.view.ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // Threads alive before the tap are recorded, so only threads the tap starts count as the
        // wheel's.
        java.util.Set<Thread> before = Thread.getAllStackTraces().keySet();
        tapBoard(((android.view.ViewGroup) panel.getChildAt(1)).getChildAt(0), 0.5f, 0.7f);
        java.util.List<Thread> wheelThreads = new java.util.ArrayList<>(Thread.getAllStackTraces().keySet());
        // Keeps the new threads whose names start with pool-, the naming that Executors' default
        // thread factory gives its threads.
        wheelThreads.removeIf(t -> before.contains(t) || !t.getName().startsWith("pool-"));
        assertTrue("the tap scrolls the wheel on a thread of its own", !wheelThreads.isEmpty());
        tap(com.selsato.start.Screen.find(info, "取消"));
        // Closing with 取消 must let every such thread finish; the test waits until none of them is
        // alive.
        waitFor("the wheel's thread to end", () -> wheelThreads.stream().noneMatch(Thread::isAlive));
    }

    /** The info of a game not named yet compares with another without throwing. */
    @Test
    public void unfilledGameInfoCompares() {
        com.selsato.mobile.bean.KifuSaveEntity info = new com.selsato.mobile.bean.KifuSaveEntity();
        // Two entities with no fields set must compare equal without throwing; after name is set
        // on one, they differ, and the unset entity is the receiver in that second check.
        assertTrue(info.equals(new com.selsato.mobile.bean.KifuSaveEntity()));
        info.name = "自由战";
        assertTrue(!new com.selsato.mobile.bean.KifuSaveEntity().equals(info));
    }
}
