package com.selsato.sgf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.selsato.server.State;
import com.selsato.sgf.v.OpenSgfActivity;
import com.selsato.start.Screen;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An SGF (here from a kifu link) opens for review, formatted by the server: players, title and its moves on the board; its tools act. */
@RunWith(RobolectricTestRunner.class)
public class OpenSgfTest extends ServerTestBase {
    @Test
    public void anSgfIsOpenedForReview() {
        State.User u = account("13800000031", "secret31");
        loggedIn(u);
        state().setItems(u.username, "area", 5);
        // as a kifu deep link opens it (MainActivityNew, DeepLinkTest): the record in SpecialTrain
        Intent toReview = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.selsato.sgf.v.OpenSgfActivity")
                .putExtra("SpecialTrain", "(;GM[1]SZ[19]GN[友谊赛]PB[黑方甲]PW[白方乙]KM[7.5]RE[B+R]\n;B[pd];W[dp];B[pp])");
        OpenSgfActivity review = open(OpenSgfActivity.class, toReview);
        waitFor("the formatted record", () -> server.requests().toString().contains("format/sgf -> 200") && Screen.describe(review).contains("黑方甲"));
        String screen = Screen.describe(review);
        assertTrue(screen, screen.contains("白方乙") && screen.contains("友谊赛"));
        assertEquals(3, review.dataBinding.boardView.getPlaceCount());

        // the review's tool bar acts (BasePlayActivity.bottomBarClick): the area tool shows who leads and spends a tool
        Screen.click(Screen.find(review, review.getString(com.selsato.mobile.R.string.Text_Common_AreaSelection)));
        waitFor("the area", () -> review.dataBinding.chessAreaResultView.getVisibility() == android.view.View.VISIBLE
                && review.dataBinding.chessAreaResultView.databinding.titleScore.getText().length() > 0);
        waitFor("the area tool spent", () -> u.item("area") == 4);
    }
}
