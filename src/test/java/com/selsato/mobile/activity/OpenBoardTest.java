package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.KifuSaveEntity;
import com.selsato.photograph.open_board.OpenBoardActivity;
import com.selsato.server.KifuRoutes;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A board saved in my library opens for editing with its stones, as the board-positions list opens it, and takes new ones. */
@RunWith(RobolectricTestRunner.class)
public class OpenBoardTest extends ServerTestBase {
    @Test
    public void aSavedBoardOpensWithItsStones() {
        KifuRoutes.Situation saved = savedBoard("13800000003", "corner", "(;SZ[19]KM[7.5];B[pd];W[dp];B[qp])");
        OpenBoardActivity a = openSaved(saved);
        assertEquals(a.kifuInfo.situation, 3, a.boardController.countStones());

        // 摆子: the black-stone tool puts a stone where the board is tapped (its row lies over the research tools)
        blackStoneAtTheCentre(a);
        assertEquals(4, a.boardController.countStones());
        assertEquals(android.view.View.GONE, a.findViewById(R.id.check_gpu_lin).getVisibility());

        // from here the game info page shows who plays next, and 白先 picks white
        tap(a.findViewById(R.id.base_right_img));
        Intent toInfo = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        com.selsato.group_home.kifu_record.v.KifuInfoActivity infoPage = open(com.selsato.group_home.kifu_record.v.KifuInfoActivity.class, toInfo);
        com.selsato.start.Screen.click(infoPage.findViewById(R.id.to_white_text));
        tap(infoPage.findViewById(R.id.btn_confirm));
        KifuSaveEntity edited = (KifuSaveEntity) org.robolectric.Shadows.shadowOf(infoPage).getResultIntent().getSerializableExtra("KIFU_SAVE_INFO");
        assertEquals("w", edited.pl);

        // 确定 saves the board under its name with the new stone (situations/{id})
        edited.name = "corner 2";
        a.onKifuInfoResult(new androidx.activity.result.ActivityResult(2021, new Intent().putExtra("KIFU_SAVE_INFO", edited)));
        waitFor("the board saved", () -> "corner 2".equals(saved.name));
        assertTrue(saved.moves, saved.moves.contains("AB[pd][qp][jj]") && saved.moves.contains("AW[dp]"));
    }

    /** 白先 after a stone is set on a board whose side to move took a pass: the analysis gets white to move. */
    @Test
    public void whiteToPlayAfterAStoneIsSet() {
        KifuRoutes.Situation saved = savedBoard("13800000053", "three", "(;SZ[19]PL[B];B[cc];W[qc];B[cq])");
        OpenBoardActivity a = openSaved(saved);
        blackStoneAtTheCentre(a);
        tap(a.findViewById(R.id.to_white));
        String moves = a.sortSituation(a.isBlackToPlay, a.isWhiteToPlay); // what 开始分析 hands to the analysis
        assertEquals(moves, 1, com.selsato.mobile.utils.BaseUtils.getSituationStrLength(moves) % 2);
    }

    /** A board saved in the library of a new user who is signed in. */
    private KifuRoutes.Situation savedBoard(String phone, String name, String sgf) {
        State.User u = account(phone, "secret");
        loggedIn(u);
        return KifuRoutes.library(state()).addSituation(u.username, "默认", name, sgf);
    }

    /** The saved board opened for editing as the board-positions list opens it, once its stones came. */
    private OpenBoardActivity openSaved(KifuRoutes.Situation saved) {
        KifuSaveEntity info = new KifuSaveEntity();
        info.kifu_id = String.valueOf(saved.id);
        info.name = saved.name;
        info.road = "19";
        OpenBoardActivity a = open(OpenBoardActivity.class, new Intent().putExtra("KIFU_SAVE_INFO", info));
        waitFor("the saved stones", () -> a.kifuInfo.situation != null);
        return a;
    }

    /** The black-stone tool, then a tap at the board's centre. */
    private void blackStoneAtTheCentre(OpenBoardActivity a) {
        tap(a.findViewById(R.id.play_black));
        android.view.View board = a.findViewById(R.id.board);
        long t = android.os.SystemClock.uptimeMillis();
        board.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, board.getWidth() * 0.5f, board.getHeight() * 0.5f, 0));
        board.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, board.getWidth() * 0.5f, board.getHeight() * 0.5f, 0));
    }
}
