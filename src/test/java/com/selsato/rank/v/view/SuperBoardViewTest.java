/*
 * Puts a SuperBoardView alone in a bare activity at 820×820 px and draws it with native graphics
 * so pixels can be read. One test loads a three-move SGF and checks the board array (1 black, -1
 * white, 0 empty), the stone colours and the single last-move mark. It then checks that a tap,
 * through a listener that places the tapped point, adds a white stone and moves the mark. The
 * other test checks that a stone captured during probe play is back in both the array and the
 * child views once the probe is taken back and probing stops.
 */
package com.selsato.rank.v.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.custom.board.StoneView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import go.logic.SgfParser;

/**
 * The play and review board: it shows the game an SGF holds, marks the last move, and a tap on a
 * point plays the next move there (as BasePlayActivity does, the listener places the tapped point).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SuperBoardViewTest {

    /**
     * Scans the child views for StoneViews with drawMark set and fails if more than one is marked;
     * returns null when none is.
     */
    private static StoneView markedStone(SuperBoardView board) {
        StoneView marked = null;
        for (int i = 0; i < board.getChildCount(); i++) {
            View child = board.getChildAt(i);
            if (child instanceof StoneView && ((StoneView) child).drawMark) {
                assertEquals(null, marked);
                marked = (StoneView) child;
            }
        }
        return marked;
    }

    /** The colour drawn a little off the centre of point (x, y), where a stone's body shows. */
    private static int drawnAt(SuperBoardView board, int x, int y, int offset) {
        // Draws the whole board into a new bitmap and reads one pixel. Grid point n lies (n +
        // 1.25) squares from the edge, so with a square of 40 px, x = 15 and offset 8 read column
        // 658. The offset of 8 moves the probe off the centre, onto the stone's body and away from
        // the mark.
        Bitmap bitmap = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        board.draw(new Canvas(bitmap));
        float square = board.getSquareSize();
        return bitmap.getPixel((int) ((x + 1.25f) * square) + offset, (int) ((y + 1.25f) * square) + offset);
    }

    private static void tap(View view, float x, float y) {
        // A down and an up at the same spot 50 ms apart, with no move between them, make a plain
        // tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void showsTheSgfGameMarksTheLastMoveAndPlaysATappedPoint() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = screen.get();
        SuperBoardView board = new SuperBoardView(activity);
        activity.setContentView(board, new ViewGroup.LayoutParams(820, 820));
        board.setBoardSize(19);
        board.initBoard();
        String sgf = "(;SZ[19]KM[7.5]PB[Ke]PW[Shin];B[pd];W[dp];B[pq])";
        assertTrue(board.placeStoneList(activity, SgfParser.getMoveString(sgf, 19)));
        // An exact measure and layout fix the size, so getSquareSize and the drawn pixels agree.
        board.measure(View.MeasureSpec.makeMeasureSpec(820, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(820, View.MeasureSpec.EXACTLY));
        board.layout(0, 0, 820, 820);

        // SGF letters count from 'a' = 0, so pd is (15, 3), dp is (3, 15) and pq is (15, 16).
        int[][] position = board.getPlaceBoard();
        assertEquals(1, position[15][3]);
        assertEquals(-1, position[3][15]);
        assertEquals(1, position[15][16]);
        assertEquals(0xFF141414, drawnAt(board, 15, 3, 8));
        assertEquals(0xFFF5F5F5, drawnAt(board, 3, 15, 8));
        // The last move carries the red mark at its centre.
        assertEquals(0xFFFF0000, drawnAt(board, 15, 16, 0));
        StoneView last = markedStone(board);
        assertEquals(15, last.getStone().mStoneX);
        assertEquals(16, last.getStone().mStoneY);

        // Only this listener's onEventUp places a stone, encoding the tapped coordinate with
        // encodeSituation.
        board.setOnPlacingPiecesListener(new SuperBoardView.OnPlacingPiecesListener() {
            @Override
            public void onEventDown(SuperBoardView boardView, StoneCoord coord, float x, float y) {
            }

            @Override
            public void onEventMove(SuperBoardView boardView, StoneCoord coord, float x, float beginX, int slideMode) {
            }

            @Override
            public void onEventUp(SuperBoardView boardView, StoneCoord coord, float x, float y, int slideMode) {
                boardView.placeStone(activity, boardView.encodeSituation(coord.x, coord.y));
            }
        });
        // Grid line n lies (n + 1.25) squares from the edge when the coordinates are shown.
        float square = board.getSquareSize();
        // The tap hits point (2, 3). After three moves it is white's turn, hence -1 there, a count
        // of 4 and the mark moving to x = 2.
        tap(board, (2 + 1.25f) * square, (3 + 1.25f) * square);

        assertEquals(4, board.getPlaceCount());
        assertEquals(-1, board.getPlaceBoard()[2][3]);
        assertEquals(2, markedStone(board).getStone().mStoneX);
        screen.pause().stop().destroy();
    }

    /** A probe move captures a real stone and is taken back: once probing stops, the real stone is still drawn. */
    @Test
    public void aStoneCapturedInProbePlayIsStillDrawnAfterTheProbeIsTakenBack() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = screen.get();
        SuperBoardView board = new SuperBoardView(activity);
        activity.setContentView(board, new ViewGroup.LayoutParams(820, 820));
        board.setBoardSize(19);
        board.initBoard();
        // Black at (0, 0), white at (1, 0), then black far away at (10, 10), so that white is to
        // move in probe play.
        board.placeStone(activity, board.encodeSituation(0, 0));
        board.placeStone(activity, board.encodeSituation(1, 0));
        board.placeStone(activity, board.encodeSituation(10, 10));
        board.startPlaceProbe(activity);
        // The white probe at (0, 1) takes the corner stone's last liberty, which empties (0, 0).
        assertTrue(board.placeStone(activity, board.encodeSituation(0, 1)));
        assertEquals(0, board.getPlaceBoard()[0][0]);
        // backMove(1) undoes the probe move before probing stops; afterwards the corner must be
        // black again and have a StoneView among the children.
        board.backMove(1);
        board.stopPlaceProbe(activity);

        assertEquals(1, board.getPlaceBoard()[0][0]);
        boolean drawn = false;
        for (int i = 0; i < board.getChildCount(); i++) {
            View child = board.getChildAt(i);
            drawn |= child instanceof StoneView && ((StoneView) child).getStone().mStoneX == 0 && ((StoneView) child).getStone().mStoneY == 0;
        }
        assertTrue(drawn);
        screen.pause().stop().destroy();
    }
}
