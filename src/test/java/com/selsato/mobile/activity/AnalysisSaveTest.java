/*
 * Drives PlayAnalysisActivity on the test server, first tapping the board centre to place a black
 * stone. The first test follows save_board into KifuLibraryActivity, taps the default folder row,
 * names the record in a dialog, and finds it in the server library. The second test posts menu
 * item 2, fills in KifuInfoActivity, hands its result back, and checks the upload in Games. The
 * third test hands a picked public record back through onActivityResult and waits for its moves
 * and players. Server checks read the KifuRoutes library and the Games instance in state.
 */
package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.server.KifuRoutes;
import com.selsato.start.Screen;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A stone placed on the analysis board is saved into a folder of my library under the name I type; the game is uploaded with its info. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisSaveTest extends ServerTestBase {
    @Test
    public void theBoardIsSavedInMyLibrary() {
        loggedIn(account("13800000002", "secret2"));
        PlayAnalysisActivity a = open(PlayAnalysisActivity.class);
        View board = a.findViewById(R.id.board_view);
        // The centre in the view's own coordinates; a DOWN followed 50 ms later by an UP at the
        // same point makes one tap.
        float x = board.getWidth() / 2f, y = board.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the tap's queued work run so the stone is on the board before saving.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        tap(a.findViewById(R.id.save_board));
        Intent toLibrary = shadowOf(a).getNextStartedActivity();
        assertNotNull(toLibrary);
        String sgf = toLibrary.getStringExtra("SAVE_BOARD_SGF");
        // The SGF must hold a black move node, showing that the placed stone reached the record.
        assertTrue(sgf, sgf.contains(";B["));

        KifuLibraryActivity library = open(KifuLibraryActivity.class, toLibrary);
        waitFor("the folders", () -> Screen.find(library, "默认") != null);
        View row = Screen.find(library, "默认");
        // Climbs from the label's view to the RecyclerView's direct child, which is the whole row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The row itself may have no click listener; takingTaps finds the first view in it that
        // does.
        tap(takingTaps(row));
        // The name prompt is taken to be the most recent dialog the tap opened.
        Dialog input = ShadowDialog.getLatestDialog();
        type(input.findViewById(R.id.edit_result), "my opening");
        tap(input.findViewById(R.id.btn_pos));
        waitFor("the saved board", () -> saved("my opening") != null);
        assertEquals("默认", saved("my opening").folder);
        assertTrue(saved("my opening").moves, saved("my opening").moves.contains(";B["));
    }

    /** The analysis board's game is uploaded to my games with the players typed on the game-info page. */
    @Test
    public void theGameIsUploadedWithItsInfo() {
        com.selsato.server.State.User u = account("13800000033", "secret33");
        loggedIn(u);
        PlayAnalysisActivity a = open(PlayAnalysisActivity.class);
        View board = a.findViewById(R.id.board_view);
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, board.getWidth() / 2f, board.getHeight() / 2f, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, board.getWidth() / 2f, board.getHeight() / 2f, 0));
        // what the analysis menu's "save game" item posts (AnalysisMenu, item 2)
        app.event.EventBus.post("ANALYSIS_EVENT", "ANALYSIS_ITEM_CLICK", 2);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The menu event starts KifuInfoActivity for a result.
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull(next);
        com.selsato.group_home.kifu_record.v.KifuInfoActivity info = open(com.selsato.group_home.kifu_record.v.KifuInfoActivity.class, next.intent);
        type(info.findViewById(R.id.BPlayerName), "Lee");
        type(info.findViewById(R.id.WPlayerName), "Cho");
        tap(info.findViewById(R.id.btn_confirm));
        // Hands the info screen's result code and Intent back to the analysis activity, as the
        // system would once it finishes.
        shadowOf(a).receiveResult(next.intent, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        // Fetches the server's Games, creating it with Games::new if absent.
        com.selsato.server.Games games = state().instance(com.selsato.server.Games.class, com.selsato.server.Games::new);
        waitFor("the upload", () -> !games.of(u.username).isEmpty());
        assertEquals("Lee", games.of(u.username).get(0).field("pb"));
        assertEquals("Cho", games.of(u.username).get(0).field("pw"));
        assertTrue(games.of(u.username).get(0).field("sgf"), games.of(u.username).get(0).field("sgf").contains(";B["));
    }

    /** A record picked in the library (the analysis menu's 打开棋谱) is loaded on the board with its moves and players. */
    @Test
    public void aRecordPickedInTheLibraryIsLoaded() {
        loggedIn(account("13800000034", "secret34"));
        PlayAnalysisActivity a = open(PlayAnalysisActivity.class);
        KifuRoutes.library(state()); // the public records
        // Uses the first public game as the record picked.
        com.selsato.server.Games.Game game = state().instance(com.selsato.server.Games.class, com.selsato.server.Games::new).of(KifuRoutes.PUBLIC_USER).get(0);
        // what the public records' list hands back for the row picked (KifuListActivity.toPreviewActivityIsSelectKifu)
        com.selsato.mobile.bean.KifuSaveEntity picked = new com.selsato.mobile.bean.KifuSaveEntity();
        picked.kifu_id = String.valueOf(game.id);
        picked.kifu_type = a.getString(R.string.public_record);
        picked.road = "19";
        picked.komi = "7.5";
        picked.rule = "chinese";
        picked.b_name = game.field("pb");
        picked.w_name = game.field("pw");
        // Calls onActivityResult directly, with the picked entry under KIFU_SAVE_INFO.
        a.onActivityResult(2020, 2020, new Intent().putExtra("KIFU_SAVE_INFO", picked));
        // Waits until the screen text contains 8/8.
        waitFor("the record's moves", () -> Screen.describe(a).contains("8/8"));
        // The player names come from the game's pb and pw fields.
        assertTrue(Screen.describe(a), Screen.describe(a).contains("柯洁") && Screen.describe(a).contains("申真谞"));
    }

    /**
     * Depth-first search that returns v itself if it has click listeners, else the first
     * descendant that does, or null; a non-group view without listeners ends the search at once.
     */
    private static View takingTaps(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View f = takingTaps(((android.view.ViewGroup) v).getChildAt(i));
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * Holds the library's monitor while scanning its situations; returns the first whose name
     * equals the given one, or null.
     */
    private KifuRoutes.Situation saved(String name) {
        synchronized (KifuRoutes.library(state())) {
            for (KifuRoutes.Situation s : KifuRoutes.library(state()).situations) {
                if (name.equals(s.name)) {
                    return s;
                }
            }
        }
        return null;
    }
}
