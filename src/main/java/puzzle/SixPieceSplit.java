/*
 * Six-piece layout that splits area 0 in one of six ways chosen by theme. The split is either
 * three equal parts or a half line followed by a second half line.
 */
package puzzle;

import com.selsato.album.models.puzzle.Line;

public class SixPieceSplit extends PuzzleLayout {
    public SixPieceSplit(int i) {
        super(i);
    }

    @Override
    public void applyLayout() {
        int i = this.theme;
        // Theme 0 and any value outside 0 to 5 cut area 0 into three equal horizontal parts, and
        // theme 1 into three vertical parts. Theme 2 adds a horizontal then a vertical half line
        // on area 0, and theme 3 does the same with the second line on area 1. Theme 4 adds a
        // vertical then a horizontal half line on area 0, and theme 5 puts the horizontal one on
        // area 1.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                cutAreaEqualPart(0, 3, Line.Direction.HORIZONTAL);
                            } else {
                                addLine(0, Line.Direction.VERTICAL, 0.5f);
                                addLine(1, Line.Direction.HORIZONTAL, 0.5f);
                            }
                        } else {
                            addLine(0, Line.Direction.VERTICAL, 0.5f);
                            addLine(0, Line.Direction.HORIZONTAL, 0.5f);
                        }
                    } else {
                        addLine(0, Line.Direction.HORIZONTAL, 0.5f);
                        addLine(1, Line.Direction.VERTICAL, 0.5f);
                    }
                } else {
                    addLine(0, Line.Direction.HORIZONTAL, 0.5f);
                    addLine(0, Line.Direction.VERTICAL, 0.5f);
                }
            } else {
                cutAreaEqualPart(0, 3, Line.Direction.VERTICAL);
            }
        } else {
            cutAreaEqualPart(0, 3, Line.Direction.HORIZONTAL);
        }
    }

    @Override
    public int getPieceCount() {
        // Fixed at 6 for every theme.
        return 6;
    }
}
