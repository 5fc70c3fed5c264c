package go.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The move rules every board screen applies through GameRecord: legal moves, captures and their
 * count, ko, suicide, passes, and playing on from an earlier move.
 */
public class GameRecordRulesTest {
    private static final int B = 1, W = -1;

    /** Plays the next move (black on even move numbers) at the latest position. */
    private static boolean play(GameRecord record, int x, int y) {
        int n = record.getMoveCoordCount();
        return record.playMove(x, y, n % 2 == 0 ? B : W, n);
    }

    private static GameRecord withPosition(int[][] stones) {
        GameRecord record = new GameRecord(9);
        int[][] board = new int[9][9];
        for (int[] s : stones) {
            board[s[0]][s[1]] = s[2];
        }
        record.setCurrentBoard(board);
        return record;
    }

    @Test
    public void occupiedPointIsRefusedAndEmptyPointIsPlayed() {
        GameRecord record = new GameRecord(19);
        assertTrue(play(record, 3, 3));
        assertFalse(play(record, 3, 3));
        assertEquals(1, record.getMoveCoordCount());
        assertEquals(B, record.getStone(3, 3, 1));
        assertEquals(0, record.getStone(3, 3, 0));
    }

    @Test
    public void capturedGroupLeavesTheBoardAndIsCountedForTheCapturer() {
        // White pair (1,0),(2,0) on the edge; black takes its last liberty.
        GameRecord record = withPosition(new int[][]{
                {1, 0, W}, {2, 0, W}, {0, 0, B}, {1, 1, B}, {2, 1, B}});
        assertTrue(play(record, 3, 0));
        assertEquals(0, record.getStone(1, 0, 1));
        assertEquals(0, record.getStone(2, 0, 1));
        assertEquals(2, record.countScore(W, 1));
        assertEquals(0, record.countScore(B, 1));
    }

    @Test
    public void suicideIsRefusedUnlessItCaptures() {
        // (0,0) is surrounded by white stones that have other liberties.
        GameRecord record = withPosition(new int[][]{{1, 0, W}, {0, 1, W}});
        assertFalse(record.isValidMove(0, 0, B, 0));
        assertFalse(play(record, 0, 0));
        assertEquals(0, record.getMoveCoordCount());
        // Once the white stone (1,0) is itself in atari, the same point captures it.
        GameRecord capture = withPosition(new int[][]{{1, 0, W}, {0, 1, W}, {2, 0, B}, {1, 1, B}});
        assertTrue(play(capture, 0, 0));
        assertEquals(0, capture.getStone(1, 0, 1));
    }

    @Test
    public void koCannotBeRetakenAtOnceButAfterAnExchangeElsewhere() {
        // Black (1,0),(0,1),(1,2); white (2,0),(1,1),(3,1),(2,2): black (2,1) takes (1,1).
        GameRecord record = withPosition(new int[][]{
                {1, 0, B}, {0, 1, B}, {1, 2, B}, {2, 0, W}, {1, 1, W}, {3, 1, W}, {2, 2, W}});
        assertTrue(play(record, 8, 8));
        assertTrue(play(record, 8, 6));
        assertTrue(play(record, 2, 1));
        assertEquals(0, record.getStone(1, 1, 3));
        assertFalse(play(record, 1, 1));
        assertTrue(play(record, 6, 6));
        assertTrue(play(record, 6, 7));
        assertTrue(play(record, 1, 1));
        assertEquals(0, record.getStone(2, 1, 6));
    }

    @Test
    public void passKeepsThePositionAndPlayingFromAnEarlierMoveDropsTheLaterOnes() {
        GameRecord record = new GameRecord(19);
        play(record, 3, 3);
        assertTrue(record.pass(W, 1));
        assertEquals("60,-1", record.movesString(2));
        assertEquals(B, record.getStone(3, 3, 2));
        play(record, 15, 15);
        // Back to move 1 and play another move there: moves 2 and 3 are replaced.
        assertTrue(record.playMove(15, 3, W, 1));
        assertEquals(2, record.getMoveCoordCount());
        assertEquals("60,72", record.movesString(2));
        assertEquals(0, record.getStone(15, 15, 2));
    }
}
