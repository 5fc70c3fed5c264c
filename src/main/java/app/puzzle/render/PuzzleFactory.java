/*
 * Maps a puzzle type and layout index to a concrete PuzzleBoard built with the given piece size,
 * and gathers every layout for a piece count into one list.
 */
package app.puzzle.render;

import java.util.ArrayList;
import java.util.List;

import x2.LayoutCatalog;
import x2.PrimaryLayout;
import x2.SecondaryLayout;
import x2.TertiaryLayout;

import puzzle.SixPieceBasic;
import puzzle.NinePieceLayout;
import puzzle.TwelvePieceLayout;
import puzzle.PuzzleLayoutFactory;
import puzzle.SixPieceSplit;
import puzzle.SixPieceRatio;
import puzzle.EightPieceFlat;
import puzzle.SeventeenPieceLayout;
import puzzle.ElevenPieceLayout;
import puzzle.EightPieceLayout;

public abstract class PuzzleFactory {

    // 获取某一种拼法的布局
    public static PuzzleBoard createLayout(int type, int layoutIndex, int pieceSize) {
        // Type 0 picks among the three x2 layouts; any index other than 2 or 3 gives
        // PrimaryLayout.
        if(type == 0) {
            switch (layoutIndex) {
                case 1:{
                    return new PrimaryLayout(pieceSize);
                } case 2:{
                    return new SecondaryLayout(pieceSize);
                } case 3: {
                    return new TertiaryLayout(pieceSize);
                } default:
                    return new PrimaryLayout(pieceSize);
            }
        } else {
            // Any non-zero type, negative ones included, uses indices 1 to 9; an unmatched index
            // leaves the switch and reaches the final return.
            switch (layoutIndex) {
                case 1:
                    return new SixPieceBasic(pieceSize);
                case 2: {
                    return new SixPieceRatio(pieceSize);
                } case 3: {
                    return new SixPieceSplit(pieceSize);
                } case 4: {
                    return new EightPieceFlat(pieceSize);
                } case 5: {
                    return new SeventeenPieceLayout(pieceSize);
                } case 6:{
                    return new TwelvePieceLayout(pieceSize);
                } case 7:{
                    return new NinePieceLayout(pieceSize);
                } case 8:{
                    return new ElevenPieceLayout(pieceSize);
                } case 9:{
                    return new EightPieceLayout(pieceSize);
                }
            }
        }
        // Reached only for non-zero types: createLayout(1, 10, 4) matches no case and returns
        // SixPieceBasic(4).
        return new SixPieceBasic(pieceSize);
    }

    public static List getAllLayouts(int pieceCount) {
        List allLayouts = new ArrayList();
        // Catalog layouts come first, then those from PuzzleLayoutFactory, so list positions
        // follow that order.
        allLayouts.addAll(LayoutCatalog.createLayouts(pieceCount));
        allLayouts.addAll(PuzzleLayoutFactory.createLayouts(pieceCount));
        return allLayouts;
    }

}
