/*
 * Exercises the kifu library and record list screens against the in-process server. Tests seed
 * folders through KifuRoutes or games through Games, open a screen, find rows by their text,
 * long-press or tap them, and then check server state or the next screen. shown lays a tree out
 * and searches it for a text, row climbs from that view to its list item and returns the part that
 * takes taps, and pickInMenu taps an entry of the most recent dialog's list.
 */
package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.server.Games;
import com.selsato.server.KifuRoutes;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

/** The library's folders, the public records with their search, a favourite from the long-press menu, and a record replayed with the AI tools. */
@RunWith(RobolectricTestRunner.class)
public class KifuLibraryTest extends ServerTestBase {

    /** Lays the list out and finds the view that shows the text. */
    private static View shown(View root, String text) {
        // Three rounds of measure, layout and idle let rows bound by posted work in one round be
        // laid out by the next.
        for (int i = 0; i < 3; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 30000);
            ShadowLooper.idleMainLooper();
        }
        return withText(root, text);
    }

    /**
     * Depth-first, starting with the view itself: returns the first view with a click listener or
     * long-click enabled, or null when none does.
     */
    private static View takingTaps(View v) {
        if (v.hasOnClickListeners() || v.isLongClickable()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = takingTaps(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The list row that shows the text: the view in that row that takes taps. */
    private static View row(View root, String text) {
        View v = shown(root, text);
        assertNotNull("no view shows " + text, v);
        // Climbs until the parent is the RecyclerView, so v becomes the item view of that row.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return takingTaps(v);
    }

    private void pickInMenu(int position) {
        Dialog d = ShadowDialog.getLatestDialog();
        // R.id.list is the menu's ListView in the dialog; tapRow picks a row by position.
        ListView list = d.findViewById(R.id.list);
        tapRow(list, position);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aFolderIsCreatedAndDeleted() {
        State.User u = account("13800000061", "pass123a");
        loggedIn(u);
        // IS_SAVE_BOARD opens the library in saving mode, which leaves the photo folder out.
        KifuLibraryActivity a = open(KifuLibraryActivity.class, new Intent().putExtra("IS_SAVE_BOARD", true));
        View rlv = a.findViewById(android.R.id.content);
        waitFor("the folders", () -> shown(rlv, "默认") != null);

        // The title bar's right image asks for a new folder's name in a dialog.
        tap(a.findViewById(R.id.base_right_img));
        Dialog input = ShadowDialog.getLatestDialog();
        type(input.findViewById(R.id.edit_result), "定式");
        tap(input.findViewById(R.id.btn_pos));
        // Waits for both the server's folder list and the screen to hold the new folder.
        waitFor("the new folder", () -> KifuRoutes.library(state()).folders(u.username).contains("定式") && shown(rlv, "定式") != null);

        // Browsing lists every folder (saving leaves the photo folder out): a folder is deleted there.
        View list = open(KifuLibraryActivity.class, new Intent()).findViewById(android.R.id.content);
        waitFor("the folders", () -> shown(list, "定式") != null);
        // performLongClick returns true only when a listener handled it, here by showing the menu.
        assertTrue(row(list, "定式").performLongClick());
        // Entry 0 of the folder menu deletes the folder.
        pickInMenu(0);
        waitFor("the folder gone", () -> !KifuRoutes.library(state()).folders(u.username).contains("定式"));
    }

    /** A record's komi label: white's komi reads as black's does, with its whole stones and fraction. */
    @Test
    public void whitesKomiShowsItsFraction() {
        // 7.5 stones of komi read as 3 and 3/4 (7.5 / 2 = 3.75); a negative value is white's.
        assertEquals("白贴3又3/4子", app.rules.RuleRepository.getInstance().formatHandicapLabel(-7.5f));
        assertEquals("黑贴3又3/4子", app.rules.RuleRepository.getInstance().formatHandicapLabel(7.5f));
    }

    @Test
    public void theLongPressedFolderIsTheOneDeleted() {
        State.User u = account("13800000067", "pass123a");
        loggedIn(u);
        // Folders are added on the server before the screen loads them.
        KifuRoutes.library(state()).folders(u.username).add("定式");
        KifuRoutes.library(state()).folders(u.username).add("布局");
        // Saving leaves the photo folder out, so 布局 is the third row but the fourth folder.
        KifuLibraryActivity a = open(KifuLibraryActivity.class, new Intent().putExtra("IS_SAVE_BOARD", true));
        View list = a.findViewById(android.R.id.content);
        waitFor("the folders", () -> shown(list, "布局") != null);
        assertTrue(row(list, "布局").performLongClick());
        pickInMenu(0);
        waitFor("the folder gone", () -> !KifuRoutes.library(state()).folders(u.username).contains("布局"));
        // 定式 remains, so only the long-pressed row's folder was removed.
        assertTrue(KifuRoutes.library(state()).folders(u.username).contains("定式"));
    }

    @Test
    public void publicRecordsAreSearched() {
        loggedIn(account("13800000063", "pass123a"));
        // The title extra picks which list the screen loads; here the public records.
        KifuListActivity a = open(KifuListActivity.class, new Intent().putExtra("KIFU_LIB_TO_RECORD_TITLE_NAME",
                org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.public_record)));
        RecyclerView rlv = a.findViewById(R.id.course_rlv);
        waitFor("the public records", () -> rlv.getAdapter() != null && rlv.getAdapter().getItemCount() == 2);
        // Typing into the search field filters the list.
        type(a.findViewById(R.id.search_title_layout).findViewById(R.id.et_search), "应氏");
        waitFor("one match", () -> rlv.getAdapter().getItemCount() == 1);
        assertNotNull(shown(rlv, "应氏杯 决赛"));
    }

    @Test
    public void aRecordBecomesAFavourite() {
        State.User u = account("13800000062", "pass123a");
        loggedIn(u);
        // A game of type "00" is listed under the AI-play title opened below.
        Games.Game g = state().instance(Games.class, Games::new).add(u.username, Map.of("gamename", "my game", "pb", "Tester", "pw", "AI", "game_type", "00", "sgf", "(;SZ[19];B[pd])"));
        String title = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.ai_play);
        KifuListActivity a = open(KifuListActivity.class, new Intent().putExtra("KIFU_LIB_TO_RECORD_TITLE_NAME", title));
        RecyclerView rlv = a.findViewById(R.id.course_rlv);
        waitFor("my game", () -> rlv.getAdapter() != null && rlv.getAdapter().getItemCount() == 1);
        // Checked beforehand so the later pass proves the menu set it.
        assertFalse(KifuRoutes.library(state()).favourite(u.username, g.id));
        assertTrue(row(rlv, "my game").performLongClick());
        // Entry 2 of a record's menu marks it as a favourite.
        pickInMenu(2);
        waitFor("the favourite kept", () -> KifuRoutes.library(state()).favourite(u.username, g.id));
    }

    @Test
    public void aRecordIsReplayedWithTheAiTools() {
        State.User u = account("13800000064", "pass123a");
        loggedIn(u);
        // One use of the territory tool and one of the options tool; each is spent to 0 below.
        state().setItems(u.username, "area", 1);
        state().setItems(u.username, "options", 1);
        state().instance(Games.class, Games::new).add(u.username, Map.of("gamename", "my game", "pb", "Tester", "pw", "AI", "game_type", "00", "sgf", "(;SZ[19];B[pd];W[dp];B[pq])"));
        String title = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.ai_play);
        KifuListActivity a = open(KifuListActivity.class, new Intent().putExtra("KIFU_LIB_TO_RECORD_TITLE_NAME", title));
        RecyclerView rlv = a.findViewById(R.id.course_rlv);
        waitFor("my game", () -> rlv.getAdapter() != null && rlv.getAdapter().getItemCount() == 1);
        tap(row(rlv, "my game"));
        Intent preview = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(KifuPreviewActivity.class.getName(), preview.getComponent().getClassName());

        KifuPreviewActivity p = open(KifuPreviewActivity.class, preview);
        View progress = p.findViewById(R.id.progress_layout);
        // The move count reads 3 for this three-move SGF.
        waitFor("the record's three moves", () -> "3".equals(((TextView) progress.findViewById(R.id.all_progress_number)).getText().toString()));
        // the territory tool: one of the user's tools is spent and the lead bar shows
        tap(p.findViewById(R.id.area));
        waitFor("the territory", () -> p.findViewById(R.id.area_result).getVisibility() == View.VISIBLE);
        assertEquals(0, u.item("area"));
        // the options tool: the engine's candidate moves are marked on the board
        app.push.GoBoardController board = org.robolectric.util.ReflectionHelpers.getField(p, "playBoardHelper");
        tap(p.findViewById(R.id.options));
        waitFor("the candidate moves", () -> !board.greenStones.isEmpty());
        assertEquals(0, u.item("options"));
        // try: the record's move counter is dimmed while one plays one's own moves
        tap(p.findViewById(R.id.try_it));
        // The dimmed counter's alpha is compared within 0.01.
        assertEquals(0.3f, progress.findViewById(R.id.tv_center).getAlpha(), 0.01f);
    }

    @Test
    public void anUploadedRecordIsEditedAndSaved() {
        State.User u = account("13800000065", "pass123a");
        loggedIn(u);
        // Type "1" is listed under my uploads.
        Games.Game g = state().instance(Games.class, Games::new).add(u.username, Map.of("gamename", "my game", "pb", "Tester", "pw", "AI", "game_type", "1", "sgf", "(;SZ[19];B[pd];W[dp])"));
        String title = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.my_upload);
        KifuListActivity a = open(KifuListActivity.class, new Intent().putExtra("KIFU_LIB_TO_RECORD_TITLE_NAME", title));
        RecyclerView rlv = a.findViewById(R.id.course_rlv);
        waitFor("my game", () -> rlv.getAdapter() != null && rlv.getAdapter().getItemCount() == 1);
        tap(row(rlv, "my game"));
        KifuPreviewActivity p = open(KifuPreviewActivity.class, Shadows.shadowOf(a).getNextStartedActivity());
        waitFor("the record's two moves", () -> "2".equals(((TextView) p.findViewById(R.id.all_progress_number)).getText().toString()));

        // 编辑: the record screen opens on the record; a third move is played and saved
        tap(p.findViewById(R.id.base_right_img));
        com.selsato.group_home.kifu_record.v.KifuRecordActivity<?, ?> r = open(com.selsato.group_home.kifu_record.v.KifuRecordActivity.class,
                Shadows.shadowOf(p).getNextStartedActivityForResult().intent);
        View board = r.findViewById(R.id.board_view);
        long t = android.os.SystemClock.uptimeMillis();
        // A DOWN and an UP 50 ms later at the same centre point make a tap on the board.
        board.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, board.getWidth() * 0.5f, board.getHeight() * 0.5f, 0));
        board.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, board.getWidth() * 0.5f, board.getHeight() * 0.5f, 0));
        // Runs work the tap posted before saving.
        ShadowLooper.idleMainLooper();
        tap(r.findViewById(R.id.save_kifu));
        waitFor("the saved record", r::isFinishing);
        // Splitting on ";B[" or ";W[" leaves one more piece than there are moves:
        // "(;SZ[19];B[pd];W[dp];B[..])" gives 4 pieces, so 3 moves.
        assertEquals(3, g.field("sgf").split(";[BW]\\[").length - 1);
    }
}
