package go.logic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * SGF as the record, analysis and puzzle screens read and write it: header properties, moves and
 * passes as board indexes, setup and handicap stones, variations, and the text PointList writes.
 */
@RunWith(RobolectricTestRunner.class)
public class SgfRulesTest {
    private static final String GAME = "(;GM[1]SZ[19]KM[6.5]RE[W+2.5]PB[Ke]PW[Shin]AB[dd][pp]AW[dp]"
            + ";W[qd](;B[cc];W[dc])(;B[qq];W[])(;B[tt]))";

    @Test
    public void headerMovesAndPassesAreRead() {
        assertEquals("6.5", SgfParser.getKomi(GAME));
        assertEquals("W+2.5", SgfParser.getResult(GAME));
        assertEquals("Ke", SgfParser.getBlackPlayer(GAME));
        assertEquals("7.5", SgfParser.getKomi("(;SZ[19];B[dd])"));
        // qd = 16 + 3*19 = 73; passes ("" and "tt") are -1.
        assertEquals("73,40,41,320,-1,-1", SgfParser.parseMoves(GAME, 19).toString());
        // Two passes in a row end the game and are dropped from the move string.
        assertEquals("73,40,41,320", SgfParser.getMoveString(GAME, 19));
    }

    @Test
    public void aRecordWithANonNumericSizeOpens() {
        // A rectangular SZ is read as 19 instead of throwing while the record is opened.
        org.robolectric.android.controller.ActivityController<android.app.Activity> screen =
                Robolectric.buildActivity(android.app.Activity.class).setup();
        SgfParser.openSgf(screen.get(), "(;SZ[19:13];B[pd];W[dp])");
        // closed first: a screen left open counts as the app in the foreground for later tests
        String started = shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName();
        screen.pause().stop().destroy();
        assertEquals("com.selsato.sgf.v.OpenSgfActivity", started);
    }

    @Test
    public void variationsBecomeBranchesOfTheTree() {
        SgfParser parser = new SgfParser(GAME, false);
        SgfParser.TreeNode root = parser.getTree();
        assertEquals("[73]", root.getStones().toString());
        assertEquals(3, root.getChildren().size());
        assertEquals("[40, 41]", root.getChildren().get(0).getStones().toString());
        assertEquals("[320, -1]", root.getChildren().get(1).getStones().toString());
        assertEquals(-1, parser.getFirstColor());
        assertEquals("W+2.5", parser.result);
        assertEquals("6.5", parser.komi);
        assertEquals("60,300", parser.getAddBlack());
        assertEquals("288", parser.getAddWhite());
    }

    @Test
    public void setupStonesReplayAsMovesWithTheRightPlayerNext() {
        // AB[dd][pp] AW[dp], white to move: black, white, black, and white plays next.
        assertEquals("60,288,300", SgfParser.setupStonesString(GAME, 19));
        // Two handicap stones with white first: the padding pass leaves white to play.
        String handicap = "(;SZ[19]HA[2]AB[dd][pp];W[qd])";
        assertEquals("2", SgfParser.getHandicap(handicap));
        assertEquals("60,-1,300,73", SgfParser.getAllStones(handicap, 19));
        GameRecord record = new GameRecord(19);
        int[][] board = record.replayBoard(SgfParser.getAllStones(handicap, 19), 0);
        assertEquals(1, board[3][3]);
        assertEquals(1, board[15][15]);
        assertEquals(-1, board[16][3]);
    }

    @Test
    public void writtenSgfReadsBackTheSameGame() {
        String sgf = new PointList().buildSgf(19, "chinese", "B", "[dd][pp]", "", "Ke", "Shin", "", "",
                "B+R", 7.5f, 2, "72,-1,288");
        assertEquals("(;CA[utf8]AP[sampleapp]SZ[19]RU[chinese]PL[B]AB[dd][pp]PB[Ke]PW[Shin]RE[B+R]KM[7.5]HA[2]"
                + ";B[pd];W[tt];B[dp])", sgf);
        assertEquals("72,-1,288", SgfParser.parseMoves(sgf, 19).toString());
        assertEquals("7.5", SgfParser.getKomi(sgf));
        assertEquals("B+R", SgfParser.getResult(sgf));
        assertEquals("60,-1,300,-1", SgfParser.setupStonesString(sgf, 19));
    }
}
