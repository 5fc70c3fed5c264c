/*
 * Six-piece layout whose applyLayout adds one line on area 0. The theme chooses the line's
 * direction and its position.
 */
package puzzle;

import com.selsato.album.models.puzzle.Line;

public class SixPieceRatio extends PuzzleLayout {
    /**
     * Public and mutable. It is read only when applyLayout runs, and only themes 0 and 1 and any
     * theme outside 0 to 5 use it.
     */
    public float ratio = 0.5f;

    public SixPieceRatio(int i) {
        super(i);
    }

    @Override
    public void applyLayout() {
        int i = this.theme;
        // Theme 0 gives a horizontal line at ratio and theme 1 a vertical line at ratio. Themes 2
        // and 3 give horizontal lines at 1/3 and 2/3, themes 4 and 5 vertical lines at 1/3 and
        // 2/3, and any other value behaves like theme 0.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                addLine(0, Line.Direction.HORIZONTAL, this.ratio);
                            } else {
                                addLine(0, Line.Direction.VERTICAL, 0.6666667f);
                            }
                        } else {
                            addLine(0, Line.Direction.VERTICAL, 0.33333334f);
                        }
                    } else {
                        addLine(0, Line.Direction.HORIZONTAL, 0.6666667f);
                    }
                } else {
                    addLine(0, Line.Direction.HORIZONTAL, 0.33333334f);
                }
            } else {
                addLine(0, Line.Direction.VERTICAL, this.ratio);
            }
        } else {
            addLine(0, Line.Direction.HORIZONTAL, this.ratio);
        }
    }

    @Override
    public int getPieceCount() {
        return 6;
    }
}
