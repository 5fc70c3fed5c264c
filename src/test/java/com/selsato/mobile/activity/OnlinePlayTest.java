package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.ChatBean;
import com.selsato.server.PartDRoutes;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Part D: online play against people, each job from the screen that opens it. */
@RunWith(RobolectricTestRunner.class)
public class OnlinePlayTest extends ServerTestBase {

    private PartDRoutes.Zone zone() {
        return PartDRoutes.zone(state());
    }

    private static void touch(View v, float x) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, 5, 0));
    }

    /** D7: after a game the player rates the game and the opponent with stars and a tag; the server keeps both. */
    @Test
    public void rateTheGameAndTheOpponent() {
        State.User me = account("13800000001", "pass1234");
        State.User other = account("13800000002", "pass1234");
        loggedIn(me);
        CommentActivity a = open(CommentActivity.class, new Intent()
                .putExtra("gameId", "7001").putExtra("likeUserCode", other.userCode));
        View chessStars = a.findViewById(R.id.rbv_chess_comment);
        ViewGroup chessTags = a.findViewById(R.id.ftl_chess);
        waitFor("the tags", () -> chessTags.getChildCount() > 0);
        assertTrue(!a.findViewById(R.id.tv_submit).isClickable());
        touch(chessStars, chessStars.getWidth() - 1);
        touch(a.findViewById(R.id.rbv_player_comment), 1);
        tap(chessTags.getChildAt(0));
        tap(a.findViewById(R.id.tv_submit));
        waitFor("the ratings saved", () -> zone().likes.size() == 2);
        String game = zone().likes.get(0).toString();
        assertTrue(game, game.contains("\"likeScore\":5") && game.contains("教科书般"));
        assertTrue(zone().likes.get(1).toString().contains(other.userCode));
        waitFor("the screen closed", a::isFinishing);
    }

    /** D8: a chat message is reported with a category; the report reaches the server and the screen closes. */
    @Test
    public void reportAChatMessage() {
        State.User me = account("13800000001", "pass1234");
        loggedIn(me);
        ChatBean message = new ChatBean();
        message.setUserCode("66660002");
        message.setMessageId(12);
        message.setPayload("spam spam");
        JuBaoActivity a = open(JuBaoActivity.class, new Intent().putExtra(JuBaoActivity.USER_INFO, message));
        RecyclerView list = a.findViewById(R.id.jb_rlv);
        waitFor("the categories", () -> list.getChildCount() > 3);
        tap(list.getChildAt(3));
        tap(a.findViewById(R.id.jb_btn));
        waitFor("the report", () -> zone().reports.size() == 1);
        assertEquals("66660002", zone().reports.get(0).get("violationUserCode"));
        assertEquals("spam spam", zone().reports.get(0).get("violationDetail"));
        waitFor("the screen closed", a::isFinishing);
    }
}
